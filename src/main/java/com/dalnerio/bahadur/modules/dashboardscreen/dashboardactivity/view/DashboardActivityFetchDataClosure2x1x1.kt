/*
 * Completion callback that takes a Boolean result and performs no action with it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view

internal object DashboardActivityFetchDataClosure2x1x1 : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {}
}
