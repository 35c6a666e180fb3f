/*
 * Backs a screen that creates or edits one inspection finding (a note), holding its form state and
 * moving it between the local Realm database, the owning inspection and the server. The
 * constructor sets the mode. A non-empty findingId loads the stored finding into the finding live
 * data. An empty one seeds a new draft from the signed-in user, the project contractor, the
 * checklist question and the category. Screen input lands in plain properties, and validate checks
 * it against the finding type and the default finding configuration before addNoteIntoInspection
 * or createFindings writes it out. Attachments go through the DAO, or stay in memory on the
 * finding when isUnresolvedFinding is set, and network work runs in GlobalScope coroutines whose
 * bodies live in separate closure classes.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.AttachmentCompletion
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.writeTransaction
import com.dalnerio.bahadur.database.RealmLiveData
import com.dalnerio.bahadur.database.RealmObjectLiveData
import com.dalnerio.bahadur.database.databaseDAO.NoteDAO
import com.dalnerio.bahadur.domain.usecases.RemoveAttachmentUseCase
import com.dalnerio.bahadur.models.ActionRequired
import com.dalnerio.bahadur.models.ActionTaken
import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.Contact
import com.dalnerio.bahadur.models.ContractorTypeIDEnum
import com.dalnerio.bahadur.models.FindingConfiguration
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.Inspector
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.RiskLevel
import com.dalnerio.bahadur.models.RootCause
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.models.UserFeatures
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.FindingResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerAttachmentResponse
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.realm.Realm

import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

import kotlin.coroutines.CoroutineContext

/**
 * A null or empty findingId selects create mode, as isNewlyCreated reports. database is the Realm
 * that every DAO call and transaction here relies on. When isUnresolvedFinding is true, init does
 * not load the finding, and the attachment methods edit finding.noteAttachments in memory instead
 * of going through noteDao.
 */
class NoteViewModel(val findingId: String?, val projectContractorId: Int?, val questionId: Int?, val categoryId: Int?, val inspectionLocalId : String?, internal val database: Realm, val unresolvedFindingId: Int, val isUnresolvedFinding: Boolean = false) : ViewModel() {

    var findingIsNotSaved = false
    /**
     * Server id of the parent inspection, with 0 meaning none is known. loadInspectionData keeps
     * the current value when the inspection has no id, while loadData resets it to 0 in that case.
     */
    var inspectionServerId = 0
    /**
     * Set to 0 rather than null when the inspection has no inspector.
     */
    var inspectionInspectorUserId: Int? = null
    var projectContractor: ProjectContractor? = null
    var checkListId: Int? = null
    var findingCategoryId: Int? = null
    var inspectionTypeName = ""
    /**
     * Creation time shown for the finding; loadData replaces it with the stored createdDate,
     * falling back to the current time.
     */
    var dateTimeLabel: Date? = Date()
    var categoryName: String? = ""
    var projectName = ""
    var questionName: String? = ""
    var inspectionDate : Date? = Date()
    var projectContractorName = ""
    var inspectionTypeId = 0
    /**
     * Created on first use, so onCleared also creates it if nothing touched the DAO before.
     */
    val noteDao by lazy {
        NoteDAO(database)
    }
    /**
     * Switches validation between the open-finding fields (action required, assigned to) and the
     * corrected ones (action taken, corrected by).
     */
    var isCorrected = false

    /**
     * Gate for contact loading, set by uiValidation. It has to be true before loadInspectionData
     * or loadProjectContacts runs, or no contact list is requested.
     */
    var showContactNames = false
    /**
     * Filled with the project's ALLINSPECTIONS permission once the project reaches the callback in
     * getProjectContacts.
     */
    var userPermission: MutableLiveData<ProjectPermission?> = MutableLiveData()
    /**
     * Contact choices for the picker. After getProjectContacts delivers, index 0 holds the "Please
     * select value." placeholder, so real contacts start at index 1.
     */
    var projectContacts: MutableLiveData<MutableList<Contact>> = MutableLiveData()
    /**
     * Holds the async project result, so the listener added in getProjectAsync stays attached to
     * an object this view model still references.
     */
    private var project: Project? = null

    /**
     * True for both null and empty findingId, matching the branch init takes.
     */
    fun isNewlyCreated(): Boolean {
        return findingId.isNullOrEmpty()
    }

    //region local properties
    var actionRequiredId: Int? = null
    /**
     * Dropdown selections for the finding. When the configuration requires a field, validate
     * treats null and 0 alike as unselected. Its fallback check for a negative finding, however,
     * counts any non-null value, 0 included, as input.
     */
    var actionTakenId: Int? = null
    var assignedToId: Int? = null
    var correctedById: Int? = null
    var riskLevel: Int? = null
    var rootCausesId: Int? = null
    var correctedDate: Date? = null
    var dueDate: Date? = null
    /**
     * Unsafe-behaviour and unsafe-condition flags; either one alone lets a new negative finding
     * pass the fallback check in validate.
     */
    var isBehaviorBasedFlag = false
    var isConditionBasedFlag = false
    //endregion

    //region finding Configuration
    var findingConfiguration: RealmObjectLiveData<FindingConfiguration> = RealmObjectLiveData()
    /**
     * Copied from the configuration by uiValidation, false when the configuration leaves it null.
     */
    var findingTypeFields = false
    //endregion

    //region check attachment added
    private val notSavedAttachments = mutableListOf<NoteAttachment>()
    //endregion

    fun loadInspectionData(inspection: Inspection) {
        Log.e("LOAD", "loadInspectionData")
        // Keeps the previously known server id when the inspection has none.
        inspectionServerId = inspection.inspectionId ?: inspectionServerId
        inspectionInspectorUserId = inspection.inspector?.userId ?: 0
        inspectionDate = inspection.inspectionDate
        projectName = inspection.projectName ?: ""
        inspectionTypeName = inspection.inspectionTypeName ?: ""
        inspectionTypeId = inspection.inspectionTypeId
        // Contacts load only for a new finding, and loadProjectContacts still does nothing unless
        // showContactNames is already true, so uiValidation has to run first.
        if (this.isNewlyCreated()) {
            Log.e("LOAD", "isNewly Created Finding")
            loadProjectContacts(inspection.projectId, projectContractorId)
        }
    }

