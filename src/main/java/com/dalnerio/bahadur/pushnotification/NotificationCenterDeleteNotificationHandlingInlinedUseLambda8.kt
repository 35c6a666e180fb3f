/*
 * Removes the first Project whose projectId equals id inside a Realm transaction, and does nothing
 * when no such project is stored.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.models.Project
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda8(private val id: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val project = realm.where(Project::class.java).equalTo("projectId", id).findFirst()
        project?.deleteFromRealm()
    }
}
