/*
 * Reports an internet-connection error through the stored callback and does no other work.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel

import com.dalnerio.bahadur.common.SyncCompletion
import kotlinx.coroutines.CoroutineScope

internal class DashBoardViewModelFetchInspectionByPagesClosure1x4(
    private val closure: DashBoardViewModelFetchInspectionByPagesClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is the only message here that asks about connectivity.
        closure.callback(SyncCompletion.Error("Please make sure you are connected to internet."))
    }
}
