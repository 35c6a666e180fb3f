/*
 * Reads project contractor records from the shared Realm, either as live data for one record or as
 * a sorted result set. The inherited copyOrUpdate is typed on the contractor model.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.models.Contractor
import com.dalnerio.bahadur.models.ProjectContractor
import io.realm.Realm
import io.realm.RealmResults

class ContractorDAO(db: Realm): Dao<Contractor>(db) {

    private val database: Realm = db

    /**
     * The id is matched against projectContractorId, and the live data gets its value once the
     * async lookup loads.
     */
    fun getContractorById(id: Int) : RealmObjectLiveData<ProjectContractor> {
        return database
                .where(ProjectContractor::class.java)
                .equalTo("projectContractorId", id)
                .findFirstAsync()
                .asLiveData()
    }

    /**
     * The results are sorted by company name and stay empty until the async query finishes.
     */
    fun fetchContractorsAsync() : RealmResults<ProjectContractor> {
        return database.where(ProjectContractor::class.java)
            .sort("companyName")
            .findAllAsync()
    }

}