    /**
     * Copies a stored finding into the form state, defaulting null text to empty strings. The four
     * text properties with setters flag isChanged as they are assigned here, so the last step
     * resets it. Moving one of those assignments below the reset would leave the form marked
     * changed right after loading.
     */
    fun loadData(note: InspectionFinding) {
        inspectionTypeName = note.inspectionTypeName ?: ""
        categoryName = note.categoryText ?: ""
        projectName = note.projectName ?: ""
        questionName = note.checklistText ?: ""
        projectContractorName = note.contractorName ?: ""
        dateTimeLabel = note.createdDate ?: Date()
        locationString = note.location ?: ""
        findingDescriptionString = note.description ?: ""
        // The count becomes text for the form; addFindingIntoInspection and createFindings parse
        // it back with toIntOrNull.
        numberOfFindingsString = note.noOfFindings.toString()
        findingDeliverableString = note.deliverable ?: ""
        findingInspector = note.createdBy
        inspectionServerId = note.inspectionId ?: 0
        isBehaviorBasedFlag = note.isUnsafeBehaviour ?: false
        isConditionBasedFlag = note.isUnsafeCondition ?: false
        assignedToId = note.assignedToId
        correctedById = note.correctedById
        actionRequiredId = note.actionRequiredId
        actionTakenId = note.actionTakenId
        riskLevel = note.riskLevel
        rootCausesId = note.rootCausesId
        correctedDate = note.correctedDate
        dueDate = note.dueDate
        checkListId = note.questionId
        findingCategoryId = note.categoryId
        inspectionTypeId = note.inspectionTypeId ?: 0
        isCorrected = note.isCorrected ?: false
        isChanged = false
    }

    /**
     * Clears the current contact list in place, then starts an async project load whose callback
     * later replaces projectContacts with a new list.
     */
    fun loadProjectContacts(projectId: Int, projectContractorId: Int?) {
        Log.e("loadProjectContacts", "loadProjectContacts :- "+this.showContactNames)
        if (this.showContactNames) {
            this.projectContacts.value?.clear()
            getProjectContacts(projectId, projectContractorId)
        }
    }

    /**
     * Applies the client's finding configuration to the form flags, treating null options as
     * false.
     */
    fun uiValidation(configuration: FindingConfiguration) {
        Log.e("findingConfiguration", "uiValidation")
        this.findingTypeFields = configuration.findingTypeFields ?: false
        this.showContactNames = configuration.showContactNames ?: false
        Log.e("findingConfiguration", "showContactNames :- "+this.showContactNames)
    }

    /**
     * Replaces findingConfiguration with the DAO's live data for clientId. Observers attached to
     * the previous instance stay on it, so callers observe the returned object.
     */
    fun fetchFindingConfigurationAsync(clientId: Int): RealmObjectLiveData<FindingConfiguration> {
        Log.e("fetchFindingConfigurati", "fetchFindingConfigurationAsync")
        findingConfiguration = noteDao.fetchFindingConfiguration(clientId)
        Log.e("fetchFindingConfigurati", "fetchFindingConfigurationAsync "+findingConfiguration.value)
        return findingConfiguration
    }

    fun fetchInspectionAsync(inspectionLocalId: String): RealmObjectLiveData<Inspection> {
        return noteDao.getInspectionByIdAsync(inspectionLocalId)
    }

    fun getUserPermission(inspectionLocalId: String): ProjectPermission? {
        return noteDao.getUserPermission(inspectionLocalId)
    }

    /**
     * The index helpers further down search the list fields, not these live data, so they return
     * -1 until a list field holds the loaded entries.
     */
    fun getActionRequiredDropDownAsync(): RealmLiveData<ActionRequired> {
        return noteDao.fetchAllActionRequiredAsync()
    }

    fun getActionTakenDropDownAsync(): RealmLiveData<ActionTaken> {
        return noteDao.fetchAllActionTakenAsync()
    }

    fun getRiskLevelDropDownAsync(): RealmLiveData<RiskLevel> {
        return noteDao.fetchAllRiskLevelAsync()
    }

    fun getRootCauseDropDownAsync(): RealmLiveData<RootCause> {
        return noteDao.fetchAllRootCauseAsync()
    }

    fun getAssignedToDropDownAsync(): RealmLiveData<AssignedToOrCorrectedBy> {
        return noteDao.fetchAllAssignedToAsync()
    }

    /**
     * Categories are scoped to an inspection type id, and checklist questions (next method) to a
     * category id.
     */
    fun getCategoriesDropDownAsync(inspectionTypeId : Int): RealmLiveData<Category> {
        return noteDao.getCategoryByInspectionTypeIdAsync(inspectionTypeId)
    }

    fun getChecklistDropDownAsync(categoryId : Int): RealmLiveData<CategoryQuestion> {
        return noteDao.getChecklistByCategoryIdAsync(categoryId)
    }

    /**
     * Live data for the finding being edited. It is declared before init, so the value init
     * assigns is not overwritten by this initializer. For a new finding, nothing here sets its
     * value until addFindingIntoInspection stores the saved finding.
     */
    var finding: RealmObjectLiveData<InspectionFinding> = RealmObjectLiveData()
    /**
     * Sources for the dropdown index helpers; each helper returns a position within one of these
     * lists.
     */
    var actionRequiredList = mutableListOf<ActionRequired>()
    var riskLevelList = mutableListOf<RiskLevel>()
    var rootCauseList: List<RootCause> = mutableListOf()
    var actionTakenList: List<ActionTaken> = mutableListOf()
    var assignedToList: List<AssignedToOrCorrectedBy> = mutableListOf()
    var categoriesList: List<Category> = mutableListOf()
    var questionList: MutableList<CategoryQuestion> = mutableListOf()
    /**
     * Creator of the finding; validate compares its userId with the signed-in user to decide
     * whether the configuration rules apply.
     */
    var findingInspector: Inspector? = null
    /**
     * Each of the four text fields marks isChanged on every assignment, even when the new text
     * equals the old.
     */
    var locationString = ""
        set(value) {
            field = value
            isChanged = true
        }
    var findingDescriptionString = ""
        set(value) {
            field = value
            isChanged = true
        }
    var findingDeliverableString = ""
        set(value) {
            field = value
            isChanged = true
        }
    var numberOfFindingsString = "1"
        set(value) {
            field = value
            isChanged = true
        }
    /**
     * Declared after the text properties, whose initial values go straight to their backing
     * fields, so construction leaves this false. addAttachmentIntoFindingsList also sets it for
     * stored findings.
     */
    var isChanged = false

    /**
     * Runs after every property above has its initial value.
     */
    init {
        if (!findingId.isNullOrEmpty()) {
            // For an unresolved finding nothing is loaded here, so finding keeps its initial live
            // data.
            if (!isUnresolvedFinding) {
                finding = noteDao.getInspectionFindingByIdAsync(findingId)
            }
        } else {
            // New finding: the signed-in user becomes the inspector, and the contractor, question
            // and category are resolved asynchronously into the names shown on the form.
            val user = User.retrieve(database)
            findingInspector = Inspector(user.userId, user.firstName, lastName = user.lastName)
            dateTimeLabel = Date()
            // A null projectContractorId is looked up as 0.
            getProjectContractorAsync(projectContractorId ?: 0)
            questionId?.let { getCheckList(it) }
            categoryId?.let { getCategory(it) }
        }
    }

