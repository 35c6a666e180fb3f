/*
 * Realm transaction that marks an inspection as synced, sets its updatedDate to now, logs at error
 * level and upserts it through the DAO's Realm.
 */
package com.dalnerio.bahadur.database.databaseDAO

import android.util.Log
import com.dalnerio.bahadur.models.Inspection
import io.realm.Realm
import java.util.Date

class NoteDAOUpdateInspectionStatusInlinedLetLambda1(
    private val inspection: Inspection,
    private val dao: NoteDAO
) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        inspection.apply {
            isSynced = true
            updatedDate = Date()
        }
        Log.e("INSPECTION", "InspectionUpdated.")
        dao.database.insertOrUpdate(inspection)
    }
}
