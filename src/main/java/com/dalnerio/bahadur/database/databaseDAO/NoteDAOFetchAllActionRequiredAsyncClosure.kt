/*
 * Realm transaction that upserts an ActionRequired row whose name is a selection prompt for
 * pickers.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.ActionRequired
import io.realm.Realm

internal object NoteDAOFetchAllActionRequiredAsyncClosure : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(ActionRequired(name = " Please select Action Required."))
    }
}
