/*
 * Adds an optional data payload carrying a ProfilePic to BasicServerResponse; it is null by
 * default.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

data class ServerProfilePicResponse(
        @Json(name = "data")
        val data: ProfilePic? = null
) : BasicServerResponse()
