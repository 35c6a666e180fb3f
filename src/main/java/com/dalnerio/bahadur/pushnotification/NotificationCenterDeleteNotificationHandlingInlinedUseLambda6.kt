/*
 * Deletes, in one Realm transaction, the first row with the given dropdownId from each of four
 * tables: AssignedToOrCorrectedBy, ActionTaken, ActionRequired and RootCause.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.models.ActionRequired
import com.dalnerio.bahadur.models.ActionTaken
import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy
import com.dalnerio.bahadur.models.RootCause
import io.realm.Realm

class NotificationCenterDeleteNotificationHandlingInlinedUseLambda6(private val id: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Each lookup stands alone, so a miss in one table does not stop the deletes in the
        // others, and all four run within the same transaction.
        realm.where(AssignedToOrCorrectedBy::class.java).equalTo("dropdownId", id).findFirst()?.deleteFromRealm()
        realm.where(ActionTaken::class.java).equalTo("dropdownId", id).findFirst()?.deleteFromRealm()
        realm.where(ActionRequired::class.java).equalTo("dropdownId", id).findFirst()?.deleteFromRealm()
        realm.where(RootCause::class.java).equalTo("dropdownId", id).findFirst()?.deleteFromRealm()
    }
}
