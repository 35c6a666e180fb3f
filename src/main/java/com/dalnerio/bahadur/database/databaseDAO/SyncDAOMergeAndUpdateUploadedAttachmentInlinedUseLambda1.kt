/*
 * A Realm transaction that copies the server's fields for an uploaded attachment onto the local
 * NoteAttachment with the matching attachmentLocalId. If no such attachment is stored, nothing
 * changes.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.NoteAttachment
import io.realm.Realm

internal class SyncDAOMergeAndUpdateUploadedAttachmentInlinedUseLambda1(
    private val attachmentLocalId: String?,
    private val serverAttachment: NoteAttachment) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val findAttachment = realm.where(NoteAttachment::class.java)
            .equalTo("attachmentLocalId", attachmentLocalId)
            .findFirst()
        findAttachment?.let {
            it.fileKey = serverAttachment.fileKey
            it.serverFileUrl = serverAttachment.serverFileUrl
            it.attachmentTitle = serverAttachment.attachmentTitle

            it.attachmentFileId = serverAttachment.attachmentFileId
            it.attachmentType = serverAttachment.attachmentType
            it.findingAttachmentId = serverAttachment.findingAttachmentId

            // Marks the local copy as matching the server, so it is no longer treated as edited.
            it.isSynced = true
            it.isEdited = false

            realm.insertOrUpdate(it)
        }
    }

}
