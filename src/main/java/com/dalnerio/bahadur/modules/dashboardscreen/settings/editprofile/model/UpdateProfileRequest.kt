/*
 * Mutable profile update fields: names, email and phone default to empty, while country, state and
 * address default to null, and platform to Android.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.model

class UpdateProfileRequest {
    var firstName: String = ""

    var lastName: String = ""

    var emailId: String = ""

    var phone: String = ""

    var countryId: Int? = null

    var stateId: Int? = null

    var address: String? = null

    var platform: String = "Android"
}