    /**
     * Closes the Realm held by noteDao when the view model is discarded. Any later call into
     * noteDao or its live data then runs against a closed Realm.
     */
    override fun onCleared() {
        if (!noteDao.database.isClosed) {
            noteDao.database.close()
        }
        super.onCleared()
    }

    /**
     * Acts only on a callback with a null change set. It copies the contractor and its company
     * name, then removes every listener on the result, so later updates no longer change the form.
     */
    private fun getProjectContractorAsync(projectContractorId: Int) {
        val result = noteDao.getProjectContractorByIdAsync(projectContractorId)
        result.addChangeListener<ProjectContractor> { contractor, changeSet ->
            if (changeSet == null) {
                projectContractor = contractor
                this.projectContractorName = contractor.companyName ?: ""
                result.removeAllChangeListeners()
            }
        }
    }

    /**
     * Waits for a callback where the loaded question is valid, copies its id and text, then drops
     * the listeners. While the object is invalid, the callback is ignored and the listener stays.
     */
    private fun getCheckList(checklistId: Int) {
        val result = noteDao.getChecklistByIdAsync(checklistId)
        result.addChangeListener<CategoryQuestion> { question, changeSet ->
            if (question.isValid) {
                checkListId = question.checklistId
                questionName = question.text ?: ""
                result.removeAllChangeListeners()
            }
        }
    }

    /**
     * Same pattern as getCheckList, for the category id and name.
     */
    private fun getCategory(categoryId: Int) {
        val result = noteDao.getCategoryByIdAsync(categoryId)
        result.addChangeListener<Category> { category, changeSet ->
            if (category.isValid) {
                findingCategoryId = category.categoryId
                categoryName = category.name ?: ""
                result.removeAllChangeListeners()
            }
        }
    }

    //region get Project Contacts by project Id
    private fun getProjectContacts(projectId: Int, projectContractorId: Int?) {
        // These locals live outside the callback and are filled inside it, once the project has
        // been delivered.
        var isGeneralContractor = false
        var isPrimary = false
        var isLowerTier = false
        var contactArray = arrayListOf<Contact>()
        var contractor: ProjectContractor? = null
        Log.e("getProjectContacts", "getProjectContacts :- "+this.showContactNames)
        // Everything in this block runs in the callback with the loaded project, not during this
        // call.
        getProjectAsync(projectId) { proj ->
            Log.e("OBSERVER", "project Value Updated observer Once is Called. projectContractorId "+projectContractorId + ", projectId " +projectId)
            userPermission.value = proj.getPermission(UserFeatures.ALLINSPECTIONS)
            // With no projectContractorId, contractor stays null, no tier flag is set and the list
            // ends up holding only the placeholder.
            if (projectContractorId != null) {
                contractor = findProjectContractorIntoProject(proj, projectContractorId)
            }
            Log.e("OBSERVER", "projectContractor "+ contractor)
            Log.e("OBSERVER", "projectContractor "+ contractor?.contractorType?.contractorTypeId)
            // The selected contractor's type id picks one branch below; a null contractor or an
            // unknown type matches none.
            when (contractor?.contractorType?.contractorTypeId) {
                ContractorTypeIDEnum.Primary.rawValue -> {
                    isPrimary = true
                }
                ContractorTypeIDEnum.Subcontractor.rawValue -> {
                    isLowerTier = true
                }
                ContractorTypeIDEnum.GeneralContractor.rawValue -> {
                    isGeneralContractor = true
                }
            }
            Log.e("OBSERVER", " isGeneralContractor : - "+ isGeneralContractor + ", isPrimary "+ isPrimary + ", isLowerTier :- "+ isLowerTier)

            //1 Level
            //General contractor: list all contacts under the general contractor only
            if (isGeneralContractor) {
                proj.contacts?.forEach { contact ->
                    Log.e("isGeneralContractor", "contact: - "+ contact.contractorId + ", contactName : - "+contact.firstName+ ", GeneralContractor :- "+ contractor?.contractorId)
                    // This reads as contact.contractorId == (contractor?.contractorId ?: 0),
                    // because elvis binds tighter than ==. A missing contractor id therefore
                    // matches contacts whose contractorId is 0.
                    if (contact.contractorId == contractor?.contractorId ?: 0) {
                        contactArray.add(contact)
                    }
                }
            } else if (isPrimary) { //2 levels
                //Primary contractor: list all contacts under the general contractor and under the primary contractor
                proj.contractors?.forEach { contractor ->
                    if (contractor.contractorType?.contractorTypeId == ContractorTypeIDEnum.GeneralContractor.rawValue) {
                        proj.contacts?.forEach { contact ->
                            Log.e("isPrimary", "contact: - "+ contact.contractorId + ", contactName : - "+contact.firstName+ ", generalContractor :- "+ contractor.contractorId)
                            // Inside this loop the name contractor means the iterated general
                            // contractor, shadowing the selected one. The next loop, outside it,
                            // compares against the selected primary contractor again.
                            if (contact.contractorId == contractor.contractorId) { //general contractor
                                contactArray.add(contact)
                            }
                        }
                    }
                }
                // For example, a primary contractor with contractorId 7 under a general contractor
                // with contractorId 3 gets contacts with contractorId 3 first, then those with 7.
                proj.contacts?.forEach { contact ->
                    Log.e("isPrimary", "contact: - "+ contact.contractorId + ", contactName : - "+contact.firstName+ ", Primary Contractor :- "+ contractor?.contractorId)
                    if (contact.contractorId == contractor?.contractorId ?: 0) {
                        contactArray.add(contact)
                    }
                }
            } else if (isLowerTier) {
                //Lower tier (sub) contractor: list all contacts under the general contractor, the primary contractor and the sub contractor
                var primContractor = 0
                // Lower tier: first all general-contractor contacts, then the contacts of the
                // primary contractor that owns this subcontractor, then the subcontractor's own
                // contacts.
                proj.contractors?.forEach { generalContractor ->
                    if (generalContractor.contractorType?.contractorTypeId == ContractorTypeIDEnum.GeneralContractor.rawValue) {
                        proj.contacts?.forEach { contact ->
                            Log.e("isLowerTier", "contact: - "+ contact.contractorId + ", contactName : - "+contact.firstName+ ", general Contractor :- "+ contractor?.contractorId)
                            if (contact.contractorId == generalContractor.contractorId) { //general contractor
                                contactArray.add(contact)
                            }
                        }
                    }
                }
                // Finds the primary contractor whose lowerTiers hold a subcontractor with the
                // selected contractorId. If several match, the last one wins. If none match,
                // primContractor stays 0 and the next loop adds contacts whose contractorId is 0.
                proj.contractors?.forEach { primaryContractor ->
                    if (primaryContractor.contractorType?.contractorTypeId == ContractorTypeIDEnum.Primary.rawValue) {
                        primaryContractor.lowerTiers?.forEach {
                            if (it.contractorType?.contractorTypeId == ContractorTypeIDEnum.Subcontractor.rawValue) {
                                if (it.contractorId == contractor?.contractorId ?: 0) {
                                    primContractor = primaryContractor.contractorId ?: 0 //Primary Contractor
                                }
                            }
                        }
                    }
                }
                proj.contacts?.forEach { contact ->
                    Log.e("primary", "contact: - "+ contact.contractorId + ", contactName : - "+contact.firstName+ ", primary Contractor :- "+ primContractor)
                    if (contact.contractorId == primContractor) {
                        contactArray.add(contact)
                    }
                }
                proj.contacts?.forEach { contact ->
                    Log.e("general", "contact: - "+ contact.contractorId + ", contactName : - "+contact.firstName+ ", general Contractor :- "+ contractor?.contractorId)
                    if (contact.contractorId == contractor?.contractorId ?: 0) { //user contractor.
                        contactArray.add(contact)
                    }
                }
            }
            // The placeholder goes first so the picker opens on a non-selection; indices from
            // getProjectContact count it.
            contactArray.add(0, (Contact(null, 0, null, null, null, null, null, "Please select value.", null, null, null, null, null, null, null, null, null)))
            Log.e("getProjectContacts", "Project Contact List Count " +contactArray.size)
            // Assigning a new list, rather than editing the old one, notifies observers.
            this.projectContacts.value = contactArray
        }
    }

