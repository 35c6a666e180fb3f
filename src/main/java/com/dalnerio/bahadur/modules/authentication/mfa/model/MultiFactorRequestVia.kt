/*
 * Carries the user id and delivery channel for an auth code request; setters return the same
 * instance so calls chain.
 */
package com.dalnerio.bahadur.modules.authentication.mfa.model

/* Request class for sending Multi Factor auth code */

class MultiFactorRequestVia {

    var userId = 0
    var sendVia = ""
    var platform = "Android"

    fun userId(userId: Int): MultiFactorRequestVia {
        this.userId = userId
        return this
    }

    fun sendVia(sendVia: String): MultiFactorRequestVia {
        this.sendVia = sendVia
        return this
    }
}
