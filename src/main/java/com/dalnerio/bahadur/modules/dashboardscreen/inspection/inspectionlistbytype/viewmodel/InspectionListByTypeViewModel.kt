/*
 * Shows the inspections of one type from the local Realm database and pulls further pages of them
 * from the server. fetchInspectionByPages launches a coroutine in viewModelScope, calls the API
 * and, when the HTTP response succeeds and its body carries code 200, hands the body to
 * saveFetchInspectionsAsyncResponse. That method stores each received inspection, saves the
 * server's sync date on the inspection type and reports success. Each failure path, including
 * thrown exceptions, ends in a SyncCompletion.Error delivered on the main thread. One lazily
 * opened Realm is shared by the DAOs and the save step.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionTypeDAO
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchedServerInspectionsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

class InspectionListByTypeViewModel(private val inspectionTypeId: Int) : ViewModel() {

    /**
     * Opened on first access and reused by every DAO here. viewModelScope runs on Dispatchers.Main
     * by default, so the save step uses this Realm on the same thread.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    private val inspectionTypeDAO by lazy { InspectionTypeDAO(realm) }

    /** Inspections of the type in the database, newest first. */
    val inspections: RealmResults<Inspection> by lazy { InspectionDAO(realm).fetchInspectionsByTypeAsync(inspectionTypeId) }

    /** The type, with the sync dates of its pages. */
    val inspectionType: RealmObjectLiveData<InspectionType> by lazy {
        inspectionTypeDAO.getInspectionType(inspectionTypeId).asLiveData()
    }

    /**
     * The callback gets exactly one result per call, either Success or Error. Callers pick the
     * direction, and that choice decides which sync date of the type is updated.
     */
    fun fetchInspectionByPages(
        context: Context,
        direction: SyncDirection,
        inspectionRequest: FetchInspectionsRequest,
        callback: (SyncCompletion) -> Unit
    ) = viewModelScope.launch {
        try {
            val response = BahadurAPIFactory.getService(context, true)
                .fetchInspectionsByTypeAsync(inspectionRequest).await()

            if (response.isSuccessful) {
                val serverResponse = response.body()
                serverResponse?.let {
                    // The HTTP status and this code in the body are checked separately. A 2xx
                    // response whose body code is not 200 is still reported as an Error, using the
                    // body's message when it has one.
                    if (it.code == 200) {
                        saveFetchInspectionsAsyncResponse(
                            it,
                            direction,
                            callback
                        )
                    } else {
                        Log.e("REQUEST", "Exception ${it.message ?: ""}")
                        withContext(Dispatchers.Main) {
                            callback.invoke(
                                SyncCompletion.Error(it.message ?: "Something went wrong please try again after some time")
                            )
                        }
                    }
                } ?: withContext(Dispatchers.Main) {
                    // Reached when the body is null.
                    callback.invoke(SyncCompletion.Error("Something went wrong please try again after some time"))
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback.invoke(SyncCompletion.Error(response.message()))
                }
            }
        } catch (httpException: HttpException) {
            Log.e("REQUEST", "Exception ${httpException.message}")
            withContext(Dispatchers.Main) {
                callback.invoke(SyncCompletion.Error("Something went wrong please try again after some time"))
            }
        } catch (uhf: UnknownHostException) {
            Log.e("REQUEST", "Ooops: Something else went wrong :- " + uhf.message)
            withContext(Dispatchers.Main) {
                callback.invoke(SyncCompletion.Error("Something went wrong please try again after some time"))
            }
        } catch (throwable: Throwable) {
            // This catch also covers exceptions from the save step, such as a sync date that fails
            // to parse.
            Log.e("REQUEST", "Ooops: Something else went wrong :- " + throwable.message)
            withContext(Dispatchers.Main) {
                callback.invoke(SyncCompletion.Error("Something went wrong please try again after some time"))
            }
        }
    }

    /**
     * Must run on the Realm's thread, because it writes through the shared realm.
     */
    suspend fun saveFetchInspectionsAsyncResponse(
        serverResponse: FetchedServerInspectionsResponse,
        direction: SyncDirection,
        callback: (SyncCompletion) -> Unit) {
        serverResponse.data?.inspection?.let { serverInspections ->
            val syncDAO = SyncDAO(realm)
            // A null inspections list skips storing, but the sync date is still parsed and saved.
            serverInspections.inspections?.forEach { syncDAO.checkAndStoreInspection(it) }
            // The text must match this pattern exactly. Otherwise parse throws a ParseException,
            // which reaches the Throwable catch in fetchInspectionByPages.
            val syncDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US).parse(serverInspections.syncDate)
            // DOWNWARD stores the date as downwardSynDate and UPWARD stores it as startedSyncDate.
            // Both are kept on the same inspection type.
            when (direction) {
                SyncDirection.DOWNWARD -> inspectionTypeDAO.saveInspectionTypeSyncDate(realm, inspectionTypeId, downwardSynDate = syncDate)
                SyncDirection.UPWARD -> inspectionTypeDAO.saveInspectionTypeSyncDate(realm, inspectionTypeId, startedSyncDate = syncDate)
            }
            // Report the last fetched page back on the main thread
            withContext(Dispatchers.Main){
                // last is passed through unchanged, so the caller can tell whether more pages
                // remain.
                callback.invoke(
                    SyncCompletion.Success(
                        serverInspections.last
                    )
                )
            }
        } ?: withContext(Dispatchers.Main) {
            // Reached when data or its inspection is null. In that case nothing is stored and no
            // sync date is saved.
            callback.invoke(SyncCompletion.Error(serverResponse.message ?: "Something went wrong please try again after some time"))
        }
    }
}
