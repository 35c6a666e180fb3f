/*
 * Realm write transaction that stamps the finding's id and the given note id onto an attachment,
 * then appends it to the finding's attachment list.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import io.realm.Realm

class NoteDAOAddAttachmentIntoFindingInlinedSaveWriteClosure(
    private val attachment: NoteAttachment,
    private val finding: InspectionFinding,
    private val noteId: String
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        attachment.inspectionFindingId = finding.inspectionFindingId
        attachment.inspectionLocalFindingId = noteId
        finding.noteAttachments.add(attachment)
    }
}
