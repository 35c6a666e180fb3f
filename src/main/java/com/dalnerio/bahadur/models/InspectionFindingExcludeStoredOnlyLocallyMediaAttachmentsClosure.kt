package com.dalnerio.bahadur.models

/**
 * Form-type attachments never match, even when they have no file id.
 */
internal object InspectionFindingExcludeStoredOnlyLocallyMediaAttachmentsClosure : (NoteAttachment) -> Boolean {
    // Matches non-form attachments that have no uploaded file id yet
    override fun invoke(attachment: NoteAttachment): Boolean =
        attachment.attachmentFileId == null && !attachment.isFormType()
}
