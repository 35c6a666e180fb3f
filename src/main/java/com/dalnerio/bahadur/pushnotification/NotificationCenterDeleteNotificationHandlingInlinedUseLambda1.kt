/*
 * Deletes, inside a Realm write transaction, the first Inspection whose inspectionId equals the
 * given id; when no row matches, nothing changes.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.models.Inspection
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda1(private val id: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val inspection = realm.where(Inspection::class.java).equalTo("inspectionId", id).findFirst()
        inspection?.deleteFromRealm()
    }
}
