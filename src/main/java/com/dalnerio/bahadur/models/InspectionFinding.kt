/*
 * Realm-stored inspection finding that Moshi fills from JSON keys, which often differ from the
 * property names, together with helpers for reading and saving it. The companion's string
 * constants name Realm fields for queries, and getInspectionFindingById finds a stored finding by
 * its server id on the default Realm. save uses that lookup to reuse the stored row's local ids
 * before insertOrUpdate, so a finding coming back from the server overwrites its earlier local
 * copy instead of adding a second row. Each dropdown getter runs a transaction whose closure
 * writes a name into an AtomicReference, which the getter then returns.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/**
 * Each new instance gets a fresh UUID as its primary key until save replaces it; type defaults to
 * the positive finding type and noOfFindings to 1.
 */
open class InspectionFinding(
    @Json(name = "mobileUuid")
    @PrimaryKey
    @Required
    var localInspectionFindingId: String = UUID.randomUUID().toString(),
    @Json(name = "inspectionFindingId")
    var inspectionFindingId: Int? = null,
    @Json(name = "inspectionId")
    var inspectionId: Int? = null,
    var inspectionLocalId: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "type")
    var type: String = FindingType.POSITIVE.type,
    @Json(name = "location")
    var location: String? = null,
    @Json(name = "noOfFindings")
    var noOfFindings: Int? = 1,
    @Json(name = "isUnsafeBehaviour")
    var isUnsafeBehaviour: Boolean? = null,
    @Json(name = "isUnsafeCondition")
    var isUnsafeCondition: Boolean? = null,
    @Json(name = "dueDate")
    var dueDate: Date? = null,
    @Json(name = "isCorrected")
    var isCorrected: Boolean? = false,
    @Json(name = "correctedDate")
    var correctedDate: Date? = null,
    @Json(name = "createdDate")
    var createdDate: Date? = null,
    @Json(name = "updatedDate")
    var updatedDate: Date? = null,
    @Json(name = "assignedToId")
    var assignedToId: Int? = null,
    @Json(name = "correctedById")
    var correctedById: Int? = null,
    @Json(name = "actionRequiredId")
    var actionRequiredId: Int? = null,
    @Json(name = "actionTakenId")
    var actionTakenId: Int? = null,
    @Json(name = "riskLevelId")
    var riskLevel: Int? = null,
    @Json(name = "rootCauseId")
    var rootCausesId: Int? = null,
    @Json(name = "projectId")
    var projectId: Int? = null,
    @Json(name = "projectName")
    var projectName: String? = null,
    @Json(name = "projectContractorId")
    var contractor: Int? = null,
    var projectContractorLocalId: String? = null,
    @Json(name = "contractorName")
    var contractorName: String? = null,
    @Json(name = "categoryId")
    var categoryId: Int? = null,
    @Json(name = "categoryText")
    var categoryText: String? = null,
    @Json(name = "checklistId")
    var questionId: Int? = null,
    @Json(name = "checklistText")
    var checklistText: String? = null,
    @Json(name = "inspectionTypeId")
    var inspectionTypeId: Int? = null,
    @Json(name = "inspectionTypeName")
    var inspectionTypeName: String? = null,
    @Json(name = "attachments")
    var noteAttachments: RealmList<NoteAttachment> = RealmList(),
    var isSynced: Boolean = false,
    @Json(name = "isArchived")
    var isArchived: Boolean = false,
    @Json(name = "submittedById")	var submittedById: Int? = null,
    @Json(name = "submittedDate")	var submittedDate: Date? = null,
    @Json(name = "isSubmitted")		var isSubmitted: Boolean? = false,
    @Json(name = "acceptedAndClose") var acceptedAndClose: Boolean? = false,
	@Json(name = "deliverable")		var deliverable : String? = null,
	@Json(name = "comments")		var comments : String? = null,
    @Json(name = "createdBy")		var createdBy : Inspector? = null
) : RealmObject(), RealmModel {
    companion object {
        /**
         * These keys must equal the Kotlin property names Realm queries on, not the JSON names;
         * for example contractorIdKey is "contractor" while the JSON key is projectContractorId.
         */
        const val primaryKey = "localInspectionFindingId"
        const val inspectionFindingIdKey = "inspectionFindingId"
        const val inspectionIdKey = "inspectionId"
        const val inspectionLocalIdKey = "inspectionLocalId"
        const val categoryIdKey = "categoryId"
		const val contractorIdKey = "contractor"
        const val questionIdKey = "questionId"
        const val typeKey = "type"
        const val updatedDateKey = "updatedDate"
		const val isArchivedKey = "isArchived"

        /**
         * Always queries the default Realm instance, not a Realm passed by the caller, and returns
         * the first match or null.
         */
        fun getInspectionFindingById(id: Int): InspectionFinding? {
            return Realm.getDefaultInstance().where(
                InspectionFinding::class.java
            ).equalTo(inspectionFindingIdKey, id)
                .findFirst()
        }
    }

	// Builds a new list of the attachments whose isArchived is false, keeping their order;
	// changing the result leaves noteAttachments unchanged.
	fun getUnArchivedAttachments(): ArrayList<NoteAttachment> {
		var attachmentList: ArrayList<NoteAttachment> = arrayListOf()
		this.noteAttachments.forEach {
			if (!it.isArchived) {
                attachmentList.add(it)
			}
		 }
		return attachmentList
	}

    // With no due date set, the current time is formatted instead; the Locale.US calendar only
    // supplies that time, while pattern and time zone come from dateFormat.
    fun getDueDateTime(dateFormat: SimpleDateFormat): String =
        if (this.dueDate != null) {
            dateFormat.format(this.dueDate!!)
        } else {
            val defaultCalendar = Calendar.getInstance(Locale.US)
            dateFormat.format(defaultCalendar.time)
        }


    fun save(realm: Realm) {
        // With no server id there is no lookup, so the row is stored under its current UUID.
        val existingInspectionFinding = this.inspectionFindingId?.toInt()?.let {
            getInspectionFindingById(it)
        }
        // Taking over the stored primary key makes insertOrUpdate replace that row; a null stored
        // local id becomes an empty string.
        if (existingInspectionFinding!= null) {
            this.localInspectionFindingId = existingInspectionFinding.localInspectionFindingId ?: ""
            this.inspectionLocalId = existingInspectionFinding.inspectionLocalId ?: ""
            this.projectContractorLocalId = existingInspectionFinding.projectContractorLocalId ?: ""
        }
        // insertOrUpdate has to run inside a write transaction on realm, so the caller must have
        // one open.
        realm.insertOrUpdate(this)
    }

    fun getRiskLevel(dropDownId: Int): String {
        val realm = Realm.getDefaultInstance()
        // Starts as an empty string so the getter returns "" when the closure writes nothing; if
        // the closure stores null, the !! throws.
        val riskLevelName = AtomicReference<String?>("")
        realm.executeTransaction(InspectionFindingGetRiskLevelClosure(riskLevelName, realm, dropDownId))
        return riskLevelName.get()!!
    }

    // Uses the same transaction and AtomicReference steps as getRiskLevel, with the assigned-to
    // closure.
    fun getAssignedTo(dropDownId: Int): String {
        val realm = Realm.getDefaultInstance()
        val assignedTo = AtomicReference<String?>("")
        realm.executeTransaction(InspectionFindingGetAssignedToClosure(assignedTo, realm, dropDownId))
        return assignedTo.get()!!
    }

    fun getActionRequired(dropDownId: Int): String {
        val realm = Realm.getDefaultInstance()
        val actionRequired = AtomicReference<String?>("")
        realm.executeTransaction(InspectionFindingGetActionRequiredClosure(actionRequired, realm, dropDownId))
        return actionRequired.get()!!
    }

    fun excludeStoredOnlyLocallyMediaAttachments() {
        // Removes in place every attachment the closure's predicate accepts; on a Realm-managed
        // finding this changes the stored list.
        noteAttachments.removeAll(InspectionFindingExcludeStoredOnlyLocallyMediaAttachmentsClosure)
    }


}
