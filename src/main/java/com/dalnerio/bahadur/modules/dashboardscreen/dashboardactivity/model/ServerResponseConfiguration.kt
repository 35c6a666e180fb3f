/*
 * Server response that carries the negative finding configuration under "data". The data is null
 * by default and sits beside the inherited base response fields.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

data class ServerResponseConfiguration(
    @Json(name = "data")
    var data: NegativeFindingConfig? = null
) : BasicServerResponse()
