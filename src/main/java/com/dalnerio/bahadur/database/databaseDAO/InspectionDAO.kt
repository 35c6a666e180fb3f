/*
 * Reads and writes Inspection records in the Realm passed to the constructor. The creator builds a
 * new record, copies the project and type names onto it, and saves it. The writers join a write
 * transaction already open on that Realm, or start one or run asynchronously. The readers return
 * the first match by server or local id, or live async result sets split by the assigned flag,
 * newest updatedDate first.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.Inspector
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InspectionDAO(db: Realm) : Dao<Inspection>(db) {
    /**
     * Every query and write in this class goes through this Realm, so callers must stay on the
     * thread that opened it.
     */
    val database: Realm = db

    /**
     * The returned object is the unmanaged one built here, not the managed copy that was saved, so
     * later edits to it persist only if it is saved again.
     */
    fun createEmptyInspection(
        inspectionTypeId: Int,
        projectId: Int,
        inspectorId: Int,
        inspectionDate: Date,
        updatedDate: Date,
        clientId: Int
    ): Inspection {

        val noteInspection = Inspection(
            inspectionTypeId = inspectionTypeId,
            projectId = projectId,
            inspector = Inspector.getInspectorByID(inspectorId),
            inspectionDate = inspectionDate,
            updatedDate = updatedDate,
            clientId = clientId
        )

        // projectName and inspectionTypeName are filled only when the related object resolves;
        // otherwise they keep their defaults.
        noteInspection.projectObject?.let { project ->
            noteInspection.projectName = project.projectName
        }

        noteInspection.inspectionTypeObject?.let { type ->
            noteInspection.inspectionTypeName = type.name
        }

        saveInspection(noteInspection)

        return noteInspection
    }

    /**
     * Null input does nothing. When a transaction is already open on database, the write joins it
     * rather than starting a nested one.
     */
    fun saveInspection(inspection: Inspection?) {
        inspection?.let {
            if (database.isInTransaction) {
                // copyToRealmOrUpdate inserts the record or replaces the stored one with the same
                // primary key.
                val copiedInspection = database.copyToRealmOrUpdate(inspection)
                database.insertOrUpdate(copiedInspection)
            } else {
                Realm.getDefaultInstance().use { db ->
                    db.executeTransaction {
                        val copiedInspection = database.copyToRealmOrUpdate(inspection)
                        database.insertOrUpdate(copiedInspection)
                    }
                }
            }
        }
    }

    /**
     * Returns at once; the change commits on a background thread. An unknown local id changes
     * nothing.
     */
    fun updateInspectionUpdatedDateAsync(inspectionId: String) {
        database.executeTransactionAsync { realm ->
            val inspection = realm.where(Inspection::class.java)
                .equalTo("localInspectionId", inspectionId)
                .findFirst()

            inspection?.apply {
                val calendar = Calendar.getInstance(Locale.getDefault())
                updatedDate = calendar.time
            }
        }
    }


    /**
     * Mutates the passed object, then returns its local id so the caller can look the record up
     * again.
     */
    fun updateAssignedInspectionStatus(inspection: Inspection): String {
        if (database.isInTransaction) {
            inspection.status = "InProgress"
            database.insertOrUpdate(inspection)
        } else {
            Realm.getDefaultInstance().use { defaultInstance ->
                defaultInstance.executeTransaction {
                    inspection.status = "InProgress"
                    database.insertOrUpdate(inspection)
                }
            }
        }

        return inspection.localInspectionId
    }


    /**
     * Matches the numeric server inspectionId; when nothing matches, no transaction runs.
     */
    fun deleteInspection(inspectionId: Int) {
        getInspectionByServerId(inspectionId)?.apply {
            database.executeTransaction {
                deleteFromRealm()
            }
        }
    }

    /**
     * findFirstAsync yields an object that loads later; the LiveData wrapper lets observers react
     * once it arrives. fetchInspectionById runs the same query.
     */
    fun getInspectionByIdAsync(inspectionLocalId: String): RealmObjectLiveData<Inspection> {
        return database.where(Inspection::class.java).equalTo("localInspectionId",inspectionLocalId).findFirstAsync().asLiveData()
    }
    private fun getInspectionByServerId(inspectionId: Int): Inspection? {
        return database.where(Inspection::class.java).equalTo("inspectionId", inspectionId)
            .findFirst()
    }
    /**
     * Despite sharing a name with the Int overload, this one matches localInspectionId.
     */
    fun getInspectionByServerId(inspectionId: String): Inspection? {
        return database.where(Inspection::class.java).equalTo("localInspectionId", inspectionId).findFirst()
    }

    fun fetchInspectionById(inspectionId: String): RealmObjectLiveData<Inspection> {
        return database.where(Inspection::class.java).equalTo("localInspectionId",inspectionId)
            .findFirstAsync().asLiveData()
    }

    /**
     * Only unassigned inspections of one type. The results fill in asynchronously and stay live as
     * data changes.
     */
    fun fetchInspectionsByTypeAsync(inspectionTypeId: Int): RealmResults<Inspection> {
        return database.where(Inspection::class.java)
            .equalTo("inspectionTypeId", inspectionTypeId)
            .equalTo("assigned", false)
            .sort("updatedDate", Sort.DESCENDING)
            .findAllAsync()
    }
    fun fetchInspectionsAsync(): RealmResults<Inspection> {
        return database.where(Inspection::class.java)
            .equalTo("assigned", false)
            .sort("updatedDate", Sort.DESCENDING)
            .findAllAsync()
    }

    /**
     * The counterpart of fetchInspectionsAsync, returning only assigned inspections.
     */
    fun fetchAssignedInspectionAsync(): RealmResults<Inspection> {
        return database.where(Inspection::class.java)
            .equalTo("assigned", true)
            .sort("updatedDate", Sort.DESCENDING)
            .findAllAsync()
    }

}
