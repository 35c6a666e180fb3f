/*
 * Builds the paged request body for fetching inspections. By default it asks for page 0 of 20
 * items, in the downward direction, with optional date and type filters. The caller's request type
 * is not serialized itself; at construction it is reduced to a serialized wantAssigned flag.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

import com.squareup.moshi.Json

data class FetchInspectionsRequest(

    @Json(name = "pageSize")
    var pageSize: Int = 20,

    @Json(name = "pageNumber")
    var pageNumber: Int = 0,

    // "syncDate" exists in request as well as response.
    @Json(name = "syncDate")
    var syncDate: String? = "2018-02-13T10:43:43.374+0000",

    @Json(name = "clientId")
    var clientId: Int = 0,

    @Json(name = "direction")
    var direction: String = SyncDirection.DOWNWARD.rawValue,

    @Json(name = "startDate")
    var startDate: String? = null,

    @Json(name = "endDate")
    var endDate: String? = null,

    @Json(name = "inspectionTypeId")
    var inspectionTypeId: Int? = null,

    @Transient
    var inspectionRequestType: Int = InspectionRequestType.OnlyCommonInspections.value
) {
    // Sent to the server in place of the transient request type.
    @Json(name = "wantAssigned")
    private var wantAssigned = false

    init {
        // Evaluated once at construction, so assigning inspectionRequestType later leaves the flag
        // unchanged; for example, 1 gives true while 0 or any other value gives false.
        wantAssigned = inspectionRequestType == InspectionRequestType.OnlyAssignedInspections.value
    }
}
