/*
 * Logout reply whose data is typed Any?, so it carries no fixed shape.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

data class ServerLogoutResponse(
    @Json(name = "data")
    var data: Any? = null
) : BasicServerResponse()
