/*
 * Fetches inspections page by page on a background coroutine, saves the server response into Realm
 * through a shared SyncDAO, and reports the outcome to a callback on the main thread. syncDAO is
 * created on the first save and then moved onto each later call's Realm. Negative findings are
 * read through noteDAO, which is built on the lazily opened realm property.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel

import android.content.Context
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.databaseDAO.NoteDAO
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.BaseViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchedServerInspectionsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashBoardViewModel : BaseViewModel() {
    private val realm: Realm by lazy(DashBoardViewModelRealmClosure2)
    /**
     * Creating noteDAO opens the lazy realm, so the first call to fetchNegativeFindingList does
     * both.
     */
    private val noteDAO: NoteDAO by lazy {
        NoteDAO(realm)
    }

    /**
     * Created by the first save and kept for later ones, so it must be rebound to the current
     * Realm before each use.
     */
    internal lateinit var syncDAO: SyncDAO

    /**
     * Returns at once; the result arrives only through callback.
     */
    fun fetchInspectionByPages(context: Context, direction: SyncDirection, requestObject: FetchInspectionsRequest, callback: (SyncCompletion) -> Unit) {
        // Launch a coroutine in the IO dispatcher (background thread)
        CoroutineScope(Dispatchers.IO).launch(
            block = DashBoardViewModelFetchInspectionByPagesClosure(this, context, requestObject, callback, direction)
        )
    }

    internal suspend fun saveFetchInspectionsAsyncResponse(serverResponse: FetchedServerInspectionsResponse, direction: SyncDirection, requestObject: FetchInspectionsRequest, callback: (SyncCompletion) -> Unit) {
        serverResponse.data?.inspection?.let { inspection ->
            val inspections = inspection.inspections
            if (inspections != null) {

                print("Inspection Count :- ${inspections.size}")
                println("Inspection:- ${inspections}")
                // Realm instances belong to one thread and use closes this one when the block
                // ends, which is why syncDAO is pointed at it each time.
                Realm.getDefaultInstance().use { realm ->
                    // Create the DAO on first use, otherwise move it onto this thread's Realm
                    if (!::syncDAO.isInitialized) syncDAO = SyncDAO(realm) else syncDAO.changeRealmThread(realm)
                    // An empty list skips storing but still records sync data below.
                    if (inspections.size > 0) {
                        inspections.forEach { inspection ->
                            syncDAO.checkAndStoreInspection(inspection)
                        }
                    }
                    when (direction) {
                        // A downward page passes a null sync date and marks isPageScroll true.
                        SyncDirection.DOWNWARD -> {
                            syncDAO.saveFetchSyncData(inspection, null, isLoginFirst = false, isPageScroll = true, requestType = InspectionRequestType.OnlyCommonInspections,)
                        }
                        // Upward passes the request's syncDate, or an empty string when it is
                        // null.
                        SyncDirection.UPWARD -> {
                            syncDAO.saveFetchSyncData(inspection, requestObject.syncDate ?: "", isLoginFirst = false, requestType = InspectionRequestType.OnlyCommonInspections)
                        }
                    }
                }
            }
            // Runs whenever inspection is present, even if its inspections list was null.
            withContext(
                Dispatchers.Main,
                DashBoardViewModelSaveFetchInspectionsAsyncResponseInlinedLetLambda1(inspection, this, direction, requestObject, callback)
            )
        } ?: withContext(Dispatchers.Main) {
            // Reached when data or inspection is null; the server message is used when present.
            callback(SyncCompletion.Error(serverResponse.message ?: "Something went wrong please try again after some time"))
        }
    }

    fun fetchNegativeFindingList(): RealmLiveData<InspectionFinding> {
        // Filters by negative finding type only; the other four filters are null.
        return noteDAO.fetchFindingsAsync(null, null, null, null, FindingType.NEGATIVE.type)
    }
}
