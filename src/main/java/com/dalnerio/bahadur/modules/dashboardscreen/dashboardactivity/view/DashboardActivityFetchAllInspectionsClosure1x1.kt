/*
 * Completion callback that accepts a Boolean result and does nothing with it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view

internal object DashboardActivityFetchAllInspectionsClosure1x1 : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {}
}
