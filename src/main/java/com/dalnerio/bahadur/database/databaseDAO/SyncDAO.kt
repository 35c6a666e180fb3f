/*
 * Reconciles inspections, findings, note attachments and form fields fetched from the server with
 * their Realm copies, and keeps the paging state for inspection and project fetches.
 * checkAndStoreInspection drives the merge. It removes duplicates, then goes through
 * storeInspectionIntoDatabase, checkAndStoreAttachment and checkAndStoreFindingField, changing the
 * incoming objects in place before one insertOrUpdate. Local items that were never uploaded are
 * put back into the incoming lists, and stored items that have a server id but are missing from
 * the incoming lists are deleted. getInspectionRequest and getProjectRequest build page requests
 * from the fetch-sync rows and create those rows on first use. The save methods update those rows
 * and report whether the last page was reached.
 */
package com.dalnerio.bahadur.database.databaseDAO

import android.content.Context
import android.util.Log

import com.dalnerio.bahadur.common.extension.formatToServerDateTimeDefaults
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.ARFindingFormField
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectFetchSync
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspections
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.sync.model.FetchProjectsRequest
import com.dalnerio.bahadur.sync.model.ServerProjects

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class SyncDAO(db: Realm) : Dao<Inspection>(db) {

    // Variables
    var database: Realm = db

    /**
     * Only swaps the reference. The previous instance is not closed here.
     */
    fun changeRealmThread(realm: Realm) {
        database = realm
    }

    // Inspection Data
    fun fetchUnsynchronizedInspections(): List<Inspection> {
        Log.e("Sync Manager", "Fetch Local Inspections")
        // Refresh first so the query sees commits from other Realm instances. copyFromRealm then
        // returns detached objects that stay usable after this Realm changes.
        database.refresh()
        return database.copyFromRealm(database.where(Inspection::class.java).equalTo("isSynced", false).findAll())
    }

    /**
     * Skips ACCOUNTABILITY and RECOGNITION attachments. It keeps the rest if they have no
     * attachmentFileId and belong to a finding (inspectionFindingId set), or if they are edited
     * and already have an attachmentFileId.
     */
    fun fetchAttachmentsForUploading() : List<NoteAttachment> {
        database.refresh()
        return database.copyFromRealm(database.where(NoteAttachment::class.java)
            .beginGroup()
            .notEqualTo(
                "attachmentType",
                NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue
            )
            .and()
            .notEqualTo(
                "attachmentType",
                NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue
            )
            .endGroup()
            .beginGroup()
            .isNull("attachmentFileId")
            .isNotNull("inspectionFindingId")
            .or()
            .equalTo("isEdited", true)
            .isNotNull("attachmentFileId")
            .endGroup()
            .findAll()
        )
    }

    /**
     * Opens and closes its own default Realm instead of using `database`, so it does not depend on
     * changeRealmThread. The merge itself runs in the transaction object passed here.
     */
    fun mergeAndUpdateUploadedAttachment(attachmentLocalId : String, serverAttachment: NoteAttachment) {
        Realm.getDefaultInstance().use {
            it.executeTransaction(SyncDAOMergeAndUpdateUploadedAttachmentInlinedUseLambda1(attachmentLocalId, serverAttachment))
        }
    }

    /**
     * Runs up to three transactions on `database`: duplicate removal (only when a local id is
     * given), an initial store when no local row exists, and the final merge. Each commits before
     * the next starts.
     */
    fun checkAndStoreInspection(inspection: Inspection, inspectionLocalId: String? = null, context: Context? = null) {
        if (inspectionLocalId != null)  {
            findAndDeleteInspectionDuplicates(inspectionLocalId, inspection.inspectionId, context, database)

            val localInspection = database.where(Inspection::class.java)
                .equalTo("localInspectionId", inspectionLocalId)
                .findFirst()

            if (localInspection != null) {
                // The incoming object keeps the stored row's local id, so the later insertOrUpdate
                // writes to that same local inspection.
                inspection.localInspectionId =  localInspection.localInspectionId
            }
            else {
                database.executeTransaction(SyncDAOCheckAndStoreInspectionInlinedRunLambda1(inspection))
            }
        }
        else {
            database.executeTransaction(SyncDAOCheckAndStoreInspectionInlinedRunLambda1(inspection))
        }
        database.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                // isSynced is set before the findings merge, because storeInspectionIntoDatabase
                // may reset it to false when unsent local findings are kept.
                inspection.isSynced = true
                if (inspection.assigned == null)
                    inspection.assigned = false

                // A null list counts as size 0, so enrichment is skipped for both null and empty
                // lists.
                if ((inspection.assignedContractors?.size ?: 0) > 0)
                    checkAssignedProjectContractor(inspection)

                if ((inspection.assignedCategories?.size ?: 0) > 0)
                    checkAssignedCategories(inspection)

                database.insertOrUpdate(storeInspectionIntoDatabase(inspection))
            }
        })
    }

    /**
     * Runs the duplicate cleanup as its own committed transaction on the given realm, keyed by
     * both the server id and the local id.
     */
    private fun findAndDeleteInspectionDuplicates(inspectionLocalId: String, inspectionId: Int?, context: Context? = null, realm: Realm) {
        realm.executeTransaction(SyncDAOFindAndDeleteInspectionDuplicatesClosure(inspectionId, inspectionLocalId, context))
    }

    /**
     * Fills each incoming assignee's local ids and contractorType from the stored contractor with
     * the same projectContractorId (null is looked up as 0). Assignees with no stored match are
     * left unchanged.
     */
    private fun checkAssignedProjectContractor(inspection: Inspection) {
        val assignees = inspection.assignedContractors
        if (assignees != null) {
            for (incomingAssignee in assignees) {
                val storedContractor = ProjectContractor.getContractorById(incomingAssignee.projectContractorId ?: 0)
                if (storedContractor != null) {
                    incomingAssignee.localProjectContractorId = storedContractor.localProjectContractorId
                    incomingAssignee.localContractorId = storedContractor.localContractorId
                    incomingAssignee.contractorType = storedContractor.contractorType
                }
            }
        }
    }

    /**
     * Replaces checklists and inspectionTypeId on each incoming category with the stored
     * category's values. Categories not found locally are left unchanged.
     */
    private fun checkAssignedCategories(inspection: Inspection) {
        val categories = inspection.assignedCategories
        if (categories != null) {
            for (incomingCategory in categories) {
                val storedCategory = Category.getCategoryByID(incomingCategory.categoryId)

                if (storedCategory != null) {
                    incomingCategory.checklists = storedCategory.checklists
                    incomingCategory.inspectionTypeId = storedCategory.inspectionTypeId
                }
            }
        }
    }

    /**
     * Works in two passes. First, each incoming finding is matched to a stored one and takes over
     * its local ids and archive flag, or else gets new links. Second, stored findings missing from
     * the payload are kept if they have no server id and deleted otherwise. Example: stored A(id
     * 5), B(id null), C(id 7) against incoming A(5) gives A merged, B appended with the inspection
     * marked unsynced, and C deleted.
     */
    private fun storeInspectionIntoDatabase(inspection: Inspection): Inspection {

        // Only findings that match both the server inspection id and the local inspection id take
        // part in the merge.
        val inspectionFindingList : RealmResults<InspectionFinding> = database.where(InspectionFinding::class.java)
            .equalTo("inspectionId", inspection.inspectionId)
            .equalTo("inspectionLocalId", inspection.localInspectionId)
            .findAll()

        val newFindingsArray = inspection.inspectionFindings

        for (incomingFinding in newFindingsArray) {

            var existingFinding : InspectionFinding? = null

            // && binds tighter than ||, so a finding matches on an equal non-null server id, or on
            // an equal localInspectionFindingId.
            existingFinding = inspectionFindingList.firstOrNull { localFinding -> incomingFinding.inspectionFindingId != null && localFinding.inspectionFindingId == incomingFinding.inspectionFindingId || localFinding.localInspectionFindingId == incomingFinding.localInspectionFindingId }

            if (existingFinding != null) {
                incomingFinding.localInspectionFindingId = existingFinding.localInspectionFindingId
                incomingFinding.inspectionLocalId = existingFinding.inspectionLocalId
                incomingFinding.projectContractorLocalId = existingFinding.projectContractorLocalId
                incomingFinding.isArchived = existingFinding.isArchived
                incomingFinding.isSynced = true
            } else {
                incomingFinding.isSynced = true
                incomingFinding.inspectionLocalId = inspection.localInspectionId
                // A finding without a contractor is looked up as 0. If nothing matches, it gets an
                // empty local contractor id.
                incomingFinding.projectContractorLocalId = getProjectContractorLocalId(incomingFinding.contractor ?: 0 )
                // A createdBy whose userId is null is dropped rather than stored.
                if (incomingFinding.createdBy != null && incomingFinding.createdBy?.userId == null)
                    incomingFinding.createdBy = null
            }
            // Runs after the local id may have been replaced above, so attachments link to the
            // stored finding's local id.
            checkAndStoreAttachment(
                incomingFinding.noteAttachments,
                incomingFinding.localInspectionFindingId,
                incomingFinding.inspectionFindingId
            )
        }

        for (dbFinding in inspectionFindingList) {
            val isPresent = newFindingsArray.any { newFinding -> dbFinding.inspectionFindingId != null && newFinding.inspectionFindingId != null && dbFinding.inspectionFindingId == newFinding.inspectionFindingId || newFinding.localInspectionFindingId == dbFinding.localInspectionFindingId }
            if (!isPresent) {
                if (dbFinding.inspectionFindingId == null) {
                    inspection.isSynced = false
                    inspection.inspectionFindings.add(dbFinding)
                } else  {
                    val newFinding : InspectionFinding? = database.where(InspectionFinding::class.java)
                        .equalTo("localInspectionFindingId", dbFinding.localInspectionFindingId)
                        .findFirst()
                    // Deletes only the first stored finding with that local id. Inside a
                    // transaction, deleting also removes it from inspectionFindingList.
                    newFinding?.deleteFromRealm()
                }
            }
        }

        return inspection
    }

    /**
     * Returns an empty string when no stored contractor has this id.
     */
    private fun getProjectContractorLocalId(projectContractorId: Int) : String {
        val projectContractor = database.where(ProjectContractor::class.java)
            .equalTo("projectContractorId", projectContractorId)
            .findFirst()

        return if (projectContractor != null) {
            val localProjectContractorId: String = projectContractor.localProjectContractorId
            localProjectContractorId
        } else {
            ""
        }
    }

    /**
     * Runs the same two-pass merge as the findings, for one finding's attachments. A matched
     * remote attachment takes local-only fields such as filePath and icon, plus the edit flags.
     * Every remote attachment is tied to findingLocalId and marked synced. Local attachments
     * without a server id are appended, and the others that are absent remotely are deleted.
     */
    private fun checkAndStoreAttachment(remoteAttachments: RealmList<NoteAttachment>, findingLocalId: String, findingID: Int?) {
        val localNoteAttachments = database.where(NoteAttachment::class.java)
            .equalTo("inspectionLocalFindingId", findingLocalId)
            .findAll()

        for (remoteAttachment in remoteAttachments) {
            var localAttachment : NoteAttachment? = null

            // Matches on findingAttachmentId, or on attachmentLocalId.
            localAttachment = localNoteAttachments.firstOrNull { localAttachment -> localAttachment.findingAttachmentId == remoteAttachment.findingAttachmentId || localAttachment.attachmentLocalId == remoteAttachment.attachmentLocalId }

            if (localAttachment != null) {
                remoteAttachment.attachmentLocalId = localAttachment.attachmentLocalId
                remoteAttachment.filePath = localAttachment.filePath
                remoteAttachment.attachmentType = localAttachment.attachmentType
                remoteAttachment.icon = localAttachment.icon
                remoteAttachment.isEditable = localAttachment.isEditable
                remoteAttachment.isArchived = localAttachment.isArchived
                remoteAttachment.isEdited = localAttachment.isEdited
            }

            remoteAttachment.inspectionLocalFindingId = findingLocalId
            remoteAttachment.isSynced = true

            // Empty field lists are left as they are. Non-empty lists are replaced by the filtered
            // list from checkAndStoreFindingField.
            if (remoteAttachment.accFormFields.size > 0) {
                remoteAttachment.accFormFields = checkAndStoreFindingField(
                    remoteAttachment.accFormFields,
                    findingLocalId,
                    findingID
                )
            }

            if (remoteAttachment.recFormFields.size > 0) {
                remoteAttachment.recFormFields = checkAndStoreFindingField(
                    remoteAttachment.recFormFields,
                    findingLocalId,
                    findingID
                )
            }
        }

        for (localAttachment in localNoteAttachments) {
            val isPresent = remoteAttachments.any { remoteAttachment -> localAttachment.findingAttachmentId != null && remoteAttachment.findingAttachmentId == localAttachment.findingAttachmentId || remoteAttachment.attachmentLocalId == localAttachment.attachmentLocalId }

            if (!isPresent) {
                if (localAttachment.findingAttachmentId == null) {
                    // The kept local attachment is linked to the finding's server id, which may be
                    // null for a finding that was never uploaded.
                    localAttachment.inspectionFindingId = findingID
                    remoteAttachments.add(localAttachment)
                }  else {
                    val noteAttachment : NoteAttachment? = database.where(NoteAttachment::class.java)
                        .equalTo("attachmentLocalId", localAttachment.attachmentLocalId)
                        .findFirst()
                    noteAttachment?.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Points every incoming field at this finding and reuses the stored ARFindingFormFieldID when
     * a stored field has the same findingFormFieldId. It returns a new list holding only fields
     * whose value is true. Example: values true, false and null give a one-element list.
     */
    private fun checkAndStoreFindingField(arFindingFields: RealmList<ARFindingFormField>, findingLocalId: String, findingID: Int?): RealmList<ARFindingFormField> {
        val localARFindingFormFields : RealmResults<ARFindingFormField> = database.where(ARFindingFormField::class.java)
            .equalTo("findingLocalId", findingLocalId)
            .equalTo("findingId", findingID)
            .findAll()

        for (incomingField in arFindingFields) {
            var field : ARFindingFormField? = null

            field = localARFindingFormFields.firstOrNull { localField -> localField.findingFormFieldId == incomingField.findingFormFieldId && localField.findingId == findingID }

            if (field != null) {
                incomingField.findingLocalId = findingLocalId
                incomingField.findingId = findingID
                incomingField.ARFindingFormFieldID = field.ARFindingFormFieldID
            } else {
                incomingField.findingLocalId = findingLocalId
                incomingField.findingId = findingID
            }
        }
        val list = RealmList<ARFindingFormField>()
        list.addAll( arFindingFields.filter { field -> field.value == true } )
        return list
    }

    /**
     * Fetch-sync rows are keyed by the request type's value, with one row per request type. The
     * default type is OnlyCommonInspections.
     */
    private fun getInspectionFetch(requestType: InspectionRequestType = InspectionRequestType.OnlyCommonInspections): InspectionFetchSync? {
        return database
            .where(InspectionFetchSync::class.java)
            .equalTo("inspectionFetchSyncId", requestType.value)
            .findFirst()
    }

    /**
     * Projects share a single fetch-sync row with id 0.
     */
    private fun getProjectsFetch(): ProjectFetchSync? {
        return database
            .where(ProjectFetchSync::class.java)
            .equalTo("projectFetchSyncId", 0)
            .findFirst()
    }

    /**
     * Writes only when the response is the first or the last page, and only if the fetch-sync row
     * for this type already exists. The transaction sets lastPage, and executeTransaction runs
     * synchronously, so the get() below sees that value. If nothing was written, or the value is
     * null, it returns false.
     */
    fun saveFetchSyncData(serveContent: ServerInspections, startDate: String?, isLoginFirst: Boolean,isPageScroll: Boolean = false, requestType: InspectionRequestType): Boolean {
        Log.e("START DATE", startDate.toString())
        // Set inside the transaction
        val lastPage = AtomicReference<Boolean?>(false)
        if ((serveContent.last) || (serveContent.first)) {
            val inspectionFetchSync = getInspectionFetch(requestType)
            if (inspectionFetchSync != null) {
                database.executeTransaction(SyncDAOSaveFetchSyncDataInlinedLetLambda1(inspectionFetchSync, this, serveContent, lastPage, startDate, isLoginFirst, isPageScroll))
            }
        }
        return lastPage.get() ?: false
    }

    /**
     * With an existing row, it builds UPWARD requests from startedSyncDate to now. A totalPages of
     * 0 or 1 gives a single page 0, while 3 gives copies for pages 1, 2 and 3 (page 0 is not
     * included). Without a row, it creates one and returns a single DOWNWARD page-0 request,
     * flagged as a login sync.
     */
    fun getInspectionRequest(context: Context, requestType: InspectionRequestType): Pair<List<FetchInspectionsRequest>, Boolean>  {
        val inspectionRequests = ArrayList<FetchInspectionsRequest>()

        var isLoginSync = false
        val clientId = BahadurConstants.getClientId(context)

        // Placeholder values. Both branches below overwrite the direction and the page fields.
        val firstPageRequest = FetchInspectionsRequest(0, 0, null, clientId, SyncDirection.DOWNWARD.rawValue, null, null, null, requestType.value)

        val inspectionFetch = getInspectionFetch(requestType)
        if (inspectionFetch != null) {
            Log.e("SyncDAO", "Last Total Pages : - ${inspectionFetch.totalPages}")
            firstPageRequest.startDate = inspectionFetch.startedSyncDate?.formatToServerDateTimeDefaults()
            firstPageRequest.endDate = Date().formatToServerDateTimeDefaults()
            firstPageRequest.pageSize = inspectionFetch.pageSize
            firstPageRequest.direction = SyncDirection.UPWARD.rawValue
            when (inspectionFetch.totalPages) {
                0, 1 -> {
                    firstPageRequest.pageNumber = 0
                    inspectionRequests.add(firstPageRequest)
                }
                else -> {
                    for (i in 1..inspectionFetch.totalPages) {
                        // copy() gives each page its own request object, so setting pageNumber
                        // does not affect the others.
                        val request = firstPageRequest.copy()
                        request.pageNumber = i
                        inspectionRequests.add(request)
                    }
                }
            }
        }
        else {
            val inspectionFetchSync = InspectionFetchSync(0, false, false, 0, 0, 0, Date(), 0, null, null, null, requestType.value)
            database.executeTransaction(SyncDAOGetInspectionRequestClosure2x1(inspectionFetchSync))
            firstPageRequest.syncDate = Date().formatToServerDateTimeDefaults()
            firstPageRequest.pageNumber = 0
            // Page size is read from the row object just created, so the first request and the
            // stored row agree.
            firstPageRequest.pageSize = inspectionFetchSync.pageSize
            firstPageRequest.direction = SyncDirection.DOWNWARD.rawValue
            inspectionRequests.add(firstPageRequest)
            isLoginSync = true
        }
        return Pair(inspectionRequests, isLoginSync)
    }

    /**
     * With more than one stored page, withZero decides whether page 0 is included: 3 pages gives
     * 0..3 (four requests) or 1..3 (three). With one page or none, a single page-0 request is
     * sent. If no row exists, one is created with id 0 and a page-0 request is returned.
     */
    fun getProjectRequest(context: Context, withZero: Boolean = false): List<FetchProjectsRequest> {
        val projectRequest = ArrayList<FetchProjectsRequest>()
        val projectFetchSync = getProjectsFetch()
        if (projectFetchSync != null) {
            val pageRange = if (withZero) 0..projectFetchSync.totalPages else 1..projectFetchSync.totalPages
            if (projectFetchSync.totalPages > 1) {
                for (i in pageRange) {
                    println("Total Pages Request:- $pageRange")
                    projectRequest.add(FetchProjectsRequest(projectFetchSync.pageSize, i))
                }
            } else {
                println("First Pages Request:- 0")
                projectRequest.add(FetchProjectsRequest(projectFetchSync.pageSize, 0))
            }
        }
        else {
            val projectFetchSync = ProjectFetchSync(0, 0, false, false, 0, 0, 0)
            database.executeTransaction(SyncDAOGetProjectRequestClosure2x1(projectFetchSync))
            projectRequest.add(FetchProjectsRequest(projectFetchSync.pageSize, 0))
        }
        return projectRequest
    }

    /**
     * Uses the same first-or-last-page gate and the same AtomicReference result as
     * saveFetchSyncData, but does not first check that the projects row exists.
     */
    fun saveProjectsFetchData(serveContent: ServerProjects): Boolean {
        // Set inside the transaction
        val lastPage = AtomicReference<Boolean?>(false)
        if ((serveContent.last) || (serveContent.first)) database.executeTransaction(SyncDAOSaveProjectsFetchDataClosure(serveContent, lastPage))
        return lastPage.get() ?: false
    }
}
