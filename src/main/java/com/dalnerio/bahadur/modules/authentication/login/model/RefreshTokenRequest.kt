/*
 * Refresh body holding the refresh token, set through a chained setter, and a platform.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

import com.squareup.moshi.Json

class RefreshTokenRequest {
    @Json(name = "refreshToken")
    var refreshToken: String = ""

    /**
     * No setter exists for platform, so it stays Android unless assigned directly.
     */
    @Json(name = "platform")
    var platform: String = "Android"

    fun refreshToken(refreshToken: String) = this.apply {
        this.refreshToken = refreshToken
    }

}
