/*
 * Realm transaction removing the InspectionFinding whose inspectionFindingId equals id. A missing
 * row leaves the store unchanged, because the safe call skips the deletion.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.models.InspectionFinding

import io.realm.Realm

internal class ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda2(private val id: Int?) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val item =
            realm.where(InspectionFinding::class.java).equalTo("inspectionFindingId", id).findFirst()
        item?.deleteFromRealm()
    }
}
