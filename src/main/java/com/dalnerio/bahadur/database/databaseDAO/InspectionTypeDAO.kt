/*
 * Reads and updates InspectionType records. The fetch method builds a single query, upserts
 * placeholder rows with ids 0 and -1 when asked and filters out the ones not asked for, and hides
 * hidden types unless requested. A single type is looked up by primary key. Sync dates are stamped
 * on a type in a background transaction.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.InspectionType
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

class InspectionTypeDAO(db: Realm) : Dao<InspectionType>(db) {

    val database: Realm = db

    /**
     * With the defaults (true, false, false), the id 0 prompt row is upserted, id -1 is excluded,
     * and hidden types are dropped.
     */
    fun fetchInspectionTypesAsync(
        withDefaultValue: Boolean = true,
        withAllValue: Boolean = false,
        showHidden: Boolean = false
    ): RealmResults<InspectionType> {
        // The query is changed in place by the later filter calls, whose return values are not
        // kept.
        val realmResults = database.where(InspectionType::class.java)

        if (withDefaultValue) {
            val defaultInspectionType = InspectionType()
            defaultInspectionType.inspectionTypeId = 0
            defaultInspectionType.name = "  Please select inspection type"

            // The insert is asynchronous, so the placeholder can appear after the first load; the
            // live results pick it up once it commits.
            database.executeTransactionAsync {
                it.insertOrUpdate(defaultInspectionType)
            }
        } else
            realmResults.notEqualTo(InspectionType.primaryKey, 0)

        if (withAllValue) {
            val defaultInspectionType = InspectionType()
            defaultInspectionType.inspectionTypeId = -1
            defaultInspectionType.name = " All Inspection Type"

            database.executeTransactionAsync {
                it.insertOrUpdate(defaultInspectionType)
            }
        } else
            realmResults.notEqualTo(InspectionType.primaryKey, -1)

        if (!showHidden)
            realmResults.equalTo("hidden", false)

        return realmResults.sort("name", Sort.ASCENDING).findAllAsync()
    }

    /**
     * findFirstAsync returns an object before it is loaded, so its fields are not readable until
     * loading finishes.
     */
    fun getInspectionType(inspectionTypeId: Int): InspectionType {
        return database.where(InspectionType::class.java)
            .equalTo(InspectionType.primaryKey, inspectionTypeId).findFirstAsync()
    }

    /**
     * Writes through the passed realm, not database. A null date leaves the stored value
     * unchanged, and an unknown id changes nothing.
     */
    fun saveInspectionTypeSyncDate(
        realm: Realm,
        inspectionTypeId: Int,
        downwardSynDate: Date? = null,
        startedSyncDate: Date? = null
    ) {
        realm.executeTransactionAsync { innerRealm ->
            innerRealm.where(InspectionType::class.java)
                .equalTo(InspectionType.primaryKey, inspectionTypeId).findFirst()?.apply {
                    downwardSynDate?.let { downwardDate ->
                        this.downwardInspectioTypeSyncDate = downwardDate
                    }
                    startedSyncDate?.let { startedDate ->
                        this.startedInspectioTypeSyncDate = startedDate
                    }
                }
        }
    }
}
