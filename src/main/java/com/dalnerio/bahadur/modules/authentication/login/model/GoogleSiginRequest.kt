/*
 * Holds an ID token, platform and device id, all empty until set; each setter assigns one field
 * and returns this instance for chaining.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

class GoogleSiginRequest {

    var idToken : String = ""
    var platform : String=""
    var deviceId : String = ""

    fun idToken(idToken:String) = this.apply {
        this.idToken = idToken
    }

    fun platform(platform : String) = this.apply {
        this.platform = platform
    }

    fun deviceId(deviceId:String)=this.apply {
        this.deviceId = deviceId
    }


}
