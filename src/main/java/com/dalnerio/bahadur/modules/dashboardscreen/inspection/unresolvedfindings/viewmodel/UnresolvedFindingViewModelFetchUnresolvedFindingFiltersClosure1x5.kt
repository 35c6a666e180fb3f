/*
 * Reports any other failure of the filters fetch to the parent's callback as an error completion.
 * The text embeds the throwable's message, which renders as "null" when absent.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.BahadurCompletion
import kotlinx.coroutines.CoroutineScope

internal class UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure1x5(
    val parent: UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure,
    val e: Throwable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        parent.callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
    }
}
