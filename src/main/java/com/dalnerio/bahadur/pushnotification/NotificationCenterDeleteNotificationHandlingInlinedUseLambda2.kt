/*
 * Deletes the first InspectionFinding whose inspectionFindingId equals id when run as a Realm
 * transaction; when none matches, execute does nothing.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.models.InspectionFinding
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda2(private val id: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val inspectionFinding = realm.where(InspectionFinding::class.java).equalTo("inspectionFindingId", id).findFirst()
        inspectionFinding?.deleteFromRealm()
    }
}
