/*
 * Realm transaction that upserts an AssignedToOrCorrectedBy row whose name is a generic selection
 * prompt.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy
import io.realm.Realm

internal object NoteDAOFetchAllAssignedToAsyncClosure : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(AssignedToOrCorrectedBy(name = " Please select any one."))
    }
}
