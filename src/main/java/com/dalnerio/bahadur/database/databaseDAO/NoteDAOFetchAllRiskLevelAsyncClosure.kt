/*
 * Realm transaction that upserts a RiskLevel row whose label is a selection prompt.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.RiskLevel
import io.realm.Realm

internal object NoteDAOFetchAllRiskLevelAsyncClosure : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(RiskLevel(label = " Please select Risk Level."))
    }
}
