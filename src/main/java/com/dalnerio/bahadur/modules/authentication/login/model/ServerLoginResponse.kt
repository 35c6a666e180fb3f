/*
 * Login reply whose data object carries the user, with the remaining fields inherited from
 * BasicServerResponse.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerLoginResponse(
    @Json(name = "data")
    var data: LoginServerResponse? = null

) : BasicServerResponse()
