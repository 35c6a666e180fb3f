/*
 * Turns a filters response that is being reported as a failure into an error completion for the
 * parent closure's callback, carrying the server's own message text.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.ServerUnresolvedFindingFiltersResponse
import kotlinx.coroutines.CoroutineScope

internal class UnresolvedFindingViewModelFetchUnresolvedFindingFiltersInvokeSuspendInlinedLetLambda1x1(
    val serverResponse: ServerUnresolvedFindingFiltersResponse,
    val parent: UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to a generic retry-later message only when the server's message is null.
        val errorMessage = serverResponse
            .message
            ?: "Something went wrong please try again after some time"

        parent.callback(BahadurCompletion.Error(errorMessage))
    }
}
