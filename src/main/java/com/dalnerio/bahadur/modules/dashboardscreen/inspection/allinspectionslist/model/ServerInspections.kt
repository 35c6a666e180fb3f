/*
 * Describes one page of server inspections: the list under the content key, paging counters
 * showing whether this page is first or last and how many pages and elements exist, and the sync
 * date the server returns.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

import com.dalnerio.bahadur.models.Inspection
import com.squareup.moshi.Json

data class ServerInspections(

    @Json(name = "content")
    var inspections: List<Inspection>? = ArrayList(),

    @Json(name = "totalElements")
    var totalElements: Int = 0,

    @Json(name = "first")
    var first: Boolean = false,

    @Json(name = "last")
    var last: Boolean = false,

    @Json(name = "pageNumber")
    var pageNumber: Int = 0,

    @Json(name = "pageSize")
    var pageSize: Int = 5,

    @Json(name = "totalPages")
    var totalPages: Int = 0,

    //"syncDate" exists in request as well as response.
    @Json(name = "syncDate")
    var syncDate: String = "2019-02-13T10:43:43.374+0000"

)