    /**
     * Stores the DAO result in project and attaches a listener built from it, this view model and
     * block. getProjectContacts relies on block being called with the loaded project. A null
     * result attaches nothing, and block is never called.
     */
    private fun getProjectAsync(projectId: Int, block: (Project) -> Unit) {
        this.project = noteDao.getProjectByIdAsync(projectId)
        this.project?.let {
            it.addChangeListener(NoteViewModelGetProjectAsyncInlinedLetLambda1(it, this, block))
        }
    }


    /**
     * Resolves a projectContractorId to a contractor in three passes: top-level general
     * contractors, then primary contractors, then the lowerTiers of every top-level contractor. A
     * null contractors list gives null.
     */
    private fun findProjectContractorIntoProject(project01: Project, projectContractorId: Int) : ProjectContractor? {
        var projectContractor: ProjectContractor? = null
        Log.e("ProjectContractor", "finding Project Contractor in Project.")
        if (project01.contractors != null) {
            Log.e("ProjectContractor", "Project Contractors " +project01.contractors!!.size)
            // The first pass keeps the first match; the later passes use plain loops and keep the
            // last match.
            projectContractor = project01.contractors!!.firstOrNull { (it.contractorType?.contractorTypeId?: 0) == ContractorTypeIDEnum.GeneralContractor.rawValue && (it.projectContractorId?: 0) == (projectContractorId) }
            Log.e("ProjectContractor", "Project Contractors " +projectContractor)
            if (projectContractor == null)  { //1 level is not selected then find the contractor in Primary.
                for (contract in project01.contractors!!) {
                    if ((contract.contractorType?.contractorTypeId ?: 0) == ContractorTypeIDEnum.Primary.rawValue && (contract.projectContractorId ?: 0) == (projectContractorId)) {
                        projectContractor = contract
                    }
                }
            }
            // For example, projectContractorId 42 held only by a subcontractor under a primary
            // contractor finds nothing in the first two passes, and this pass returns that
            // subcontractor.
            if (projectContractor == null) { //2 levels is not selected then find the contractor in Lower tiers.
                for (contractor in project01.contractors!!) {
                    // Read as (size ?: 0) > 0, since elvis binds tighter than >.
                    if (contractor.lowerTiers?.size ?: 0 > 0) {
                        contractor.lowerTiers?.forEach { lower ->
                            if ((lower.projectContractorId ?: 0) == (projectContractorId)) {
                                projectContractor = lower
                            }
                        }
                    }
                }
            }
        }
        return projectContractor
    }

    //endregion

    sealed class Validation {
        /**
         * Result of validate. In a Failure, fields and msg run in parallel, and every failure
         * built here carries one entry in each, with an empty message when only a field is
         * flagged.
         */
        object Success : Validation()
        class Failure(val fields: ArrayList<Field>, val msg: ArrayList<String>) : Validation()
    }

    /**
     * Location marks a finding with nothing filled in. FindingConfiguration marks a configuration
     * rule, with the reason in the matching message.
     */
    enum class Field {
        Location, Description, FindingConfiguration
    }

