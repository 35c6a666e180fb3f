/*
 * Gives one Realm handle query and write access to inspections, their findings and attachments,
 * plus the lookup lists and projects that go with them. Async reads come from findAllAsync or
 * findFirstAsync and are mostly passed through asLiveData. Writes first check whether a write
 * transaction is already open. If one is, they change the store directly; if not, they wrap the
 * same work in executeTransaction on a Realm.getDefaultInstance() handle, which use closes
 * afterwards. The queries inside that wrapper still run against database. Category and project
 * contractor lookups are handed to two lazily built helper DAOs.
 */
package com.dalnerio.bahadur.database.databaseDAO

import android.util.Log
import com.dalnerio.bahadur.database.asLiveData
import com.dalnerio.bahadur.domain.usecases.RemoveAttachmentUseCase
import com.dalnerio.bahadur.models.ActionRequired
import com.dalnerio.bahadur.models.ActionTaken
import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.FindingConfiguration
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.RiskLevel
import com.dalnerio.bahadur.models.RootCause
import com.dalnerio.bahadur.models.UserFeatures
import io.realm.Realm
import io.realm.Sort
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps the Realm given to the constructor in database, and also passes it to the Dao base class.
 */
class NoteDAO(db: Realm) : Dao<Inspection>(db) {

    val database: Realm = db

    /**
     * The lazy delegate builds each helper the first time it is read and reuses it after that, so
     * a NoteDAO that never touches categories or contractors never creates them.
     */
    private val projectDAO by lazy(NoteDAOProjectDAOClosure2(db))
    private val categoryDAO by lazy(NoteDAOCategoryDAOClosure2(db))

    fun fetchFindingConfiguration(clientId: Int) =
        database.where(FindingConfiguration::class.java).equalTo("clientId", clientId).findFirstAsync()
            .asLiveData()

    /**
     * Starts an async write transaction with a closure object and then returns a live query sorted
     * by name without waiting for that write. Realm async results refresh when the write commits,
     * so any rows it adds show up in the same result set.
     */
    fun fetchAllActionRequiredAsync() = run {
            database.executeTransactionAsync(NoteDAOFetchAllActionRequiredAsyncClosure)
            database.where(ActionRequired::class.java).sort("name").findAllAsync()
                .asLiveData()
    }

    fun fetchAllActionTakenAsync() = run {
        database.executeTransactionAsync(NoteDAOFetchAllActionTakenAsyncClosure)
        database.where(ActionTaken::class.java).sort("name").findAllAsync()
            .asLiveData()
    }

    fun fetchAllRiskLevelAsync() = run {
        database.executeTransactionAsync(NoteDAOFetchAllRiskLevelAsyncClosure)
        // Unlike the other lookup lists, risk levels are sorted by dropdownId rather than by name.
        database.where(RiskLevel::class.java).sort("dropdownId").findAllAsync()
            .asLiveData()
    }

    fun fetchAllRootCauseAsync() = run {
        database.executeTransactionAsync(NoteDAOFetchAllRootCauseAsyncClosure)
        database.where(RootCause::class.java).sort("name").findAllAsync()
            .asLiveData()
    }

    fun fetchAllAssignedToAsync() = run {
        database.executeTransactionAsync(NoteDAOFetchAllAssignedToAsyncClosure)
        database.where(AssignedToOrCorrectedBy::class.java).sort("name").findAllAsync()
            .asLiveData()
    }

    fun getChecklistByCategoryIdAsync(categoryId: Int) =
        database.where(CategoryQuestion::class.java)
            .equalTo("categoryId", categoryId)
            .findAllAsync().asLiveData()

    /**
     * Returns the raw findFirstAsync object, not LiveData, so callers must wait until it has
     * loaded before they read its fields.
     */
    fun getChecklistByIdAsync(checklistId: Int) =
        database.where(CategoryQuestion::class.java).equalTo("checklistId", checklistId).findFirstAsync()

    fun getCategoryByInspectionTypeIdAsync(inspectionTypeId: Int) =
        categoryDAO.getCategoryByInspectionTypeIdAsync(inspectionTypeId)

    fun getCategoryByIdAsync(categoryId: Int) =
        categoryDAO.getCategoryByIdAsync(categoryId)

    /**
     * A null id returns null straight away and no query is run.
     */
    fun getInspectionType(inspectionTypeId: Int?): InspectionType? {
        inspectionTypeId?.let {
            return database.where(InspectionType::class.java)
                .equalTo(InspectionType.primaryKey, it)
                .findFirst()
        }
        return null
    }

    fun getProjectContractorById(projectContractorId: Int) =
        projectDAO.getProjectContractorById(projectContractorId)

