/*
 * Holds a note attachment that is stored in Realm and read from or written to JSON by Moshi, with
 * @Json mapping server keys such as "mobileUuid" and "fileName" onto differently named properties.
 * The attachment kind lives in attachmentType as one of the AttachmentType raw strings, and both
 * isFormType and getRequestFile branch on that string. getRequestFile turns the local file at
 * filePath into a multipart upload part. The companion constants give property names as strings so
 * callers can query Realm by field.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * A new instance gets a random UUID as its primary key and defaults to the image type.
 */
open class NoteAttachment(
    @PrimaryKey @Json(name = "mobileUuid") var attachmentLocalId: String = UUID.randomUUID().toString(),
    @Json(name = "fileId") var attachmentFileId: Int? = null,
    @Json(name = "fileName") var attachmentTitle: String? = null,
    @Json(name = "type") var attachmentType: String = Companion.AttachmentType.IMAGE.rawValue,
    @Json(name = "fileKey") var fileKey: String? = null,
    @Json(name = "fileUrl") var serverFileUrl: String? = null,
    @Json(name = "findingAttachmentId") var findingAttachmentId: Int? = null,
    @Json(name = "inspectionFindingId") var inspectionFindingId: Int? = null,
    @Json(name = "employee1") var employee1: String? = null,
    @Json(name = "employee2") var employee2: String? = null,
    @Json(name = "supervisor") var supervisor: String? = null,
    @Json(name = "accountabilityDescription") var accountabilityDescription: String? = null,
    @Json(name = "projectManager") var projectManager: String? = null,
    @Json(name = "description") var formDescription: String? = null,
    @Json(name = "accFormFields") var accFormFields: RealmList<ARFindingFormField> = RealmList(),
    @Json(name = "recFormFields") var recFormFields: RealmList<ARFindingFormField> = RealmList(),

    @Json(name = "isArchived") var isArchived: Boolean = false,
    var icon: String = "",
    var filePath: String? = null,
    var isEditable: Boolean = false,
    var isEdited: Boolean = false,
    var isSynced: Boolean = false,
    var inspectionLocalFindingId: String? = null

): RealmObject() {
    // Only recognition and accountability attachments count as forms; every other type, including
    // unknown strings, returns false.
    fun isFormType(): Boolean = attachmentType == Companion.AttachmentType.RECOGNITION.rawValue || attachmentType == Companion.AttachmentType.ACCOUNTABILITY.rawValue

    // Returns null when filePath is null or empty, or when no file exists at that path.
    fun getRequestFile(): MultipartBody.Part? {
        val path = filePath ?: return null
        if (path.isEmpty()) return null

        val mediaType = if (attachmentType == Companion.AttachmentType.FILE.rawValue) {
            "application/pdf"
        } else {
            "$attachmentType/*"
        }

        val file = File(path)
        if (file.exists()) {
            val requestFile = file.asRequestBody(mediaType.toMediaTypeOrNull())
            // The part always uses the form field "file", and its filename comes from
            // attachmentTitle.
            return MultipartBody.Part.createFormData("file", attachmentTitle, requestFile)
        }
        return null
    }

    companion object {
        /**
         * Each constant equals the exact property name, so renaming a property breaks any Realm
         * query that uses its constant.
         */
        const val primaryKey = "attachmentLocalId"
        const val attachmentFileIdKey = "attachmentFileId"
        const val attachmentTypeKey = "attachmentType"
        const val inspectionFindingIdKey = "inspectionFindingId"
        const val findingAttachmentIdKey = "findingAttachmentId"
        const val isEditedKey = "isEdited"
        const val isArchivedKey = "isArchived"
        const val inspectionLocalFindingIdKey = "inspectionLocalFindingId"

        enum class AttachmentType(val rawValue: String) {
            IMAGE("image"),
            VIDEO("video"),
            AUDIO("audio"),
            ACCOUNTABILITY("accountability"),
            RECOGNITION("recognition"),
            /**
             * FILE is stored as "other", so a type test must compare against rawValue, not the
             * enum name.
             */
            FILE("other");
        }
    }
}
