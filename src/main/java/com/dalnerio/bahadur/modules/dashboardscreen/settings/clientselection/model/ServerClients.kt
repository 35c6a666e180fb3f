package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.model

import com.dalnerio.bahadur.models.Client
import com.squareup.moshi.Json

/**
 * Response from the server Containing Clients Information
 */
data class ServerClients(
    @Json(name = "users") var clients: MutableList<Client> = mutableListOf()
)
