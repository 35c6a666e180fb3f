package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.viewmodel

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionTypeDAO
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionType

import io.realm.Realm
import io.realm.RealmResults

/**
 * ViewModel for handling inspections data in the dashboard.
 *
 * @see Inspection
 */

class AllInspectionViewModel : ViewModel() {
    /**
     * Default instance of realm
     */
    val realm : Realm by lazy { Realm.getDefaultInstance() }

    /**
     * DAO to handle the database logics.
     */
    private val inspectionDAO: InspectionDAO by lazy { InspectionDAO(realm) }

    /**
     * Returns all inspection in the realm database.
     * As the [RealmResults] are live objects, they are updated
     * when the underlying data changes.
     */
    val inspections: RealmResults<Inspection> by lazy {
        // Fetched on first access using this ViewModel's realm, so it stops being valid once that
        // realm is closed.
        inspectionDAO.fetchInspectionsAsync()
    }

    /**
     * DAO to handle all the database logics for [InspectionType].
     */
    private val inspectionTypeDAO: InspectionTypeDAO by lazy {
        InspectionTypeDAO(realm)
    }

    /**
     * Inspection types, as live data.
     */
    val inspectionTypes: RealmLiveData<InspectionType> by lazy {
        inspectionTypeDAO.fetchInspectionTypesAsync(false, false, true).asLiveData()
    }

    /**
     * Closing realm here ends inspections and inspectionTypes as well.
     */
    override fun onCleared() {
        super.onCleared()

        // Reading realm here opens it if it was never used. Realm instances are thread-confined,
        // so it must first be used on the thread that runs onCleared.
        if (!realm.isClosed) {
            realm.close()
        }
    }
}
