/*
 * Realm transaction deleting the Inspection whose inspectionId equals id. When nothing matches,
 * findFirst yields null and nothing is deleted.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.models.Inspection

import io.realm.Realm

internal class ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda1(private val id: Int?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val item = realm.where(Inspection::class.java).equalTo("inspectionId", id).findFirst()
        item?.deleteFromRealm()
    }
}
