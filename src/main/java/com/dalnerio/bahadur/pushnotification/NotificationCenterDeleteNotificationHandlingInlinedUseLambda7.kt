/*
 * Deletes the first InspectionType whose key field, named by InspectionType.primaryKey, equals id
 * inside a Realm transaction; a missing row is ignored.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.models.InspectionType
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda7(private val id: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val inspectionType = realm.where(InspectionType::class.java).equalTo(InspectionType.primaryKey, id).findFirst()
        inspectionType?.deleteFromRealm()
    }
}
