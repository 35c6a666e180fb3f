/*
 * Waits for a batch of attachment upload requests, asks the model to turn their responses into a
 * result string, and reports success when that string is empty and an error otherwise.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.common.AttachmentCompletion
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerAttachmentResponse
import retrofit2.Response

internal class NoteViewModelUploadAttachmentAPIClosure2(private val model: NoteViewModel, private val requestList: List<Deferred<Response<ServerAttachmentResponse>>>, private val coroutineContext: CoroutineContext, private val callback: (completion: AttachmentCompletion) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no requests there is nothing to await. Success with an empty string is delivered on
        // the main dispatcher rather than on the supplied context.
        if (requestList.size <= 0) {
            withContext(Dispatchers.Main) {
                callback.invoke(AttachmentCompletion.Success(""))
            }
        } else {
            // Please wait until all requests are completed
            val list = try {
                // awaitAll fails as soon as any request fails, and that exception's message is
                // reported as the error.
                requestList.awaitAll()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops instead of reporting
                // the cancellation as an upload error.
                throw e
            } catch (e: Exception) {
                withContext(coroutineContext) {
                    callback.invoke(AttachmentCompletion.Error(e.message ?: e.toString()))
                }
                return
            }
            // An empty result means no upload produced a problem, for example Success(""). Any
            // non-empty text is passed on as the error message.
            val result = model.computeResult(coroutineContext, list)
            withContext(coroutineContext) {
                if (result.isEmpty()) {
                    callback.invoke(AttachmentCompletion.Success(result))
                } else {
                    callback.invoke(AttachmentCompletion.Error(result))
                }
            }
        }
    }
}
