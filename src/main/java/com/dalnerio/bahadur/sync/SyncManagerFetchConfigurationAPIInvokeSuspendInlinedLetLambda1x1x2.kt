/*
 * Reports a configuration fetch as successful to the callback. The lastPage flag is always false.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.common.SyncCompletion
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchConfigurationAPIInvokeSuspendInlinedLetLambda1x1x2(
    private val callback: (SyncCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(SyncCompletion.Success(lastPage = false))
    }
}
