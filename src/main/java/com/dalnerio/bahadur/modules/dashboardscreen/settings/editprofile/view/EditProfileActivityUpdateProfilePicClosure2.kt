package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.view

/**
 * Same no-op as Closure1x1; either may be passed where needed.
 */
internal object EditProfileActivityUpdateProfilePicClosure2 : (Boolean) -> Unit {
    // Result of the profile picture update is ignored
    override fun invoke(v: Boolean) {}
}
