/*
 * Holds the paged inspections found under the data object's inspections key.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

import com.squareup.moshi.Json

data class ServerContent(

    @Json(name = "inspections")
    var inspection: ServerInspections? = null
)
