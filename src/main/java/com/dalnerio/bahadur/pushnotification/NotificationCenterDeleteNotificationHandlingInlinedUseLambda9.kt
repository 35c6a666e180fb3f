/*
 * Deletes the first ProjectContractor whose projectContractorId equals the given id inside a Realm
 * transaction.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.models.ProjectContractor
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda9(private val projectContractorId: Int?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // A null id skips the query entirely, so execute changes nothing in that case.
        projectContractorId?.let {
            val projectContractor = realm.where(ProjectContractor::class.java).equalTo("projectContractorId", it).findFirst()
            projectContractor?.deleteFromRealm()
        }
    }
}
