/*
 * Reports a successful filters fetch by passing the Success completion to the parent closure's
 * callback, with no response data attached.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.BahadurCompletion
import kotlinx.coroutines.CoroutineScope

internal class UnresolvedFindingViewModelFetchUnresolvedFindingFiltersInvokeSuspendInlinedLetLambda1x2(
    val parent: UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        parent.callback(
            BahadurCompletion.Success
        )
    }
}
