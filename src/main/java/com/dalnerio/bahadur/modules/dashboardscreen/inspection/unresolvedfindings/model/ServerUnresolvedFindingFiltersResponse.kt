/*
 * Envelope for the filters response, as a data class; data stays null when the JSON has no data
 * key.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

data class ServerUnresolvedFindingFiltersResponse(
        @Json(name = "data")
        var data: UnresolvedFindingFlitersResponse? = null
): BasicServerResponse()
