/*
 * Reports a fixed no-connection message to the fetch callback as an Error.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.UnresolvedFindingCompletion

import kotlinx.coroutines.CoroutineScope

/**
 * This handler takes no exception, so no detail of the failure reaches the message.
 */
internal class UnresolvedFindingViewModelFetchUnresolvedFindingClosure1x3(
    private val closure: UnresolvedFindingViewModelFetchUnresolvedFindingClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback.invoke(UnresolvedFindingCompletion.Error("Please make sure you are connected to internet."))
    }
}
