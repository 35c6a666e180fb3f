/*
 * Keeps the Realm-backed list of assigned inspections and the paging state used to fetch more of
 * them. The list is a lazy live query through InspectionDAO on the view model's own Realm, which
 * onCleared closes. getInspectionRequest reads the single InspectionFetchSync row for
 * OnlyAssignedInspections, creates it when needed, and builds the request. fetchInspectionByPages
 * runs the fetch on the IO dispatcher, and saveFetchSyncData writes that row back on the caller's
 * Realm when a first or last page arrives.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.formatToServerDateTimeDefaults
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspections
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssignedInspectionViewModel : ViewModel() {

    private val realm: Realm by lazy(AssignedInspectionViewModelRealmClosure2)
    /**
     * Shares the lazy realm, so both are created on the thread that first touches them, and Realm
     * instances are confined to that thread.
     */
    private val inspectionDAO: InspectionDAO by lazy { InspectionDAO(realm) }
    internal var syncDAO: SyncDAO? = null

    /**
     * The DAO query runs on the first read, and later reads return the same live data.
     */
    val assignedInspectionsList: RealmLiveData<Inspection> by lazy {
        fetchAssignedInspectionAsync()
    }

    override fun onCleared() {
        super.onCleared()
        // Reading realm here initializes it if nothing has used it yet, and it is closed only
        // while it is still open.
        if (!realm.isClosed) {
            realm.close()
        }
    }

    private fun fetchAssignedInspectionAsync(): RealmLiveData<Inspection> {
        return inspectionDAO.fetchAssignedInspectionAsync().asLiveData()
    }

    fun fetchInspectionByPages(
        context: Context,
        direction: SyncDirection,
        requestObject: FetchInspectionsRequest,
        callback: (SyncCompletion) -> Unit
    ) {
        // The block object receives this view model, the context, the request, the callback and
        // the direction, and it runs on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch(
            block = AssignedInspectionViewModelFetchInspectionByPagesClosure(
                this,
                context,
                requestObject,
                callback,
                direction
            )
        )
    }

    /**
     * Returns a managed object that is usable only while the given Realm is open, so
     * saveFetchSyncData uses it inside a transaction on that same instance.
     */
    private fun getInspectionFetch(realm: Realm): InspectionFetchSync? {
        return realm.where(InspectionFetchSync::class.java)
            .equalTo("inspectionFetchSyncId", InspectionRequestType.OnlyAssignedInspections.value)
            .findFirst()
    }

    /**
     * Save pagination state to Realm
     */
    internal fun saveFetchSyncData(
        serverData: ServerInspections,
        direction: SyncDirection,
        realm: Realm
    ): Boolean {
        Log.e("saveFetchSyncData", direction.toString())

        // update pagination state only for the first or the last page
        if (serverData.last || serverData.first) {
            // When no stored row exists, nothing is written.
            getInspectionFetch(realm)?.let {// valid object in db for the synchronisation
                realm.executeTransaction(
                    AssignedInspectionViewModelSaveFetchSyncDataInlinedLetLambda1(
                        it,
                        realm,
                        serverData,
                        direction
                    )
                )
            }
        }

        // For example, a middle page (first and last both false) writes nothing and returns false,
        // while a lone page (both true) is saved once and returns true.
        return serverData.last
    }


    /**
     * copyFromRealm detaches the row so that it stays readable after use closes the default
     * instance.
     */
    private fun getInspectionFetch(): InspectionFetchSync? {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(InspectionFetchSync::class.java)
                .equalTo("inspectionFetchSyncId", InspectionRequestType.OnlyAssignedInspections.value)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Prepare API request params
     */
    fun getInspectionRequest(context: Context, direction: SyncDirection): FetchInspectionsRequest {
        val clientId = BahadurConstants.getClientId(context)
        val type = InspectionRequestType.OnlyAssignedInspections
        var date = Date().formatToServerDateTimeDefaults()
        val requestData = FetchInspectionsRequest(clientId = clientId, inspectionRequestType = type.value)

        val objFetchSync = getInspectionFetch()

        // Returns early only when the date for this direction is set; otherwise control falls
        // through to the insert below.
        if (objFetchSync != null) {
            requestData.apply {
                pageSize = objFetchSync.pageSize
                this.direction = direction.rawValue
            }
            val storedSyncDate = when (direction) {
                SyncDirection.DOWNWARD -> objFetchSync.lastPageScrolledDownWardSyncDate
                SyncDirection.UPWARD -> objFetchSync.startedSyncDate
            }
            if (storedSyncDate != null) {
                date = storedSyncDate.formatToServerDateTimeDefaults()
                requestData.syncDate = date
                return requestData
            }
        }

        // insert new object
        val objFetchSyncNew = InspectionFetchSync(inspectionRequestType = type.value)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm.insertOrUpdate(objFetchSyncNew) }
        }

        // Overwrites anything set above and forces DOWNWARD, so an UPWARD call with no
        // startedSyncDate goes out as a DOWNWARD request dated now.
        requestData.apply {
            pageSize = objFetchSyncNew.pageSize
            this.direction = SyncDirection.DOWNWARD.rawValue
            syncDate = date
        }

        return requestData
    }
}