    /**
     * Checks the form for the given finding type and returns at the first failure, so one message
     * is reported at a time. A successful check can also write the form into an already stored
     * finding inside a transaction, so calling validate has side effects.
     */
    fun validate(type: FindingType): Validation {
        val fields = arrayListOf<Field>()
        var message = arrayListOf<String>()
        when (type) {
            FindingType.POSITIVE -> {
                // A stored finding always passes after its write transaction; a new one needs a
                // location or a description.
                finding.value?.let {
                    it.writeTransaction(NoteViewModelValidateInlinedLetLambda1(it, this))
                    return Validation.Success
                }
                return if (locationString.isNotEmpty() || findingDescriptionString.isNotEmpty()) {
                    Validation.Success
                } else {
                    fields.add(Field.Location)
                    message.add("")
                    Validation.Failure(fields, message)
                }
            }
            FindingType.NEGATIVE -> {
                // Configuration rules apply only when the finding's creator is the signed-in user;
                // anyone else skips straight to the checks below.
                if (this.findingInspector?.userId == User.userId()) {
                    // Uses the default configuration held by FindingConfiguration, not the
                    // findingConfiguration live data; a null default skips every rule.
                    val findingConfig = FindingConfiguration.defaultFindingConfiguration
                    if (findingConfig != null) {
                        // Rules run in a fixed order: location, description, action, assignee,
                        // risk level, root cause, photo. The first one missing is the one
                        // reported.
                        if (findingConfig.location == true && locationString.isEmpty()) {
                            fields.add(Field.FindingConfiguration)
                            message.add("Please add inspection location")
                            return Validation.Failure(fields, message)
                        }
                        if (findingConfig.description == true && findingDescriptionString.isEmpty()) {
                            fields.add(Field.FindingConfiguration)
                            message.add("Please add Description")
                            return Validation.Failure(fields, message)
                        }
                        // isCorrected picks the field this rule needs: action required while open,
                        // action taken once corrected. For example, isCorrected true with
                        // actionTakenId 0 fails with the action-taken message even if
                        // actionRequiredId is set.
                        if (findingConfig.actionRequired == true) {
                            if (!isCorrected) {
                                if (actionRequiredId == null || actionRequiredId == 0) {
                                    fields.add(Field.FindingConfiguration)
                                    message.add("Please select action required.")
                                    return Validation.Failure(fields, message)
                                }
                            } else {
                                if (actionTakenId == null || actionTakenId == 0) {
                                    fields.add(Field.FindingConfiguration)
                                    message.add("Please select action taken.")
                                    return Validation.Failure(fields, message)
                                }
                            }
                        }
                        if (findingConfig.assignedTo == true) {
                            if (!isCorrected) {
                                if (assignedToId == null || assignedToId == 0) {
                                    fields.add(Field.FindingConfiguration)
                                    message.add("Please select assigned to.")
                                    return Validation.Failure(fields, message)
                                }
                            } else {
                                if (correctedById == null || correctedById == 0) {
                                    fields.add(Field.FindingConfiguration)
                                    message.add("Please select corrected by.")
                                    return Validation.Failure(fields, message)
                                }
                            }
                        }
                        if (findingConfig.riskLevel == true) {
                            if (riskLevel == null || riskLevel == 0) {
                                fields.add(Field.FindingConfiguration)
                                message.add("Please select risk level")
                                return Validation.Failure(fields, message)
                            }
                        }
                        if (findingConfig.rootCause == true) {
                            if (rootCausesId == null || rootCausesId == 0) {
                                fields.add(Field.FindingConfiguration)
                                message.add("Please select root cause field")
                                return Validation.Failure(fields, message)
                            }
                        }
                        // The photo rule is checked only on a stored finding and is skipped when
                        // none is loaded. Any unarchived attachment of type IMAGE satisfies it.
                        if (findingConfig.photoAttachments == true) {
                            finding.value?.let {
                                var isFound = it.getUnArchivedAttachments().any { (it.attachmentType == NoteAttachment.Companion.AttachmentType.IMAGE.rawValue) }
                                if (!isFound) {
                                    fields.add(Field.FindingConfiguration)
                                    message.add("Please add photo as attachment")
                                    return Validation.Failure(fields, message)
                                }
                            }

                        }
                    }
                }
                // A stored finding passes here after its write transaction; the field checks below
                // apply only to a new finding.
                finding.value?.let {
                    it.writeTransaction(NoteViewModelValidateInlinedLetLambda2(it, this))
                    return Validation.Success
                }
                // A new negative finding passes once any one field holds input. For instance,
                // riskLevel 0 counts because it is non-null, while an empty location and
                // description alone do not.
                if (locationString.isNotEmpty()) {
                    return Validation.Success
                }
                if (findingDescriptionString.isNotEmpty()) {
                    return Validation.Success
                }
                if (this.dueDate != null) {
                    return Validation.Success
                }
                if (this.correctedDate != null) {
                    return Validation.Success
                }
                if (actionTakenId != null) {
                    return Validation.Success
                }
                if (actionRequiredId != null) {
                    return Validation.Success
                }
                if (correctedById != null) {
                    return Validation.Success
                }
                if (assignedToId != null) {
                    return Validation.Success
                }
                if (riskLevel != null) {
                    return Validation.Success
                }
                if (rootCausesId != null) {
                    return Validation.Success
                }
                if (isCorrected) {
                    return Validation.Success
                }
                if (isBehaviorBasedFlag) {
                    return Validation.Success
                }
                if (isConditionBasedFlag) {
                    return Validation.Success
                }
                fields.add(Field.Location)
                message.add("")
                return Validation.Failure(fields, message)
            }
            // Needs an assignee other than 0 and a due date, and a missing assignee is reported
            // before a missing date. A stored finding is written only when both hold.
            FindingType.PREPLANNING -> {
                finding.value?.let {
                    if (this.assignedToId != null && this.assignedToId != 0) {
                        if (this.dueDate == null) {
                            fields.add(Field.FindingConfiguration)
                            message.add("Please select any due date.")
                            return Validation.Failure(fields, message)
                        }
                        it.writeTransaction(NoteViewModelValidateInlinedLetLambda3(it, this, fields, message))
                    } else {
                        fields.add(Field.FindingConfiguration)
                        message.add("Please select any assigned to.")
                        return Validation.Failure(fields, message)
                    }
                    return Validation.Success
                }
                if (this.assignedToId != null && this.assignedToId != 0) {
                    if (this.dueDate == null) {
                        fields.add(Field.FindingConfiguration)
                        message.add("Please select any due date.")
                        return Validation.Failure(fields, message)
                    }
                } else {
                    fields.add(Field.FindingConfiguration)
                    message.add("Please select any assigned to.")
                    return Validation.Failure(fields, message)
                }
                return Validation.Success
            }
        }
        // Reached only for a type the when above does not return from.
        fields.add(Field.Location)
        message.add("")
        return Validation.Failure(fields, message)
    }

    /**
     * Searches assignedToList by dropdown id. This helper and the others below return -1 when
     * nothing matches.
     */
    fun getCorrectedByDropDownObject(dropDownId: Int): Int {
        return this.assignedToList.indexOfFirst { it.dropdownId == dropDownId }
    }

    fun getAssignedToDropDownObject(dropDownId: Int): Int {
        return this.assignedToList.indexOfFirst { it.dropdownId == dropDownId }
    }

    fun getActionRequiredDropDownObject(dropDownId: Int): Int {
        return this.actionRequiredList.indexOfFirst { it.dropdownId == dropDownId }
    }

    fun getActionTakenDropDownindex(dropDownId: Int): Int {
        return this.actionTakenList.indexOfFirst { it.dropdownId == dropDownId }
    }

    fun getRootCauseDropDownindex(dropDownId: Int): Int {
        return this.rootCauseList.indexOfFirst { it.dropdownId == dropDownId }
    }

    fun getRiskLevelDropDownIndex(dropDownId: Int): Int {
        return this.riskLevelList.indexOfFirst { it.dropdownId == dropDownId }
    }

    /**
     * Matches on categoryId rather than dropdownId; the checklist helper below matches on
     * checklistId.
     */
    fun getCategoryDropDownIndex(categoryId: Int): Int {
        return this.categoriesList.indexOfFirst { it.categoryId == categoryId }
    }

    fun getChecklistDropDownIndex(checklistId: Int): Int {
        return this.questionList.indexOfFirst { it.checklistId == checklistId }
    }

    /**
     * Returns null for a null id or an unloaded contact list. Otherwise it returns the position in
     * projectContacts, placeholder counted, or -1.
     */
    fun getProjectContact(projectContactId: Int?): Int? {
        if (projectContactId == null) {
            return null
        } else {
            return projectContacts.value?.let {
                Log.e("ProjectContractor", "Project Contractors " + projectContactId)
                it.indexOfFirst { contact -> contact.projectContactId == projectContactId }
            }
        }
    }

