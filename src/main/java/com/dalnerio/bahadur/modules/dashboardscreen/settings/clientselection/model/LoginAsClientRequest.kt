/*
 * Builds a Moshi-serialized login-as-client body; clientId() sets the id and returns this same
 * instance so it can be chained after construction.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.model

import com.squareup.moshi.Json

class LoginAsClientRequest {

    @Json(name = "isContractor")
    var isContractor: Boolean = false

    @Json(name = "clientId")
    var clientId: Int? = 0

    @Json(name = "loginAsEntity")
    var loginAsEntity = "client"

    fun clientId(clientId: Int): LoginAsClientRequest {
        this.clientId = clientId
        return this
    }
}
