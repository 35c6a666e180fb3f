/*
 * Serves the inspection category list with data read from one Realm instance, opened on first use
 * and shared by the five DAOs. Each fetch method hands back the DAO's live-data wrapper, and the
 * screen observes it. The ViewModel also holds the user's permission LiveData and the selected
 * project contractor, and closes the Realm in onCleared.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.databaseDAO.CategoriesDAO
import com.dalnerio.bahadur.database.databaseDAO.ContractorDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.NoteDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission

import io.realm.Realm

class CategoriesViewModel : ViewModel() {

    /**
     * Each DAO below gets this same instance when any DAO is first used, and a Realm instance is
     * tied to the thread that opened it.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val inspectionDAO: InspectionDAO by lazy { InspectionDAO(realm) }
    private val projectDAO: ProjectDAO by lazy { ProjectDAO(realm) }
    private val categoryDAO: CategoriesDAO by lazy { CategoriesDAO(realm) }
    private val contractorDAO: ContractorDAO by lazy { ContractorDAO(realm) }
    private val noteDAO: NoteDAO by lazy { NoteDAO(realm) }

    private var userPermission: MutableLiveData<ProjectPermission> = MutableLiveData()

    fun getUserPermission(): MutableLiveData<ProjectPermission>  {
        return userPermission
    }

    /**
     * This swaps in a new LiveData object instead of setting a value, so observers already
     * attached to the object from getUserPermission get no updates from the new one.
     */
    fun setUserPermission(userPermission: MutableLiveData<ProjectPermission>) {
        this.userPermission = userPermission
    }

    private var projectContractor: ProjectContractor? = null

    fun getProjectContractor(): ProjectContractor?  {
        return projectContractor
    }

    fun setProjectContractor(projectContractor: ProjectContractor?) {
        this.projectContractor = projectContractor
    }




    /**
     * Reading realm here runs the lazy initializer, so if no fetch ever ran, an instance is opened
     * just to be closed.
     */
    override fun onCleared() {
        super.onCleared()
        if (!realm.isClosed) {
            realm.close()
        }
    }

    fun fetchInspectionAsync(inspectionLocalId: String): RealmObjectLiveData<Inspection> {
        return inspectionDAO.getInspectionByIdAsync(inspectionLocalId)
    }

    fun fetchProjectAsync(projectId: Int): RealmObjectLiveData<Project> {
        return projectDAO.getProjectByIdAsync(projectId)
    }

    fun fetchAllCategoriesAsync(inspectionTypeId: Int): RealmLiveData<Category> {
        return categoryDAO.getCategoryByInspectionTypeIdAsync(inspectionTypeId)
    }

    fun fetchProjectContractorAsync(projectContractorId: Int): RealmObjectLiveData<ProjectContractor> {
        return contractorDAO.getContractorById(projectContractorId)
    }

    fun fetchPrePlanningFindingList(inspectionLocalId: String, contractorId: Int): RealmLiveData<InspectionFinding> {
        // Only findings of the PREPLANNING finding type are asked for, and the two null arguments
        // go to the DAO as they are.
        return noteDAO.fetchFindingsAsync(inspectionLocalId,  contractorId, null, null, FindingType.PREPLANNING.type)
    }

}
