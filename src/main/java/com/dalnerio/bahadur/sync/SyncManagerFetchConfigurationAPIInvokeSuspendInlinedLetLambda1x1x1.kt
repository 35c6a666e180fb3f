/*
 * Reports a configuration fetch failure to the callback. It uses the server response's message
 * when that message is non-null, and the fixed fallback text when it is null.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model.ServerResponseConfiguration
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchConfigurationAPIInvokeSuspendInlinedLetLambda1x1x1(
    private val serverResponse: ServerResponseConfiguration,
    private val callback: (SyncCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(SyncCompletion.Error(message = serverResponse.message ?: "Something went wrong please try again after some time"))
    }
}
