/*
 * Reports a projects-page response that the server marked as failed. It passes the response's
 * message to callback as SyncCompletion.Error, or the generic text when that message is null.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.sync.model.FetchedServerProjectsResponse
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchFirstsProjectPageInBackgroundInlinedLetLambda1(
    private val serverResponse: FetchedServerProjectsResponse,
    syncManager: SyncManager,
    private val callback: (SyncCompletion) -> Unit,
    context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing here changes dispatcher, so callback runs on whatever context the caller invokes
     * this block in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback(
            SyncCompletion.Error(
                serverResponse.message ?: "Something went wrong please try again after some time"
            )
        )
    }
}
