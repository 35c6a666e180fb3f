/*
 * Adds the refresh payload under data to whatever BasicServerResponse declares.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

data class RefreshTokenResponse(
    @Json(name = "data")
    var data: RefreshToken? = null
) : BasicServerResponse()
