/*
 * Realm transaction that looks up the first Inspection with the given server inspectionId through
 * the DAO's Realm. It stores the result, or null, in the shared AtomicReference for the caller to
 * read after the transaction.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.Inspection
import io.realm.Realm
import java.util.concurrent.atomic.AtomicReference

class NoteDAOGetInspectionByIdInlinedLetLambda1(
    private val inspectionId: Int,
    private val dao: NoteDAO,
    private val result: AtomicReference<Inspection?>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        result.set(
            dao.database.where(Inspection::class.java)
                .equalTo("inspectionId", inspectionId).findFirst()
        )
    }
}
