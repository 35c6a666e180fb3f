/*
 * Realm transaction that writes a value into the matching form fields of a note attachment.
 * RECOGNITION attachments use recFormFields, and any other type uses accFormFields. A field
 * matches when its field ID and section ID are both non-null and equal to those of formField.
 * Every match gets its inputValue set to value.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.FindingFormField
import com.dalnerio.bahadur.models.NoteAttachment
import io.realm.Realm

internal class FormViewModelAddValueToSelectFieldInlinedLetLambda1(private val noteAttachment: NoteAttachment, private val model: FormViewModel, private val attachmentType:NoteAttachment.Companion.AttachmentType, private val formField:FindingFormField, private val value:String):Realm.Transaction {
    override fun execute(realm: Realm) {
        if (attachmentType.rawValue == NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue){
            // Both IDs must match, so a field with the same field ID under a different section ID
            // is left unchanged.
            noteAttachment.recFormFields.forEachIndexed { index, arFindingFormField ->
                if (arFindingFormField.findingFormFieldId != null && arFindingFormField.findingFormFieldId == formField.findingFormFieldId && arFindingFormField.findingFormSectionId != null && arFindingFormField.findingFormSectionId == formField.findingFormSectionId){
                    noteAttachment.recFormFields[index]?.inputValue = value
                }
            }
        } else{
            noteAttachment.accFormFields.forEachIndexed { index, arFindingFormField ->
                if (arFindingFormField.findingFormFieldId != null &&  arFindingFormField.findingFormFieldId == formField.findingFormFieldId && arFindingFormField.findingFormSectionId != null && arFindingFormField.findingFormSectionId == formField.findingFormSectionId){
                    noteAttachment.accFormFields[index]?.inputValue = value
                }
            }
        }
    }
}
