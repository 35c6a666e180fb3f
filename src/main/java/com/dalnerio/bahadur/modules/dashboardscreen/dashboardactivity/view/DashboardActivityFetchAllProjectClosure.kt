/*
 * Shared completion callback that takes no action on the sync outcome. Both branches are empty, so
 * neither success nor error is handled.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view

import com.dalnerio.bahadur.common.SyncCompletion

internal object DashboardActivityFetchAllProjectClosure : (SyncCompletion) -> Unit {

    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Success -> {
            }

            is SyncCompletion.Error -> {
            }
        }
    }
}
