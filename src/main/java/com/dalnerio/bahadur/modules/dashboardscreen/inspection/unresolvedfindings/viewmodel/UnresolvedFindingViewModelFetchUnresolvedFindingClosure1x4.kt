/*
 * Reports any other Throwable to the fetch callback as an Error, with its message after a fixed
 * prefix.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.UnresolvedFindingCompletion

import kotlinx.coroutines.CoroutineScope

/**
 * Only e.message is used, and the stack trace is not passed on or logged here.
 */
internal class UnresolvedFindingViewModelFetchUnresolvedFindingClosure1x4(
    private val closure: UnresolvedFindingViewModelFetchUnresolvedFindingClosure,
    private val e: Throwable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback.invoke(UnresolvedFindingCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
    }
}
