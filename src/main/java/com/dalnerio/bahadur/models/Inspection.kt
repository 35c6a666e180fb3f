/*
 * Defines an inspection record that Realm stores and Moshi reads from and writes to JSON. The
 * record owns its findings and carries their counts and its assignments. Companion lookups read
 * inspections from the default Realm, either by the local key or by the inspectionId field. save
 * writes every finding and then the inspection in one asynchronous transaction. The other members
 * build display text and filter or count findings by type, contractor, category and question,
 * always skipping archived ones.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.Sort
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

@JsonClass(generateAdapter = true)
open class Inspection(
    @PrimaryKey @Required var localInspectionId: String = UUID.randomUUID().toString(),

    @Json(name = "inspectionId") var inspectionId: Int? = null,

    @Json(name = "inspectionTypeId") var inspectionTypeId: Int = 0,

    @Json(name = "projectId") var projectId: Int = 0,

    @Json(name = "projectName") var projectName: String? = null,

    @Json(name = "inspectionTypeName") var inspectionTypeName: String? = null,

    @Json(name = "inspector") var inspector: Inspector? = null,

    @Json(name = "clientId") var clientId: Int? = 0,

    @Json(name = "noOfPositiveFindings") var noOfPositiveFindings: Int = 0,

    @Json(name = "noOfNegativeFindings") var noOfNegativeFindings: Int = 0,

    @Json(name = "inspectionDate") var inspectionDate: Date? = Date(),

    @Json(name = "updatedDate") var updatedDate: Date? = Date(),

    @Json(name = "reviewedWith") var reviewedWith: String? = null,

    @Json(name = "inspectionFindings") var inspectionFindings: RealmList<InspectionFinding> = RealmList(),

    @Json(name = "totalFindings") var totalFindings: Int = 0,

    @Json(name = "noOfUnresolvedFindings") var noOfUnresolvedFindings: Int = 0,

    @Json(name = "noOfPrePlannings") var noOfPrePlannings: Int? = 0,

    @Json(name = "reportSent") var reportSent: Boolean = false,

    @Json(name = "dueDate") var dueDate: Date? = null,

    @Json(name = "status") var status: String? = null,

    @Json(name = "assignedJobTitles") var assignedJobTitles: RealmList<JobTitle>? = null,

    @Json(name = "assignedContractors") var assignedContractors: RealmList<ProjectContractor>? = null,

    @Json(name = "assignedCategories") var assignedCategories: RealmList<Category>? = null,

    @Json(name = "assigned") var assigned: Boolean? = false,

    var isSynced: Boolean = false
) : RealmObject() {

    // These strings are field names used in Realm queries, so renaming a field means updating the
    // matching constant.
    companion object {
        const val primaryKey = "localInspectionId"
        const val isSyncedKey = "isSynced"
        const val inspectionIdKey = "inspectionId"

        /**
         * When a realm is passed, the result stays tied to the caller's instance; otherwise the
         * default instance is opened and closed by use once findFirst returns.
         */
        fun getInspectionsById(id: String, realm: Realm? = null): Inspection? {
            if (realm != null) {
                return realm.where(Inspection::class.java)
                    .equalTo(primaryKey, id)
                    .findFirst()
            } else {
                val localRealm = Realm.getDefaultInstance()
                return localRealm.use { localRealm ->
                    localRealm.where(Inspection::class.java)
                        .equalTo(primaryKey, id)
                        .findFirst()
                }
            }
        }

        /**
         * copyFromRealm detaches the match, so its fields stay readable after use closes the
         * realm; null when no row has that inspectionId.
         */
        fun getInspectionsByInspectionId(id: Int): Inspection? {
            val realm = Realm.getDefaultInstance()
            return realm.use { realm ->
                realm.where(Inspection::class.java)
                    .equalTo(inspectionIdKey, id)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
            }
        }

        /**
         * Returns only rows with assigned set to true, newest updatedDate first.
         */
        fun getAllAssignedInspections(): List<Inspection> {
            val realm = Realm.getDefaultInstance()
            return realm.where(Inspection::class.java)
                .equalTo("assigned", true)
                .sort("updatedDate", Sort.DESCENDING)
                .findAll()
                .toList()
        }
    }

    // Each finding is written before the inspection inside the same transaction, so all of them
    // commit together or not at all.
    fun save() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { transactionRealm ->
                saveInspectionAllFindings(transactionRealm)
                transactionRealm.insertOrUpdate(this)
            }
        }
    }

    private fun saveInspectionAllFindings(realm: Realm) {
        if (inspectionFindings.isEmpty()) return

        for (i in inspectionFindings) {
            i.save(realm)
        }
    }

    // A null inspectionDate becomes 0 millis and yields an empty string; a date exactly at epoch 0
    // also yields an empty string.
    fun getDateTime(dateFormat: SimpleDateFormat): String {
        val cal = Calendar.getInstance(Locale.US)
        cal.timeInMillis = getInspectionDate()

        return if (cal.timeInMillis != 0L) {
            dateFormat.format(cal.time)
        } else {
            ""
        }
    }

    // Inspection date in epoch millis, 0 when no date is set
    private fun getInspectionDate(): Long {
        return inspectionDate?.time ?: 0L
    }

    // Despite the name, returns the matching findings themselves, newest updatedDate first. For
    // POSITIVE and NEGATIVE, a null category or question compares against 0, so passing category
    // null matches findings whose categoryId is 0. A type outside the three known ones gives an
    // empty list.
    fun getInspectionFindingCount(
        contractor: ProjectContractor,
        category: Category?,
        question: CategoryQuestion?,
        type: String
    ): MutableList<InspectionFinding> {
        return when (type) {
            FindingType.POSITIVE.type -> {
                inspectionFindings.filter {
                    it.contractor == contractor.projectContractorId
                        && it.categoryId == category?.categoryId ?: 0
                        && it.questionId == question?.checklistId ?: 0
                        && it.type == type && !it.isArchived
                }.sortedByDescending { it.updatedDate }.toMutableList()
            }
            FindingType.NEGATIVE.type -> {
                inspectionFindings.filter {
                    it.contractor == contractor.projectContractorId
                        && it.categoryId == category?.categoryId ?: 0
                        && it.questionId == question?.checklistId ?: 0
                        && it.type == type && !it.isArchived
                }.sortedByDescending { it.updatedDate }.toMutableList()
            }
            // Pre-planning ignores the question. A null category selects findings whose categoryId
            // is null, not 0, unlike the branches above.
            FindingType.PREPLANNING.type -> {
                if (category != null) {
                    inspectionFindings.filter {
                        it.contractor == contractor.projectContractorId
                            && it.categoryId == category.categoryId
                            && it.type == type && !it.isArchived
                    }.sortedByDescending { it.updatedDate }.toMutableList()
                } else {
                    inspectionFindings.filter {
                        it.contractor == contractor.projectContractorId
                            && it.categoryId == null
                            && it.type == type && !it.isArchived
                    }.sortedByDescending { it.updatedDate }.toMutableList()
                }

            }
            else -> {
               mutableListOf()
            }
        }
    }

    // Uses the stored name first, then the name from the Project looked up by projectId, then an
    // empty string.
    fun getProjectNameFromInspection(): String {
        return projectName
            ?: projectObject?.projectName
            ?: ""
    }

    // Each read runs a new lookup, and nothing is cached on the inspection.
    val projectObject: Project?
        get() = Project.getProjectById(projectId)

    val inspectionTypeObject: InspectionType?
        get() = InspectionType.getInspectionType(inspectionTypeId)

    val isPrePlanningEnabled: Boolean
        get() = inspectionTypeObject?.prePlanningFeature ?: false

    // Joins first and last name with a space, treating a missing part as empty; a null inspector
    // gives an empty string.
    val inspectorName: String
        get() = inspector?.let {
            if ((it.firstName ?: "" + it.lastName).isNotEmpty()) {
                it.firstName.orEmpty() + " " + it.lastName.orEmpty()
            } else {
                ""
            }
        } ?: ""

    fun realmContractorJoinToString(): String {
        return assignedContractors?.joinToString(transform = InspectionRealmContractorJoinToStringClosure1x1) ?: ""
    }

    fun realmCategoriesJoinToString(): String {
        return assignedCategories?.joinToString(transform = InspectionRealmCategoriesJoinToStringClosure1x1) ?: ""
    }

    // Gives "Due " followed by the date in MMM dd yyyy form, or an empty string when dueDate is
    // null.
    fun getDueDate() : String {
        dueDate?.let {
            return "Due " + it.formatToViewDateTimeDefaults()
        } ?: return ""
    }

    private fun Date.formatToViewDateTimeDefaults(): String {
        // A new formatter is built on each call with the device's default locale, so month
        // abbreviations follow that locale.
        val sdf = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
        return sdf.format(this)
    }

    // Changes inspectionFindings in place, removing each element that the predicate held by
    // InspectionExcludeSyncedFindingsClosure selects. Later saves and counts see only what
    // remains.
    fun excludeSyncedFindings() {
        inspectionFindings.removeAll(InspectionExcludeSyncedFindingsClosure)
    }

    // For POSITIVE or NEGATIVE, this sums noOfFindings over every non-archived finding of that
    // type and ignores categoryId and projectContractorId. For example, two positive findings with
    // 3 and null give 3. Any other type counts pre-planning findings instead.
    fun getNoteCount(type: String,
                      categoryId: Int? = null,
                      projectContractorId: Int? = null
    ): Int {
        return if (type == FindingType.POSITIVE.type) {
            inspectionFindings.filter {
                it.type == FindingType.POSITIVE.type && !it.isArchived
            }.sumOf { it.noOfFindings ?: 0 }
        } else if (type == FindingType.NEGATIVE.type) {
            inspectionFindings.filter {
                it.type == FindingType.NEGATIVE.type && !it.isArchived
            }.sumOf { it.noOfFindings ?: 0 }
        } else if (projectContractorId != null) {
            if (categoryId != null) {
                inspectionFindings.filter {
                    it.type == FindingType.PREPLANNING.type && !it.isArchived && it.categoryId == categoryId && it.contractor == projectContractorId
                }.size
            } else {
                inspectionFindings.filter {
                    it.type == FindingType.PREPLANNING.type && !it.isArchived && it.categoryId == null && it.contractor == projectContractorId
                }.size
            }
        } else {
            // Without a contractor, this counts every non-archived pre-planning finding, whatever
            // categoryId was passed.
            inspectionFindings.filter {
                it.type == FindingType.PREPLANNING.type && !it.isArchived
            }.size
        }
    }
}