    /**
     * Writes the form into the inspection stored under inspectionLocalId, using an empty id when
     * that is null. Nothing happens if the inspection is not found. With no finding loaded,
     * passing null tells addFindingIntoInspection to create one.
     */
    fun addNoteIntoInspection(findingType: FindingType) {
        val inspection = noteDao.getInspectionById(this.inspectionLocalId ?: "")
        if (inspection != null) {
            val finding = finding.value
            if (finding != null) {
                val findingDB = noteDao.checkFindingIntoInspection(inspection.localInspectionId, finding.localInspectionFindingId)
                if (findingDB != null) {
                    addFindingIntoInspection(inspection, finding, findingType)
                } else {
                    addFindingIntoInspection(inspection, finding, findingType)
                }
            } else {
                this.addFindingIntoInspection(inspection, null, findingType)
            }
        }
    }

    /**
     * Updates the matching finding already in the inspection through a transaction, or fills and
     * saves a new or detached one and publishes the saved copy through the finding live data. In
     * both cases the inspection is then written and passed to updateInspection.
     */
    private fun addFindingIntoInspection(inspection: Inspection, finding: InspectionFinding?, findingType: FindingType) {
        val findingLocalId = finding?.localInspectionFindingId ?: ""
        val findingExist = inspection.inspectionFindings.firstOrNull {
            it.localInspectionFindingId == findingLocalId
        }
        if (findingExist != null) { //Finding Exists Local.
            findingExist.writeTransaction(NoteViewModelAddFindingIntoInspectionInlinedLetLambda1(findingExist, this, inspection, finding))
        } else { //Finding not Exists Local.
            val finding0 = finding ?: this.createFindings(findingType)
            finding0.location = locationString
            finding0.description = this.findingDescriptionString
            // Unparsable text keeps the current count: "3" stores 3, while "abc" leaves the
            // previous value.
            finding0.noOfFindings = this.numberOfFindingsString.toIntOrNull() ?: finding0.noOfFindings
            finding0.inspectionLocalId = this.inspectionLocalId
            finding0.inspectionId = inspection.inspectionId
            finding0.projectId = inspection.projectId
            finding0.projectName = this.projectName
            finding0.updatedDate = Date()
            // The finding live data now holds what saveFinding returns, not finding0.
            this.finding.value = this.noteDao.saveFinding(finding0)
        }
        inspection.writeTransaction(NoteViewModelAddFindingIntoInspectionClosure3(inspection))
        this.noteDao.updateInspection(inspection)
    }

    /**
     * Builds a new finding from the form state without storing it, so callers save it. When the
     * inspection is found, it also runs a transaction built from the inspection and links the
     * finding to its project and to both inspection ids.
     */
    fun createFindings(findingType: FindingType): InspectionFinding {
        val finding = InspectionFinding()
        // Starts with no server id.
        finding.inspectionFindingId = null
        finding.type = findingType.type
        finding.noOfFindings = numberOfFindingsString.toIntOrNull() ?: finding.noOfFindings
        finding.questionId = this.checkListId
        finding.checklistText = this.questionName ?: ""
        finding.categoryId = this.findingCategoryId
        finding.categoryText = this.categoryName ?: ""
        finding.description = findingDescriptionString
        finding.deliverable = findingDeliverableString
        finding.contractorName = this.projectContractor?.companyName ?: ""
        finding.projectContractorLocalId = this.projectContractor?.localProjectContractorId
        // Becomes 0 when no project contractor has been resolved, for example before
        // getProjectContractorAsync has delivered.
        finding.contractor = this.projectContractor?.projectContractorId ?: 0
        finding.inspectionTypeId = this.inspectionTypeId
        finding.inspectionTypeName = inspectionTypeName
        finding.createdDate = Date()
        finding.updatedDate = Date()
        finding.correctedDate = this.correctedDate
        finding.dueDate = this.dueDate
        finding.actionRequiredId = this.actionRequiredId
        finding.actionTakenId = this.actionTakenId
        finding.assignedToId = this.assignedToId
        finding.correctedById = this.correctedById
        finding.riskLevel = this.riskLevel
        finding.rootCausesId = this.rootCausesId
        finding.isCorrected = isCorrected
        finding.isUnsafeBehaviour = this.isBehaviorBasedFlag
        finding.isUnsafeCondition = this.isConditionBasedFlag
        finding.createdBy = this.findingInspector
        val inspection = this.noteDao.getInspectionById(this.inspectionLocalId ?: "")
        if (inspection != null) {
            finding.projectId = inspection.projectId
            finding.projectName = inspection.projectName
            if (database.isClosed) {
                database.refresh()
            }
            database.executeTransaction(NoteViewModelCreateFindingsClosure1x1(inspection))
            finding.inspectionId = inspection.inspectionId
            finding.inspectionLocalId = inspection.localInspectionId
        }
        return finding
    }

    /**
     * False when no finding is loaded; otherwise the DAO decides whether this finding is stored.
     */
    fun isFindingSavedIntoDB(): Boolean {
        val finding = this.finding.value
        if (finding != null){
            return this.noteDao.checkFindingInDB(finding)
        }
        return false
    }

    /**
     * Prefers the finding's own inspectionLocalId, falling back to the one this view model was
     * created with.
     */
    fun checkFindingIsAddedIntoInspection(): Boolean {
        val finding = this.finding.value
        if (finding != null) {
            val localId = finding.inspectionLocalId ?: this.inspectionLocalId
            val findingInspection = noteDao.checkFindingIntoInspection(localId ?: "", finding.localInspectionFindingId)
            return findingInspection != null
        }
        return false
    }

    /**
     * Writes the loaded finding back through the DAO and does nothing when none is loaded.
     */
    fun saveFindingWithUpdated() {
        this.finding.value?.let {
            noteDao.saveFinding(it)
        }
    }

    /**
     * Deletes the loaded finding with its non-form attachments. If the inspection then has no
     * offline findings left, it updates the inspection's status.
     */
    fun removeFindingFromInspection() {
        val finding = finding.value
        if (finding != null) {
            if (finding.noteAttachments.size > 0) {
                // reversed gives a separate list, so deleting attachments does not disturb the
                // loop.
                val findingAttachment = finding.noteAttachments.reversed()
                findingAttachment.forEach {
                    if (!it.isFormType()) {
                        deleteAttachmentOffline(it)
                    }
                }
            }
            // Cleared before the delete, so observers receive null rather than a deleted object.
            this.finding.value = null
            this.noteDao.deleteFinding(finding)
            val result = this.noteDao.checkOfflineFindingIntoInspection(this.inspectionLocalId ?: "")
            if (!result) {
                this.noteDao.updateInspectionStatus(this.inspectionLocalId ?: "")
            }
        }
    }

