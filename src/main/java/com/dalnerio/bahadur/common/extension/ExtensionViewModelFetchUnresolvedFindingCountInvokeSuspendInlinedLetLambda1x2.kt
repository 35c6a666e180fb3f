/*
 * Passes a fetched count to the parent closure's callback as a Success completion.
 */
package com.dalnerio.bahadur.common.extension

import com.dalnerio.bahadur.common.UnresolvedFindingCountCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model.UnresolvedFinding
import kotlinx.coroutines.CoroutineScope

internal class ExtensionViewModelFetchUnresolvedFindingCountInvokeSuspendInlinedLetLambda1x2(private val count: UnresolvedFinding, private val parent: ExtensionViewModelFetchUnresolvedFindingCountClosure) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null unresolvedFindingCount is reported as 0, so the callback cannot tell a missing
        // count from a real zero.
        parent.callback(UnresolvedFindingCountCompletion.Success(count.unresolvedFindingCount ?:0))
    }



}
