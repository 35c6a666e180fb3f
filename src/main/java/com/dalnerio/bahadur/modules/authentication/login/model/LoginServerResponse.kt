/*
 * Login payload holding the user object; user stays null when no user is supplied.
 */
package com.dalnerio.bahadur.modules.authentication.login.model

import com.dalnerio.bahadur.models.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginServerResponse(
    @Json(name = "user")
    var user: User? = null
)
