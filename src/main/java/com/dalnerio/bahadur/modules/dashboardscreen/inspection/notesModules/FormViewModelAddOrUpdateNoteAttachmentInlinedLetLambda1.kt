/*
 * Adds or refreshes the model's note attachment on a finding and marks the inspection, the
 * attachment and the finding as unsynced. An existing attachment is updated and then appended only
 * if no attachment with the same local ID is already on the finding. Otherwise a new attachment of
 * attachmentType is created, stored on the model and appended.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.InspectionFinding

internal class FormViewModelAddOrUpdateNoteAttachmentInlinedLetLambda1(private val inspectionFinding: InspectionFinding, private val model: FormViewModel, private val attachmentType:String): () -> Unit {
    override fun invoke() {
        val noteAttachment = model.noteAttachment
        if (noteAttachment != null) {
            model.updateNoteAttachment()
            val hasAttachment = inspectionFinding.noteAttachments.none { it.attachmentLocalId == noteAttachment.attachmentLocalId }
            if (hasAttachment) {
                inspectionFinding.noteAttachments.add(noteAttachment)

            }
        } else {
            model.noteAttachment = model.createNoteAttachment(attachmentType)
            inspectionFinding.noteAttachments.add(model.noteAttachment!!)
        }
        model.formDao.getInspectionById(inspectionFinding.inspectionLocalId?:"")?.also {
            it.isSynced = false

        }
        model.noteAttachment?.isSynced = false
        inspectionFinding.isSynced = false
    }
}
