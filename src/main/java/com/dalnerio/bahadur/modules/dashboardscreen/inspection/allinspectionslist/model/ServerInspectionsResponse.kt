/*
 * Response carrying a single inspection nested as data.inspection, on top of the
 * BasicServerResponse fields.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

class ServerInspectionsResponse(
    @Json(name = "data")
    var data: ServerInspection?
) : BasicServerResponse()