    fun getProjectContractorByIdAsync(projectContractorId: Int) =
        projectDAO.getProjectContractorByIdAsync(projectContractorId)

    fun getInspectionFindingById(localInspectionFindingId: String): InspectionFinding? {
        return database.where(InspectionFinding::class.java)
            .equalTo("localInspectionFindingId", localInspectionFindingId)
            .findFirst()
    }

    fun getInspectionFindingByIdAsync(localInspectionFindingId: String) =
        database.where(InspectionFinding::class.java)
            .equalTo("localInspectionFindingId", localInspectionFindingId)
            .findFirstAsync().asLiveData()

    fun getInspectionByIdAsync(inspectionLocalId: String) =
        database.where(Inspection::class.java)
            .equalTo("localInspectionId", inspectionLocalId)
            .findFirstAsync().asLiveData()

    /**
     * Gives back a managed Inspection matched on localInspectionId, or null if none is stored.
     */
    fun getInspectionById(inspectionLocalId: String): Inspection? {
        var inspection: Inspection? = null
        if (database.isInTransaction) {
            inspection = database.where(Inspection::class.java)
                .equalTo("localInspectionId", inspectionLocalId)
                .findFirst()
        } else {
            // With no transaction open, the lookup runs inside executeTransaction on a default
            // instance, and the result is written out through the captured var.
            val db = Realm.getDefaultInstance()
            db.use {
                it.executeTransaction {
                    inspection = database.where(Inspection::class.java)
                        .equalTo("localInspectionId", inspectionLocalId)
                        .findFirst()
                }
            }
        }
        return inspection
    }

    /**
     * Looks an inspection up by its server inspectionId instead of its local id; a null id returns
     * null.
     */
    fun getInspectionById(inspectionServerId: Int?): Inspection? {
        // The AtomicReference lets the transaction callback object store its result where this
        // method can read it after the callback returns.
        val inspection = AtomicReference<Inspection?>(null)
        inspectionServerId?.let { serverId ->
            if (database.isInTransaction) {
                inspection.set(
                    database.where(Inspection::class.java)
                        .equalTo("inspectionId", serverId)
                        .findFirst()
                )
            } else {
                val db = Realm.getDefaultInstance()
                db.use {
                    it.executeTransaction(
                        NoteDAOGetInspectionByIdInlinedLetLambda1(
                            serverId,
                            this,
                            inspection
                        )
                    )
                }
            }
        }
        return inspection.get()
    }

    fun getProjectById(projectId: Int): Project? {
       return database.where(Project::class.java).equalTo("projectId", projectId).findFirst()
    }

    /**
     * Like getChecklistByIdAsync, this returns the unloaded async object itself rather than
     * LiveData.
     */
    fun getProjectByIdAsync(projectId: Int) =
        database.where(Project::class.java).equalTo("projectId", projectId).findFirstAsync()

    /**
     * In spite of its name, this returns the whole Project matched on the inspection's projectId.
     * It returns null if the inspection is missing.
     */
    fun getProjectNameByInspectionId(inspectionLocalId: String): Project? {
        val inspection = getInspectionById(inspectionLocalId)
        inspection?.let {
            return getProjectById(it.projectId)
        }
        return null
    }

    /**
     * Searches the inspection's own findings list in order and returns the first finding whose
     * local id matches. It returns null if the inspection or the finding is missing.
     */
    fun checkFindingIntoInspection(
        inspectionLocalId: String,
        findingId: String
    ): InspectionFinding? {
        val inspection = getInspectionById(inspectionLocalId)
        var result: InspectionFinding? = null
        inspection?.let {
            for (finding in inspection.inspectionFindings) {
                if (finding.localInspectionFindingId == findingId) {
                    result = finding
                    break
                }
            }
        }
        return result
    }

    /**
     * Returns true as soon as one finding of the inspection is unsynced. An inspection that is
     * missing or has no findings gives false.
     */
    fun checkOfflineFindingIntoInspection(
        inspectionLocalId: String
    ): Boolean {
        val inspection = getInspectionById(inspectionLocalId)
        var result: Boolean = false
        inspection?.let {
            for (finding in inspection.inspectionFindings) {
                // Only findings whose isSynced compares equal to false are counted.
                if (finding.isSynced == false) {
                    result = true
                    break
                }
            }
        }
        return result
    }

