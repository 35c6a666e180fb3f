/*
 * Change-password request body. Each setter returns the same object so calls can be chained, and
 * platform is "Android" unless reassigned.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.model

class ChangePasswordRequest {
    var password: String = ""
    var newPassword: String = ""
    var platform: String = "Android"

    fun password(password: String): ChangePasswordRequest {
        this.password = password
        return this
    }

    fun newPassword(newPassword: String): ChangePasswordRequest {
        this.newPassword = newPassword
        return this
    }
}
