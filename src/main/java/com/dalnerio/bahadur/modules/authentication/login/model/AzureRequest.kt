/*
 * Holds an access token, platform and device id, all empty until set.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

class AzureRequest {

    var accessToken : String = ""
    var platform : String=""
    var deviceId : String = ""

    /**
     * Each setter assigns one field and returns this same instance, so calls can be chained.
     */
    fun accessToken(accessToken:String) = this.apply {
        this.accessToken = accessToken
    }

    fun platform(platform : String) = this.apply {
        this.platform = platform
    }

    fun deviceId(deviceId:String)=this.apply {
        this.deviceId = deviceId
    }


}
