/*
 * Reports one fixed generic error message to the callback as soon as it runs, without reading or
 * using the coroutine scope it receives.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.common.SyncCompletion
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchFirstsProjectPageInBackgroundClosure4(
    private val callback: (SyncCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(SyncCompletion.Error("Something went wrong please try again after some time"))
    }
}
