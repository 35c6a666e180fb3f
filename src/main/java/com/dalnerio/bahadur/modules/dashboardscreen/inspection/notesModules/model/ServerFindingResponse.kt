/*
 * Server reply extending BasicServerResponse, carrying its finding payload under the JSON key data
 * as a FindingResponse.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

data class ServerFindingResponse(
    @Json(name = "data") val data: FindingResponse? = null,
) : BasicServerResponse()
