/*
 * Deletes the first CategoryQuestion whose checklistId field equals the given id, inside a Realm
 * transaction; nothing happens when no row matches.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.models.CategoryQuestion
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda5(private val id: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val question = realm.where(CategoryQuestion::class.java).equalTo("checklistId", id).findFirst()
        question?.deleteFromRealm()
    }
}
