/*
 * Backs a screen for one inspection, category and project contractor, all fixed at construction. A
 * single default Realm is opened lazily, and every DAO is built over it on first use. The fetch
 * methods return live data from those DAOs. addEmptyPositiveNote reuses the same Realm in a
 * NoteViewModel: it saves a positive finding locally and then either sends it online or reports
 * success. onCleared closes the Realm.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.databaseDAO.CategoriesDAO
import com.dalnerio.bahadur.database.databaseDAO.ContractorDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.NoteDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel

import io.realm.Realm

class QuestionsViewModel(val localInspectionId: String, val categoryId: Int, val projectContractorId: Int) : ViewModel() {
    var category: Category? = null

    var contractor: ProjectContractor? = null

    /**
     * Every DAO and each NoteViewModel built here share this one instance, so closing it in
     * onCleared ends all of them.
     */
    private val realm = lazy { Realm.getDefaultInstance() }
    private val inspectionDAO = lazy { InspectionDAO(realm.value) }
    private val projectDAO = lazy { ProjectDAO(realm.value) }
    private val contractorDAO = lazy { ContractorDAO(realm.value) }
    private val categoryDAO = lazy { CategoriesDAO(realm.value) }
    private val noteDAO = lazy { NoteDAO(realm.value) }

    var userPermission = MutableLiveData<ProjectPermission>()

    /**
     * Built on first access only, so later reads return the same live data object for this
     * inspection.
     */
    val inspection: RealmObjectLiveData<Inspection> by lazy {
        inspectionDAO.value.fetchInspectionById(localInspectionId)
    }

    var projectName = ""

    fun fetchProjectAsync(projectId: Int): RealmObjectLiveData<Project> = projectDAO.value.getProjectByIdAsync(projectId)

    fun fetchProjectContractorAsync(): RealmObjectLiveData<ProjectContractor> = contractorDAO.value.getContractorById(projectContractorId)

    fun fetchCategoryAsync(categoryId: Int): RealmObjectLiveData<Category> = categoryDAO.value.getCategoryByIdAsync(categoryId).asLiveData()

    /**
     * Selects findings by this inspection, contractor and category, limited to the positive and
     * negative finding types.
     */
    fun fetchFindingsAsync(): RealmLiveData<InspectionFinding> = noteDAO.value.fetchFindingsAsync(
        localInspectionId,
        projectContractorId,
        categoryId,
        null,
        *arrayOf(FindingType.POSITIVE.type, FindingType.NEGATIVE.type)
    )

    /**
     * A null findingId makes the NoteViewModel add a new finding for the given question rather
     * than reuse an existing one.
     */
    fun addEmptyPositiveNote(context: Context, isOnline: Boolean, contractor: ProjectContractor, category: Category, question: CategoryQuestion, inspectionId: String, callback: (NoteCompletion) -> Unit) {
        val noteViewModel = NoteViewModel(
            findingId = null,
            projectContractorId = contractor.projectContractorId ?: 0,
            questionId = question.checklistId,
            categoryId = category.categoryId,
            inspectionLocalId = inspectionId,
            database = realm.value,
            0,
            false
        )
        noteViewModel.projectName = projectName
        noteViewModel.projectContractor = contractor
        noteViewModel.checkListId = question.checklistId
        noteViewModel.questionName = question.text
        noteViewModel.findingCategoryId = category.categoryId
        noteViewModel.categoryName = category.name
        // The finding is written locally before any network call, so it exists even if the API
        // step fails.
        noteViewModel.addNoteIntoInspection(findingType = FindingType.POSITIVE)
        // Offline, the callback gets Success right away and the finding stays only in the local
        // database; online, addFindingAPI receives the callback to report the outcome.
        if (isOnline)
            noteViewModel.addFindingAPI(context, callback)
        else
            callback(NoteCompletion.Success(""))
    }

    override fun onCleared() {
        super.onCleared()
        // Reading realm.value opens the Realm here if nothing used it before, and the check skips
        // closing one that is already closed.
        if (!realm.value.isClosed) {
            realm.value.close()
        }
    }
}
