/*
 * Inside a Realm transaction, finds the first NoteAttachment whose findingAttachmentId equals id
 * and passes it, with the same realm, to RemoveAttachmentUseCase.removeAttachment.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.domain.usecases.RemoveAttachmentUseCase
import com.dalnerio.bahadur.models.NoteAttachment
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda10(private val id: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val attachment = realm.where(NoteAttachment::class.java).equalTo("findingAttachmentId", id).findFirst()
        // When no attachment matches, the use case is never called.
        attachment?.let {
            RemoveAttachmentUseCase.removeAttachment(it, realm)
        }
    }
}
