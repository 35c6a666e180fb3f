/*
 * Extends BasicServerResponse with a nullable data field, read from the JSON key data, that holds
 * a ServerEmailConfiguration.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

class ServerEmailConfigurationResponse(
    @Json(name = "data")
    var data: ServerEmailConfiguration? = null
) : BasicServerResponse()
