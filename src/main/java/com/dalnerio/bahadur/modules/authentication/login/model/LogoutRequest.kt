/*
 * Logout body; platform defaults to Android, both device identifiers to empty.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

data class LogoutRequest(
    var deviceTokenId: String = "",
    var deviceUUID: String = "",
    var platform: String = "Android"
)
