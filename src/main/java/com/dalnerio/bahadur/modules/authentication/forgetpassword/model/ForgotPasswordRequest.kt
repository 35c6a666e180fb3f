/*
 * Request body for a password reset, with a chainable setter for the email and a fixed platform
 * tag.
 */
package com.dalnerio.bahadur.modules.authentication.forgetpassword.model

class ForgotPasswordRequest {
    var emailId:String = ""
    var platform:String = "Android"
    /**
     * Returns this same instance so the call can be chained onto construction.
     */
    fun emailId(emailId:String):ForgotPasswordRequest{
        this.emailId = emailId
        return this
    }
}
