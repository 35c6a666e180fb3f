/*
 * Realm transaction that upserts an ActionTaken row whose name is a selection prompt for pickers.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.ActionTaken
import io.realm.Realm

internal object NoteDAOFetchAllActionTakenAsyncClosure : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(ActionTaken(name = " Please select Action Taken."))
    }
}
