/*
 * Carries the user id and entered token for verifying an auth code; setters return this instance
 * so calls chain.
 */
package com.dalnerio.bahadur.modules.authentication.mfa.model

/*
 * Request parameters for verifying MFA token
 */
class VerifyOTPRequest {

    var userId = 0
    var token = ""
    var platform = "Android"

    fun userId(userId: Int): VerifyOTPRequest {
        this.userId = userId
        return this
    }

    fun token(token: String): VerifyOTPRequest {
        this.token = token
        return this
    }
}
