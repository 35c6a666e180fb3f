/*
 * Removes the first Category whose categoryId equals id inside a Realm transaction; a null result
 * from findFirst makes it a no-op.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.models.Category
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda4(private val id: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val category = realm.where(Category::class.java).equalTo("categoryId", id).findFirst()
        category?.deleteFromRealm()
    }
}
