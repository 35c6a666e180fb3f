/*
 * Removes note attachments either by deleting their Realm records or by archiving them, and in
 * both cases deletes the attachment's file on disk first. Each Realm-facing method uses the
 * caller's Realm when one is given; otherwise it opens the default instance and closes it
 * afterwards. If the chosen Realm is already in a transaction, the changes run inside it;
 * otherwise a transaction is opened on a fresh default instance. File removal also tries to remove
 * the file's parent directory.
 */
package com.dalnerio.bahadur.domain.usecases

import android.util.Log
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import io.realm.Realm
import java.io.File

class RemoveAttachmentUseCase {

    companion object {

        private val TAG: String = RemoveAttachmentUseCase::class.java.simpleName

        fun removeAttachment(attachment: NoteAttachment, realm: Realm?) {
            // The file is deleted before the record, so a failed Realm delete still leaves the
            // file gone.
            removeLocalFileForAttachment(attachment)
            (realm ?: Realm.getDefaultInstance()).let { realmDB ->
                if (realmDB.isInTransaction) {
                    if (attachment.isManaged) {
                        attachment.deleteFromRealm()
                    } else {
                        // An unmanaged copy cannot delete itself, so the stored record with the
                        // same attachmentLocalId is looked up; if none exists, nothing is deleted.
                        val storedAttachment = realmDB.where(NoteAttachment::class.java)
                                .equalTo("attachmentLocalId", attachment.attachmentLocalId).findFirst()
                        storedAttachment?.deleteFromRealm()
                    }
                } else {
                    Realm.getDefaultInstance().use { it.executeTransaction {
                        if (attachment.isManaged) {
                            attachment.deleteFromRealm()
                        } else {
                            val storedAttachment = realmDB.where(NoteAttachment::class.java)
                                    .equalTo("attachmentLocalId", attachment.attachmentLocalId).findFirst()
                            storedAttachment?.deleteFromRealm()
                        }
                    } }
                }
                if (realm == null) realmDB.close() // a caller's own Realm stays open
            }
        }

        fun archiveAttachment(attachment: NoteAttachment, finding: InspectionFinding?, inspection: Inspection?, realm: Realm?) {
            removeLocalFileForAttachment(attachment)
            (realm ?: Realm.getDefaultInstance()).let {
                if (it.isInTransaction) {
                    // Archiving keeps the record and only flags it, and clearing isSynced on the
                    // attachment and on any non-null finding and inspection marks all three as
                    // unsynced.
                    attachment.isArchived = true
                    attachment.isSynced = false
                    finding?.isSynced = false
                    inspection?.isSynced = false
                } else {
                    Realm.getDefaultInstance().use { it.executeTransaction {
                        attachment.isArchived = true
                        attachment.isSynced = false
                        finding?.isSynced = false
                        inspection?.isSynced = false
                    } }
                }
                if (realm == null) it.close() // a caller's own Realm stays open
            }
        }

        fun removeLocalFilesForAttachments(attachments: List<NoteAttachment>) {
            for (attachment in attachments) {
                removeLocalFileForAttachment(attachment)
            }
        }

        fun removeLocalFileForAttachment(attachment: NoteAttachment) {
            removeLocalAttachmentFile(attachment.filePath)
        }

        private fun removeLocalAttachmentFile(filePath: String?) {
            filePath?.let {
                val file = File(filePath)
                if (file.exists()){
                    val result = file.delete()
                    // File.delete removes a directory only when it is empty, so the parent goes
                    // only once its last file is gone.
                    val parentResult = file.parentFile?.delete() // try to delete the parent directory.
                    Log.d(TAG, "removeLocalAttachmentFile: file deleted - $result, parent deleted - $parentResult")
                }
            }
        }

    }
}
