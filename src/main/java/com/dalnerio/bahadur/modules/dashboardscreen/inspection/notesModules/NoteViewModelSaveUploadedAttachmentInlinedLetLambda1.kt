/*
 * Merges an uploaded attachment's server fields into the matching local attachment of tempFinding
 * and marks it synced. It then saves the finding through noteDao and publishes the saved result.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment

class NoteViewModelSaveUploadedAttachmentInlinedLetLambda1 constructor(
    private val tempFinding: InspectionFinding,
    private val viewModel: NoteViewModel,
    private val serverAttachment: NoteAttachment,
): ()->Unit {
    override fun invoke() {
        // Matching is by title, and only the first attachment with an equal title is updated. If
        // none matches, the finding is still saved unchanged.
        tempFinding.noteAttachments.find {
            it.attachmentTitle == serverAttachment.attachmentTitle
        }?.apply {
            this.fileKey = serverAttachment.fileKey
            this.serverFileUrl = serverAttachment.serverFileUrl
            this.attachmentTitle = serverAttachment.attachmentTitle
            this.attachmentFileId = serverAttachment.attachmentFileId
            this.attachmentType = serverAttachment.attachmentType
            this.findingAttachmentId = serverAttachment.findingAttachmentId
            this.isSynced = true
        }
        // The value returned by saveFinding, not tempFinding itself, becomes viewModel.finding's
        // value.
        viewModel.finding.value = viewModel.noteDao.saveFinding(tempFinding)
    }
}
