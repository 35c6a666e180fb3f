/*
 * Completion callback that ignores its Boolean and does nothing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule

internal object SettingFragmentFetchConfigurableDataClosure1x2 : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {

    }
}
