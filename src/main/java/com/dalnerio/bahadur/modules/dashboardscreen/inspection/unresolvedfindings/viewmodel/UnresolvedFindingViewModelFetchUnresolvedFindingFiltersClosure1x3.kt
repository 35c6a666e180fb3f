/*
 * Reports an HTTP failure of the filters fetch to the parent closure's callback as an error
 * completion. Its text is the exception message prefixed with "Exception ".
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel

import com.dalnerio.bahadur.common.BahadurCompletion
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

internal class UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure1x3(
    val parent: UnresolvedFindingViewModelFetchUnresolvedFindingFiltersClosure,
    val e: HttpException
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val errorMessage = "Exception ${e.message}"
        parent.callback(BahadurCompletion.Error(errorMessage))
    }
}
