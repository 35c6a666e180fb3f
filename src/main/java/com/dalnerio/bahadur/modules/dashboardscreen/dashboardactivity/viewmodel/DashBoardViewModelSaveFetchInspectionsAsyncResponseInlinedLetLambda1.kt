/*
 * Reports a finished save as a success. When run as a coroutine body, it wraps
 * serverInspections.last in SyncCompletion.Success and passes it to the callback.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspections
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection

import kotlinx.coroutines.CoroutineScope

internal class DashBoardViewModelSaveFetchInspectionsAsyncResponseInlinedLetLambda1(private val serverInspections: ServerInspections, private val viewModel: DashBoardViewModel,
                                           private val direction: SyncDirection, private val requestObject: FetchInspectionsRequest?,
                                           private val callback: (SyncCompletion) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored. The callback runs on whichever dispatcher executes this
        // block, so any switch to the main thread must happen where the block is launched.
        callback.invoke(SyncCompletion.Success(serverInspections.last))
    }
}
