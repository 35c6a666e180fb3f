/*
 * Mutable device details whose fields default to empty strings, except platform, which defaults to
 * "Android".
 */
package com.dalnerio.bahadur.pushnotification.model

data class DeviceInfo constructor(
        var deviceTokenId: String = "",
        var deviceType: String = "",
        var deviceName: String = "",
        var deviceUUID: String = "",
        var platform: String = "Android"
)
