/*
 * Realm transaction deleting the first Category whose categoryId equals id. It does nothing when
 * no such record exists.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.models.Category

import io.realm.Realm

internal class ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda4(private val id: Int?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val item = realm.where(Category::class.java).equalTo("categoryId", id).findFirst()
        item?.deleteFromRealm()
    }
}
