/*
 * A Realm transaction that inserts the given InspectionFetchSync, or overwrites the stored row
 * with the same primary key.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.InspectionFetchSync
import io.realm.Realm

internal class SyncDAOGetInspectionRequestClosure2x1(private val initialObject: InspectionFetchSync) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(initialObject)
    }
}
