/*
 * Holds an access and refresh token pair; either may be null.
 */
package com.dalnerio.bahadur.models

data class TokenResponse(
    var accessToken: String?,
    var refreshToken: String?
)
