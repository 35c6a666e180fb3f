/*
 * Realm transaction removing the NoteAttachment whose findingAttachmentId matches id. Only the
 * first match is deleted, and no match means no change.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.models.NoteAttachment

import io.realm.Realm

internal class ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda3(private val id: Int?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val item = realm.where(NoteAttachment::class.java).equalTo("findingAttachmentId", id).findFirst()
        item?.deleteFromRealm()
    }
}