    /**
     * insertOrUpdate upserts by primary key, so one call both creates new inspections and
     * overwrites stored ones.
     */
    fun updateInspection(inspection: Inspection) {
        if (database.isInTransaction) {
            database.insertOrUpdate(inspection)
        } else {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    database.insertOrUpdate(inspection)
                }
            }
        }
    }

    /**
     * Tests only whether some stored finding has the same localInspectionFindingId; the other
     * fields are not compared.
     */
    fun checkFindingInDB(finding: InspectionFinding) =
        database.where(InspectionFinding::class.java).equalTo(
            "localInspectionFindingId",
            finding.localInspectionFindingId
        ).findFirst() != null


    /**
     * Looks the finding up again by its local id and deletes that stored object. If nothing is
     * stored under that id, the call does nothing.
     */
    fun deleteFinding(finding: InspectionFinding) {
        if (database.isInTransaction) {
            val findingObj = database.where(InspectionFinding::class.java).equalTo(
                "localInspectionFindingId",
                finding.localInspectionFindingId
            ).findFirst()
            findingObj?.let {
                // The attachment files are removed before deleteFromRealm, because the
                // noteAttachments list can no longer be read once the object is deleted.
                RemoveAttachmentUseCase.removeLocalFilesForAttachments(attachments = it.noteAttachments)
                findingObj.deleteFromRealm()
            }
        } else {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    val findingObj = database.where(InspectionFinding::class.java).equalTo(
                        "localInspectionFindingId",
                        finding.localInspectionFindingId
                    ).findFirst()
                    findingObj?.let {
                        RemoveAttachmentUseCase.removeLocalFilesForAttachments(attachments = it.noteAttachments)
                        findingObj.deleteFromRealm()
                    }
                }
            }
        }
    }

    /**
     * Soft delete: the finding stays stored but is marked as archived and unsynced.
     * fetchFindingsAsync filters out archived rows, so the finding drops out of those lists while
     * it still waits to be synced.
     */
    fun archiveFinding(finding: InspectionFinding, inspection: Inspection?) {
        if (database.isInTransaction) {
            val findingObj = database.where(InspectionFinding::class.java).equalTo(
                "localInspectionFindingId",
                finding.localInspectionFindingId
            ).findFirst()
            findingObj?.let {
                RemoveAttachmentUseCase.removeLocalFilesForAttachments(attachments = it.noteAttachments)
                it.isArchived = true
                it.isSynced = false
                // The parent inspection is marked unsynced too. The inspection passed in is used
                // if there is one; otherwise the finding's inspectionLocalId is used to find it.
                if (inspection != null) {
                    inspection.isSynced = false
                } else {
                    it.inspectionLocalId?.let { localId ->
                        getInspectionById(localId)?.isSynced = false
                    }
                }
            }
        } else {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    val findingObj = database.where(InspectionFinding::class.java).equalTo(
                        "localInspectionFindingId",
                        finding.localInspectionFindingId
                    ).findFirst()
                    findingObj?.let {
                        RemoveAttachmentUseCase.removeLocalFilesForAttachments(attachments = it.noteAttachments)
                        it.isArchived = true
                        it.isSynced = false
                        if (inspection != null) {
                            inspection.isSynced = false
                        } else {
                            it.inspectionLocalId?.let { localId ->
                                getInspectionById(localId)?.isSynced = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores a finding through backgroundRealm and then returns the copy stored under its local
     * id, or null.
     */
    fun saveFinding(
        finding: InspectionFinding,
        backgroundRealm: Realm = database
    ): InspectionFinding? {
        if (backgroundRealm.isInTransaction) {
            // result is non-null once the parent inspection is found. It holds either the Boolean
            // from add or the Unit from insertOrUpdate. It stays null when inspectionLocalId is
            // null or no inspection matches.
            val result: Any? = finding.inspectionLocalId?.let {
                val inspectionObj = getInspectionById(it)
                inspectionObj?.let {
                    val findingToUpdate =
                        inspectionObj.inspectionFindings.find { it.localInspectionFindingId == finding.localInspectionFindingId }
                    // If the inspection's list has no finding with the same local id, the finding
                    // is appended to that list. If the list already has one, the stored row is
                    // upserted instead, so the list never gets a second entry with that id.
                    val obj = if (findingToUpdate == null) {
                        inspectionObj.inspectionFindings.add(finding)
                    } else {
                        backgroundRealm.insertOrUpdate(finding)
                    }
                    obj
                }
            }
            // Not attached to a local inspection: update only if the server id is already stored
            if (result == null) {
                finding.inspectionFindingId?.let {
                    val obj = backgroundRealm.where(InspectionFinding::class.java).equalTo(
                        "inspectionFindingId",
                        it
                    ).findFirst()
                    if (obj != null) {
                        backgroundRealm.insertOrUpdate(finding)
                    }
                }
            }
        } else {
            // This runs the same steps as the branch above, inside a transaction opened on a
            // default instance. Here the queries still use backgroundRealm and database.
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    val result: Any? = finding.inspectionLocalId?.let {
                        val inspectionObj = getInspectionById(it)
                        inspectionObj?.let {
                            val findingToUpdate =
                                inspectionObj.inspectionFindings.find { it.localInspectionFindingId == finding.localInspectionFindingId }
                            val obj = if (findingToUpdate == null) {
                                inspectionObj.inspectionFindings.add(finding)
                            } else {
                                backgroundRealm.insertOrUpdate(finding)
                            }
                            obj
                        }
                    }
                    if (result == null) {
                        finding.inspectionFindingId?.let {
                            val obj = backgroundRealm.where(InspectionFinding::class.java).equalTo(
                                "inspectionFindingId",
                                it
                            ).findFirst()
                            if (obj != null) {
                                backgroundRealm.insertOrUpdate(finding)
                            }
                        }
                    }
                }
            }
        }
        // Worked case: inspectionLocalId is null and inspectionFindingId is 42, but no row has
        // server id 42. Then nothing is written, and this query returns whatever is already stored
        // under the local id, possibly null.
        return backgroundRealm.where(InspectionFinding::class.java).equalTo(
            "localInspectionFindingId",
            finding.localInspectionFindingId
        ).findFirst()
    }

    /**
     * Marks a stored inspection as synced and stamps updatedDate with the current time. If the
     * local id matches nothing, the call does nothing.
     */
    fun updateInspectionStatus(inspectionLocalId: String) {

        val inspection = getInspectionById(inspectionLocalId)

        inspection?.let {
            if (database.isInTransaction) {
                inspection.isSynced = true
                inspection.updatedDate = Date()
                // Logs at error level each time an inspection is marked synced.
                Log.e("INSPECTION", "InspectionUpdated.")
                database.insertOrUpdate(inspection)
            } else {
                Realm.getDefaultInstance().use {
                    it.executeTransaction(NoteDAOUpdateInspectionStatusInlinedLetLambda1(inspection, this))
                }
            }
        }
    }

    /**
     * Links the attachment to the finding's server id and to the given noteId as its local finding
     * id, then appends it to noteAttachments. noteId is taken as given and is not checked against
     * the finding's own local id.
     */
    fun addAttachmentIntoFinding(
        finding: InspectionFinding,
        noteId: String,
        attachment: NoteAttachment
    ) {
        if (database.isInTransaction) {
            attachment.inspectionFindingId = finding.inspectionFindingId
            attachment.inspectionLocalFindingId = noteId
            finding.noteAttachments.add(attachment)
        } else {
            Realm.getDefaultInstance().use {
                it.executeTransaction(
                    NoteDAOAddAttachmentIntoFindingInlinedSaveWriteClosure(
                        attachment,
                        finding,
                        noteId
                    )
                )
            }
        }
    }

    /**
     * The argument is matched against localInspectionId. The permission for
     * UserFeatures.ALLINSPECTIONS comes from the inspection's project. The result is null if the
     * inspection or its project is missing.
     */
    fun getUserPermission(inspectionId: String): ProjectPermission? {

        val inspection = database.where(Inspection::class.java)
            .equalTo("localInspectionId", inspectionId)
            .findFirst()
        if (inspection != null) {
            val project = inspection.projectObject
            if (project != null) {
                val permission = project.getPermission(UserFeatures.ALLINSPECTIONS)
                return permission
            } else {
                return null
            }
        } else {
            return null
        }
    }

    /**
     * The type list and the isArchived = false filter always apply. Each nullable argument adds an
     * equality filter only when it is non-null, and all filters must match. Note that contractorId
     * is compared with the contractor field. For example, ("abc", null, 5, null, "A", "B") matches
     * unarchived findings of type A or B with inspectionLocalId abc and categoryId 5, with the
     * latest updatedDate first.
     */
    fun fetchFindingsAsync(
        inspectionLocalId: String?,
        contractorId: Int?,
        categoryId: Int?,
        questionId: Int?,
        vararg types: String
    ) =
        database.where(InspectionFinding::class.java)
            .`in`("type", types)
            .equalTo("isArchived", false)
            .apply {
                // equalTo calls made inside apply add to the same query, so skipping one just
                // leaves that field unfiltered.
                inspectionLocalId?.let {
                    equalTo("inspectionLocalId", inspectionLocalId)
                }
                contractorId?.let {
                    equalTo("contractor", contractorId)
                }
                categoryId?.let {
                    equalTo("categoryId", categoryId)
                }
                questionId?.let {
                    equalTo("questionId", questionId)
                }
            }
            .sort("updatedDate", Sort.DESCENDING)
            .findAllAsync().asLiveData()
}
