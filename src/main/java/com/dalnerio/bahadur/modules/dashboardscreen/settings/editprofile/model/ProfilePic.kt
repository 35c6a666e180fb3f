/*
 * Holds the profile image path parsed by Moshi, defaulting to an empty string.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.model

import com.squareup.moshi.Json

data class ProfilePic(
        @Json(name = "profileImagePath")
        val profileImagePath: String = ""
)
