/*
 * Boolean callback whose invocation has no effect and ignores its value.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule

internal object SettingFragmentOnClickClosure1x1x1 : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {

    }
}
