/*
 * Realm transaction that inserts or updates the attachment through the model's realm, not through
 * the realm parameter.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.NoteAttachment
import io.realm.Realm

class FormViewModelUpdateNoteAttachmentInlinedLetLambda1(private val attachment: NoteAttachment, private val model: FormViewModel):Realm.Transaction{
    override fun execute(realm: Realm) {
        model.realm.insertOrUpdate(attachment)
    }
}
