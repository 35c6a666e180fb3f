/*
 * Completes a projects-page fetch successfully, passing serverProjects.last to callback as
 * SyncCompletion.Success.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.sync.model.ServerProjects
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchFirstsProjectPageInBackgroundInlinedLetLambda3(
    private val serverProjects: ServerProjects,
    syncManager: SyncManager,
    private val callback: (SyncCompletion) -> Unit,
    context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs callback in the caller's coroutine context, since no dispatcher switch happens
        // here.
        callback(SyncCompletion.Success(serverProjects.last))
    }
}
