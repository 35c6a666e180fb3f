/*
 * Wraps the tokenResponse object, which is null when none is supplied.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

import com.squareup.moshi.Json

data class RefreshToken(
    @Json(name = "tokenResponse")
    var tokenResponse: TokenResponse? = null
)
