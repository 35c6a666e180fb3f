/*
 * Server reply for password reset: BasicServerResponse plus an optional untyped payload.
 */
package com.dalnerio.bahadur.modules.authentication.forgetpassword.model

import com.dalnerio.bahadur.models.BasicServerResponse

data class ForgotPasswordResponse(var data:Any? = null):BasicServerResponse()
