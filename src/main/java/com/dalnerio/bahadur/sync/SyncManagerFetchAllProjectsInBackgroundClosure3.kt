/*
 * Reports a failed project fetch to the callback. The errorMsg supplied at construction is passed
 * unchanged as the Error message.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.common.SyncCompletion
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchAllProjectsInBackgroundClosure3(
    private val callback: (SyncCompletion) -> Unit,
    private val errorMsg: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(SyncCompletion.Error(errorMsg))
    }
}
