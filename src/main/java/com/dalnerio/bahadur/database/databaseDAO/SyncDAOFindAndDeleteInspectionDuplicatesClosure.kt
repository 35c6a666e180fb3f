/*
 * Runs as a Realm transaction that deletes every local inspection whose inspectionId matches but
 * whose localInspectionId differs. The record whose localInspectionId equals inspectionLocalId is
 * kept.
 */
package com.dalnerio.bahadur.database.databaseDAO

import android.content.Context
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.pushnotification.NotificationCenter
import io.realm.Realm

/**
 * Deletes local inspections with the same inspectionId but a different localInspectionId.
 */
internal class SyncDAOFindAndDeleteInspectionDuplicatesClosure(
    private val inspectionId: Int?,
    private val inspectionLocalId: String,
    private val context: Context?
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // The notEqualTo condition excludes the record being kept. For example, three rows with
        // inspectionId 7 and local ids a, b and c, called with "b", delete a and c.
        val duplicates = realm.where(Inspection::class.java)
            .equalTo("inspectionId", inspectionId)
            .notEqualTo("localInspectionId", inspectionLocalId)
            .findAll()
        if (duplicates.isNotEmpty()) {
            // debug notification is only shown in qa builds
            if ("prod" == "qa") {
                context?.let {
                    NotificationCenter.showDebugNotification(
                        it, "Info: inspectionId: $inspectionId. " +
                                "Duplicates count: ${duplicates.size}. Duplicates will be deleted from " +
                                "local DB", "Inspection duplicates found"
                    )
                }
            }
            // The rows are deleted inside the caller's transaction, so they disappear only if that
            // transaction commits.
            duplicates.deleteAllFromRealm()
        }
    }
}