    /**
     * Finds the first unarchived form attachment and records its position in noteAttachments,
     * which is -1 when there is none. It hands both to a write transaction on the finding, with
     * the atomic references acting only as holders passed into that transaction object. It returns
     * the form attachment, or null when the finding is null, has no unarchived attachments or has
     * no form among them.
     */
    internal fun checkAnyFormIsAttachedIntoFinding(inspectionFinding: InspectionFinding?): NoteAttachment? {
        val findingAttachment = AtomicReference<NoteAttachment?>(null)
        val index = AtomicReference(0)
        if ((inspectionFinding != null) && (inspectionFinding.getUnArchivedAttachments().isNotEmpty())) {
            val attachment = inspectionFinding.getUnArchivedAttachments().firstOrNull { it.isFormType() }
            if (attachment != null) {
                findingAttachment.set(attachment)
            }
            index.set(inspectionFinding.noteAttachments.indexOfFirst { it == findingAttachment.get() })
            inspectionFinding.writeTransaction(NoteViewModelCheckAnyFormIsAttachedIntoFindingInlinedLetLambda1(inspectionFinding, findingAttachment, index))
        }

        return findingAttachment.get()
    }

    /**
     * Adds each attachment that is not already on the finding by attachmentLocalId. Stored
     * findings go through the DAO and are saved afterwards, while unresolved findings only get the
     * in-memory list. Either way the attachment is remembered so removeNotSavedAttachments can
     * undo it. With no finding loaded, nothing happens.
     */
    fun addAttachmentIntoFindingsList(attachments: List<NoteAttachment>) {
        val finding = this.finding.value
        if (finding != null) {
            for (attachment in attachments) {
                val findingAttachment = finding.noteAttachments.none { it.attachmentLocalId == attachment.attachmentLocalId }
                if (findingAttachment) {
                    if (isUnresolvedFinding) {
                        finding.noteAttachments.add(attachment)
                    } else {
                        isChanged = true
                        noteDao.addAttachmentIntoFinding(finding, finding.localInspectionFindingId,  attachment)
                    }
                    notSavedAttachments.add(attachment)
                }
            }

            if (!isUnresolvedFinding) {
                noteDao.saveFinding(finding)
            }
        }
    }

    /**
     * Returns a new list of unarchived attachments sorted by the given comparator. For stored
     * findings it re-reads the finding by local id, so DAO writes are reflected, while unresolved
     * findings use the in-memory list. The list is empty when no finding is loaded or the re-read
     * finds nothing.
     */
    fun getAttachmentList(): MutableList<NoteAttachment> {
        val finding = this.finding.value
        var sortedAttachmentsList: MutableList<NoteAttachment> = mutableListOf<NoteAttachment>()
        if (finding != null) {
            if (isUnresolvedFinding) {
                val attachmentList = finding.noteAttachments.filter{!it.isArchived}
                sortedAttachmentsList = attachmentList.sortedWith(NoteViewModelSpecialInlinedSortedByClosure<NoteAttachment>()).toMutableList()
            } else {
                val finding0 = noteDao.getInspectionFindingById(finding.localInspectionFindingId)
                if (finding0 != null) {
                    val attachmentList = finding0.noteAttachments.filter{!it.isArchived}
                    sortedAttachmentsList = attachmentList.sortedWith(NoteViewModelSpecialInlinedSortedByClosure2<NoteAttachment>()).toMutableList()
                }
            }

        }
        return sortedAttachmentsList
    }

    /**
     * Looks for a form attachment on the calling thread before launching on the main dispatcher;
     * the closure receives that attachment, the context and the callback.
     */
    fun addFindingAPI(context: Context, callback: (callback: NoteCompletion) -> Unit) {
        val findAttachment = this.checkAnyFormIsAttachedIntoFinding(finding.value)
        GlobalScope.launch(Dispatchers.Main, block = NoteViewModelAddFindingAPIClosure(this, context, callback, findAttachment))
    }

    /**
     * Same sequence as addFindingAPI, with the update closure.
     */
    fun updateFindingAPI(context: Context, callback: (callback: NoteCompletion) -> Unit) {
        val findAttachment = this.checkAnyFormIsAttachedIntoFinding(finding.value)
        GlobalScope.launch(Dispatchers.Main, block = NoteViewModelUpdateFindingAPIClosure(this, context, callback, findAttachment))
    }

    /**
     * Merges a server finding with fields known only locally and stores it as synced. Server
     * attachments are matched to local ones by attachmentLocalId. Matched ones take their local
     * file path, title, type, icon, archive state and edit state and are marked synced, while
     * unmatched ones are saved as received. Nothing happens when the response has no finding.
     */
    internal fun updateFindingIntoDatabase(serverData: FindingResponse, localFinding: InspectionFinding) {
        if (serverData.inspectionFinding != null) {
            serverData.inspectionFinding!!.isSynced = true
            serverData.inspectionFinding!!.inspectionLocalId = localFinding.inspectionLocalId
            serverData.inspectionFinding!!.projectContractorLocalId =
                localFinding.projectContractorLocalId
            serverData.inspectionFinding!!.categoryText = localFinding.categoryText
            serverData.inspectionFinding!!.categoryId = localFinding.categoryId
            if (serverData.inspectionFinding!!.noteAttachments.size > 0) {
                for (attachment in serverData.inspectionFinding!!.noteAttachments) {
                    val localAttachment =
                        localFinding.noteAttachments.firstOrNull { it.attachmentLocalId == attachment.attachmentLocalId }
                    if (localAttachment != null) {
                        attachment.attachmentLocalId = localAttachment.attachmentLocalId
                        attachment.inspectionLocalFindingId =
                            localFinding.localInspectionFindingId
                        attachment.isArchived = localAttachment.isArchived
                        attachment.attachmentTitle = localAttachment.attachmentTitle
                        attachment.attachmentType = localAttachment.attachmentType
                        attachment.filePath = localAttachment.filePath
                        attachment.icon = localAttachment.icon
                        attachment.isEditable = localAttachment.isEditable
                        attachment.isSynced = true
                    }
                }
            }
            Log.e("Response", "Finding Description: - " + serverData.inspectionFinding!!.description + " ")
            noteDao.saveFinding(serverData.inspectionFinding!!)
            // Updates the inspection status under the local inspection id, or an empty id when
            // that is null.
            noteDao.updateInspectionStatus(localFinding.inspectionLocalId ?: "")
        }
    }

