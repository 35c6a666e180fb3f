/*
 * Login body with email, password, platform and device id, filled through chained setters that
 * return this instance.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

import com.squareup.moshi.Json

class LoginRequest {
    @Json(name = "emailId")
    var emailId: String = ""

    @Json(name = "password")
    var password: String = ""

    /**
     * No setter exists for platform, so it stays Android unless assigned directly.
     */
    @Json(name = "platform")
    var platform: String = "Android"

    @Json(name = "deviceId")
    var deviceId: String = ""


    fun emailId(emailId: String) = this.apply {
        this.emailId = emailId
    }

    fun password(pass: String) = this.apply {
        this.password = pass
    }

    fun deviceId(deviceId: String) = this.apply {
        this.deviceId = deviceId
    }
}
