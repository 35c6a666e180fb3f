/*
 * Moshi body asking for one page of a client's unresolved findings, optionally narrowed to one
 * project and one inspector.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model

import com.squareup.moshi.Json

data class UnresolvedFindingRequest(
    @Json(name = "clientId")
    var clientId: Int = 0,

    // null: every project
    @Json(name = "projectId")
    var projectId: Int? = null,

    // null: every inspector
    @Json(name = "inspectorId")
    var inspectorId: Int? = null,

    @Json(name = "pageNumber")
    var pageNumber: Int = 0
)
