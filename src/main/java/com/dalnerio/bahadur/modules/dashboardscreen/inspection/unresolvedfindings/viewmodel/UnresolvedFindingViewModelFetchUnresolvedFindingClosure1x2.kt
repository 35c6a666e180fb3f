/*
 * Reports a Retrofit HttpException to the fetch callback as an Error whose text is "Exception"
 * followed by the exception's message.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.UnresolvedFindingCompletion

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

/**
 * Only the callback is read from the shared fetch closure.
 */
internal class UnresolvedFindingViewModelFetchUnresolvedFindingClosure1x2(
    private val closure: UnresolvedFindingViewModelFetchUnresolvedFindingClosure,
    private val e: HttpException
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback.invoke(UnresolvedFindingCompletion.Error("Exception ${e.message}"))
    }
}
