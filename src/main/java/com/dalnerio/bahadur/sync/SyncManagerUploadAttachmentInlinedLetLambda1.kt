/*
 * Handles the body of a successful attachment upload: it takes the server's attachment, merges it
 * into local storage by the local id, and logs before and after the merge.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerAttachmentResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerUploadAttachmentInlinedLetLambda1(
    private val serverResponse: ServerAttachmentResponse,
    private val syncManager: SyncManager,
    private val context: Context,
    private val attachment: NoteAttachment,
    private val coroutineContext: CoroutineContext,
    private val syncDAO: SyncDAO,
    private val attachmentLocalId: String
) : suspend (CoroutineScope) -> Int? {

    /**
     * The result is the return value of the last Log.d call, or null when the response has no data
     * or no attachment, in which case nothing is logged or merged.
     */
    override suspend fun invoke(scope: CoroutineScope): Int? {
        // Log the upload success
        return serverResponse.data?.attachment?.let { uploadedAttachment ->
            Log.d(
                syncManager.TAG,
                "${uploadedAttachment.attachmentType} attachment is uploaded"
            )
            // The server attachment is passed together with attachmentLocalId, so the merge works
            // on the local record that was uploaded.
            syncDAO.mergeAndUpdateUploadedAttachment(
                serverAttachment = uploadedAttachment,
                attachmentLocalId = attachmentLocalId
            )
            Log.d(
                syncManager.TAG,
                "${uploadedAttachment.attachmentType} attachment is saved"
            )
        }
    }
}