    /**
     * Stored findings take the server attachment through a write transaction. Unresolved findings
     * match by attachmentTitle: a match gets the server ids, URL and type and is marked synced,
     * otherwise the server attachment is appended.
     */
    private fun saveUploadedAttachment(serverAttachment: NoteAttachment) {
        if (!isUnresolvedFinding) {
            finding.value?.let {
                it.writeTransaction(NoteViewModelSaveUploadedAttachmentInlinedLetLambda1(it, this, serverAttachment))
            }
        } else {
            val finding = finding.value
            if (finding != null) {
                val noteAttachment = finding.noteAttachments.firstOrNull { it.attachmentTitle == serverAttachment.attachmentTitle }
                if (noteAttachment != null) {
                    noteAttachment.fileKey = serverAttachment.fileKey
                    noteAttachment.serverFileUrl = serverAttachment.serverFileUrl
                    noteAttachment.attachmentTitle = serverAttachment.attachmentTitle
                    noteAttachment.attachmentFileId = serverAttachment.attachmentFileId
                    noteAttachment.attachmentType = serverAttachment.attachmentType
                    noteAttachment.findingAttachmentId = serverAttachment.findingAttachmentId
                    noteAttachment.isSynced = true
                } else {
                    finding.noteAttachments.add(serverAttachment)
                }
            }
        }

    }

    /**
     * Starts one upload per non-form attachment that needs it and collects the deferred responses;
     * the closure launched on the IO dispatcher receives them along with coroutineContext and
     * callback.
     */
    fun uploadAttachmentAPI(context: Context, coroutineContext: CoroutineContext, callback: (callback: AttachmentCompletion) -> Unit) {
        val uploadAttachments = arrayListOf<Deferred<Response<ServerAttachmentResponse>>>()
        // Upload rule: no server file id and not synced means a new file, and a server file id
        // plus isEdited means a replacement sent with that id. For example, id null and unsynced
        // uploads, id 5 and edited uploads as 5, and id 5 unedited is skipped.
        finding.value?.noteAttachments?.filter { !it.isFormType() }?.forEach { attachment ->
            if ((attachment.attachmentFileId == null && !attachment.isSynced) || (attachment.attachmentFileId != null && attachment.isEdited)) {
                // Attachments whose request file cannot be built are skipped without any message.
                attachment.getRequestFile()?.let { requestAttachmentFile ->
                    val def = BahadurAPIFactory.getService(context, true).uploadAttachmentAPI(attachment.attachmentType, attachment.attachmentFileId, requestAttachmentFile)
                    uploadAttachments.add(def)
                }
            }
        }
        GlobalScope.launch(Dispatchers.IO, block = NoteViewModelUploadAttachmentAPIClosure2(this, uploadAttachments, coroutineContext, callback))
    }

    /**
     * Processes every response on coroutineContext and returns an error message, or an empty
     * string when all succeeded. Each failure overwrites msg, so with three responses where the
     * second and third fail, the third's message is returned.
     */
    internal suspend fun computeResult(coroutineContext: CoroutineContext, uploadAttachments: List<Response<ServerAttachmentResponse>>): String {
        var msg = ""
        withContext(coroutineContext) {
            uploadAttachments.forEach { response ->
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        // A successful HTTP response can still fail by body code; any code other
                        // than 200 is treated as a server error.
                        if (data.code == 200) {
                            if (data.data != null) {
                                val attachment = data.data!!.attachment
                                if (attachment != null) {
                                    saveUploadedAttachment(attachment)
                                }
                            }
                        } else {
                            Log.e("Response", "Exception Server Side Error ")
                            msg = data.message ?: "Something went wrong please try again after some time"
                        }
                    }
                } else {
                    // For a response that is not successful, the error body is parsed as APIError;
                    // a missing or unparsable body falls back to the generic message.
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val adapter = moshi.adapter(APIError::class.java)
                    val bodyString = response.errorBody()?.string()
                    var error: APIError? = null
                    if (bodyString != null) {
                        try {
                            error = adapter.fromJson(bodyString)
                        } catch (exception: JsonDataException) {
                            exception.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    msg = error?.message ?: "Something went wrong please try again after some time"
                }
            }
        }
        return msg
    }

    /**
     * Iterates over a reversed copy because deleteAttachmentOffline removes each item from
     * notSavedAttachments; looping over the list itself would change it mid-iteration.
     */
    fun removeNotSavedAttachments() {
        //delete the not Saved attachments
        val notSavedAttachmentsList = notSavedAttachments.reversed()
        notSavedAttachmentsList.forEach { attachment ->
            deleteAttachmentOffline(attachment)
        }
    }

    /**
     * Removes the local file first, then the record. Unresolved findings match by
     * findingAttachmentId when the given attachment has one, otherwise by attachmentLocalId, and
     * drop the match from the in-memory list. Stored ones go through RemoveAttachmentUseCase with
     * this Realm. The attachment is also dropped from the not-saved list.
     */
    fun deleteAttachmentOffline(noteAttachment: NoteAttachment) {
        RemoveAttachmentUseCase.removeLocalFileForAttachment(noteAttachment)
        if (isUnresolvedFinding) {
            val finding = finding.value
            if (finding != null) {
                val index = finding.noteAttachments.firstOrNull{ if (noteAttachment.findingAttachmentId != null) it.findingAttachmentId == noteAttachment.findingAttachmentId else it.attachmentLocalId == noteAttachment.attachmentLocalId } ?: null
                if (index != null) {
                    finding.noteAttachments.remove(index)
                }
            }
        } else {
            RemoveAttachmentUseCase.removeAttachment(noteAttachment, database)
        }
        notSavedAttachments.remove(noteAttachment)
    }

    /**
     * The inspection is null when none is stored under inspectionLocalId, and finding.value may be
     * null; both are passed on as they are.
     */
    fun archiveAttachment(noteAttachment: NoteAttachment) {
        //archive file localy
        val inspection = noteDao.getInspectionById(inspectionLocalId ?: "")
        RemoveAttachmentUseCase.archiveAttachment(noteAttachment, finding.value, inspection, database)
    }

    /**
     * Requires a server findingAttachmentId; a null one throws here before anything is launched.
     */
    fun deleteAttachment(context: Context, noteAttachment: NoteAttachment, callback: (callback: NoteCompletion) -> Unit) {
        val findingAttachmentId = noteAttachment.findingAttachmentId!!
        GlobalScope.launch(Dispatchers.IO, block = NoteViewModelDeleteAttachmentClosure(this, context, findingAttachmentId, callback))
    }

    /**
     * Runs the fetch on the IO dispatcher through its closure, which receives the context, the id
     * and the callback.
     */
    fun fetchFindingById(context: Context, findingId: Int, callback: (callback: NoteCompletion) -> Unit) {
        GlobalScope.launch(Dispatchers.IO, block = NoteViewModelFetchFindingByIdClosure(this, context, findingId, callback))
    }

}
