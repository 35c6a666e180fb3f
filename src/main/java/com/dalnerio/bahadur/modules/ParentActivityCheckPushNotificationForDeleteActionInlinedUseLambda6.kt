/*
 * Realm transaction that takes one dropdown id and deletes the first record with that dropdownId
 * from each of four tables: AssignedToOrCorrectedBy, ActionTaken, ActionRequired and RootCause.
 * Each lookup stands alone, so a table without a match is skipped while the others are still
 * cleared.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.models.ActionRequired
import com.dalnerio.bahadur.models.ActionTaken
import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy
import com.dalnerio.bahadur.models.RootCause

import io.realm.Realm

internal class ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda6(private val id: Int?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val assignedBy = realm.where(AssignedToOrCorrectedBy::class.java).equalTo("dropdownId", id).findFirst()
        assignedBy?.deleteFromRealm()

        val actionTaken = realm.where(ActionTaken::class.java).equalTo("dropdownId", id).findFirst()
        actionTaken?.deleteFromRealm()

        val actionRequired = realm.where(ActionRequired::class.java).equalTo("dropdownId", id).findFirst()
        actionRequired?.deleteFromRealm()

        val rootCause = realm.where(RootCause::class.java).equalTo("dropdownId", id).findFirst()
        rootCause?.deleteFromRealm()
    }
}
