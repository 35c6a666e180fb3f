/*
 * A Realm transaction that inserts the given ProjectFetchSync, or replaces the stored row with the
 * same key.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.ProjectFetchSync
import io.realm.Realm

internal class SyncDAOGetProjectRequestClosure2x1(private val initialObject: ProjectFetchSync) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(initialObject)
    }
}
