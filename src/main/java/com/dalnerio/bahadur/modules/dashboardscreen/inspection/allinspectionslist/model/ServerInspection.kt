/*
 * Unwraps a single inspection that the server sends under the inspection key.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

import com.dalnerio.bahadur.models.Inspection
import com.squareup.moshi.Json

data class ServerInspection(
    @Json(name = "inspection")
    var inspection: Inspection
)
