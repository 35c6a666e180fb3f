/*
 * Serves inspection types to the UI from a DAO that shares one lazily opened default Realm, which
 * is closed when the ViewModel is cleared.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.viewmodel

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.database.databaseDAO.InspectionTypeDAO
import com.dalnerio.bahadur.models.InspectionType

import io.realm.Realm
import io.realm.RealmResults

class InspectionTypeViewModel : ViewModel() {

    private val realm by lazy { Realm.getDefaultInstance() }

    private val inspectionTypeDAO by lazy { InspectionTypeDAO(realm) }

    override fun onCleared() {
        super.onCleared()
        if(!realm.isClosed)
            realm.close()
    }

    /**
     * The results stay tied to this ViewModel's Realm and can't be used after onCleared closes it.
     */
    fun fetchInspectionTypeAsync(): RealmResults<InspectionType> {
        return  inspectionTypeDAO.fetchInspectionTypesAsync(false)
    }
}
