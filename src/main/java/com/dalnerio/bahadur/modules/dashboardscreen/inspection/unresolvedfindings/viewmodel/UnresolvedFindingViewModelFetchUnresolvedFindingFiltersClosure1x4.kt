/*
 * Reports the no-connection case of the filters fetch by passing a fixed error message to the
 * parent closure's callback, with no exception details attached.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.BahadurCompletion
import kotlinx.coroutines.CoroutineScope

internal class UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure1x4(
    val parent: UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        parent.callback(BahadurCompletion.Error("Please make sure you are connected to internet."))
    }
}
