/*
 * Server response envelope that adds a data field carrying the paged findings payload to the
 * BasicServerResponse fields.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

class ServerAllFindingResponse: BasicServerResponse() {

    @Json(name = "data")
    var data: AllFindingResponse? = null
}
