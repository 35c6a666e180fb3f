/*
 * Realm transaction deleting the first Project whose projectId equals id, and nothing when no
 * project matches.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.models.Project

import io.realm.Realm

internal class ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda8(private val id: Int?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val item = realm.where(Project::class.java).equalTo("projectId", id).findFirst()
        item?.deleteFromRealm()
    }
}
