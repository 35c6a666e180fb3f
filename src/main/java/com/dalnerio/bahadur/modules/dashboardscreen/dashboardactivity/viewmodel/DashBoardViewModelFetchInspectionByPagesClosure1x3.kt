/*
 * Reports a fixed, generic retry-later error through the stored callback and does no other work.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel

import com.dalnerio.bahadur.common.SyncCompletion
import kotlinx.coroutines.CoroutineScope

internal class DashBoardViewModelFetchInspectionByPagesClosure1x3(
    private val closure: DashBoardViewModelFetchInspectionByPagesClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The message is the same as the fallback used for a failed response.
        closure.callback(SyncCompletion.Error("Something went wrong please try again after some time"))
    }
}
