/*
 * Realm record of paging and sync progress for inspection fetches. It holds page position, counts
 * and sync timestamps, and defaults to the first page of 20 for the common-inspections request
 * type.
 */
package com.dalnerio.bahadur.models

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class InspectionFetchSync(
    var totalElements: Int = 0,
    var first: Boolean = true,
    var last: Boolean = false,
    var pageNumber: Int = 0,
    var pageSize: Int = 20,
    var totalPages: Int = 0,
    var syncDate: Date = Date(),
    @PrimaryKey
    var inspectionFetchSyncId: Int = 0,
    var startedSyncDate: Date? = null,
    var downwardSyncDate: Date? = null,
    var lastPageScrolledDownWardSyncDate: Date? = null,
    var inspectionRequestType: Int = InspectionRequestType.OnlyCommonInspections.value) : RealmObject() {

    /**
     * Any inspectionFetchSyncId passed to the constructor is overwritten, so the key always equals
     * inspectionRequestType; type 2 gets key 2.
     */
    init {
        // One sync record per request type
        inspectionFetchSyncId = inspectionRequestType
    }

    companion object {
        const val primaryKey = "inspectionFetchSyncId"
    }
}
