/*
 * Represents profile validation as either success or failure carrying fields and messages.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.viewmodel

sealed class ProfileValidation {
    object Success : ProfileValidation()
    /**
     * Nothing here pairs each field with a message or matches list lengths.
     */
    class Failure(
        val fields: ArrayList<UpdateProfileViewModel.Field>,
        val msg: ArrayList<String>
    ) : ProfileValidation()
}
