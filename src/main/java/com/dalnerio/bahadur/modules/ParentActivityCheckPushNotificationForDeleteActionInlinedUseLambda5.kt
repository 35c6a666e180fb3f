/*
 * Realm transaction deleting the first CategoryQuestion whose checklistId equals id. When no
 * question matches, the transaction ends without changes.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.models.CategoryQuestion

import io.realm.Realm

internal class ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda5(private val id: Int?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val item = realm.where(CategoryQuestion::class.java).equalTo("checklistId", id).findFirst()
        item?.deleteFromRealm()
    }
}
