package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

/**
 * Response from the server Containing Clients Information
 */
class ServerClientResponse(
    @Json(name = "data") var data: ServerClients? = null
) : BasicServerResponse()
