package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.RootCause
import io.realm.Realm

internal object NoteDAOFetchAllAssignedToAsyncClosure : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(RootCause(name = " Please select any one."))
    }
}
