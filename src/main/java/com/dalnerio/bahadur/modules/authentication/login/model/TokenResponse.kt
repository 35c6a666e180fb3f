/*
 * Token pair whose two fields are nullable but start as empty strings.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

import com.squareup.moshi.Json

data class TokenResponse(
    @Json(name = "accessToken")
    var accessToken: String? = "",

    @Json(name = "refreshToken")
    var refreshToken: String? = ""
)
