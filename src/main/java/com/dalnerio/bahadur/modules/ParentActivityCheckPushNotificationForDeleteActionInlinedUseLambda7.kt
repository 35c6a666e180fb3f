/*
 * Realm transaction deleting the InspectionType whose field named by InspectionType.primaryKey
 * equals id. No match leaves the data untouched.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.models.InspectionType

import io.realm.Realm

internal class ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda7(private val id: Int?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val item = realm.where(InspectionType::class.java).equalTo(InspectionType.primaryKey, id).findFirst()
        item?.deleteFromRealm()
    }
}
