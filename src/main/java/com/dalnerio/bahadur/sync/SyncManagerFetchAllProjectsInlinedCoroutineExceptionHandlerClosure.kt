/*
 * Serves as the coroutine exception handler for a project fetch. An uncaught exception is logged
 * under the manager's TAG and then turned into an Error sent to the callback.
 */
package com.dalnerio.bahadur.sync

import android.util.Log
import com.dalnerio.bahadur.common.SyncCompletion
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SyncManagerFetchAllProjectsInlinedCoroutineExceptionHandlerClosure(key: CoroutineContext.Key<*>, private val manager: SyncManager, private val callback: (SyncCompletion) -> Unit) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(manager.TAG, "exceptionHandler: $exception")
        // The message comes from exception.toString(), which gives the exception's class name
        // followed by its message, if it has one.
        callback.invoke(SyncCompletion.Error(exception.toString()))
    }
}
