/*
 * Completes a project fetch by reporting success to the callback. The lastPage flag is set from
 * the isLastPage value supplied at construction.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.common.SyncCompletion
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchAllProjectsInBackgroundClosure2(
    private val callback: (SyncCompletion) -> Unit,
    private val isLastPage: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(SyncCompletion.Success(lastPage = isLastPage))
    }
}
