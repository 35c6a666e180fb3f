package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.Inspection
import io.realm.Realm

/**
 * Only the passed inspection is changed; nothing is written to the realm here. Without a stored
 * match, localInspectionId stays as received.
 */
internal class SyncDAOCheckAndStoreInspectionInlinedRunLambda1(private val inspection: Inspection) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val inspectionStored = realm.where(Inspection::class.java)
            .equalTo("inspectionId", inspection.inspectionId).findFirst()
        //keep the localInspectionId of an inspection already stored in the local DB
        if (inspectionStored != null) {
            inspection.localInspectionId = inspectionStored.localInspectionId
        }
    }
}
