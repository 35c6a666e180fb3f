/*
 * Reports a SyncCompletion.Error that carries the message field of a
 * FetchedServerInspectionsResponse through the held closure's callback, so a message sent by the
 * server reaches the caller unchanged. When that message is null, the same fallback text used by
 * the other error blocks is sent instead.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchedServerInspectionsResponse
import kotlinx.coroutines.CoroutineScope

// Reports the server's message, or a generic one, through the callback
internal class AssignedInspectionViewModelFetchInspectionByPagesInvokeSuspendInlinedLetLambda1x1(
    private val serverResponse: FetchedServerInspectionsResponse,
    private val closure: AssignedInspectionViewModelFetchInspectionByPagesClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback.invoke(
            SyncCompletion.Error(
                serverResponse.message
                    ?: "Something went wrong please try again after some time"
            )
        )
    }
}
