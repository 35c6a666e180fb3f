/*
 * Reads and writes inspection records in a Realm database: it looks up note attachments,
 * inspections, findings and form sections by local id, and it saves findings and server copies of
 * attachments. Every method works through the Realm passed to the constructor. The two save
 * methods and two of the reads first check whether that Realm is already in a transaction. If it
 * is, they act at once; otherwise they run the same work inside executeTransaction on a default
 * Realm instance, which use closes when the block ends.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.FindingFormSection
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserFeatures
import io.realm.Realm
import io.realm.RealmResults

class FormDAO(db: Realm) : Dao<NoteAttachment>(db) {

    /**
     * Holds the constructor's Realm; each query and write below goes through this reference, also
     * inside the transaction blocks opened on the default instance.
     */
    val database: Realm = db

    /**
     * Matches the local id rather than a server id and skips archived rows, so an archived
     * attachment yields null.
     */
    fun getNoteAttachment(noteAttachmentId: String) : NoteAttachment? {
        return database.where(NoteAttachment::class.java).equalTo("attachmentLocalId", noteAttachmentId).equalTo("isArchived", false).findFirst()
    }

    /**
     * Returns sections whose useForRecognition flag equals the argument. If no result is set, the
     * elvis fallback gives an empty list, and toMutableList hands the caller a separate list to
     * change.
     */
    fun getAllFindingFormSection(useForRecognition: Boolean) : MutableList<FindingFormSection> {
        var list : RealmResults<FindingFormSection>? = null
        // Inside an open transaction the query runs directly; otherwise the same query runs in the
        // executeTransaction block below.
        if(database.isInTransaction)
            list = database.where(FindingFormSection::class.java).equalTo("useForRecognition", useForRecognition).findAll()
        else {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    list = database.where(FindingFormSection::class.java).equalTo("useForRecognition", useForRecognition).findAll()
                }
            }
        }

        return list?.toMutableList() ?: mutableListOf()
    }

    /**
     * saveNoteAttachment calls this to find the finding that owns an attachment; a null result
     * there means nothing is written.
     */
    fun getInspectionFindingById(noteId: String) : InspectionFinding? {
        return database.where(InspectionFinding::class.java).equalTo("localInspectionFindingId", noteId).findFirst()
    }

    /**
     * Returns the first inspection with this local id, or null when none matches, using the same
     * transaction check as getAllFindingFormSection.
     */
    fun getInspectionById(inspectionLocalId: String) : Inspection? {
        var inspection : Inspection? = null

        if(database.isInTransaction)
            inspection = database.where(Inspection::class.java).equalTo("localInspectionId", inspectionLocalId).findFirst()
        else {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    inspection = database.where(Inspection::class.java).equalTo("localInspectionId", inspectionLocalId).findFirst()
                }
            }
        }

        return inspection
    }

    fun saveFinding(finding: InspectionFinding) {
        if(database.isInTransaction)
            database.insertOrUpdate(finding)
        else {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    database.insertOrUpdate(finding)
                }
            }
        }
    }

    /**
     * Gives the server's attachment the local identity of the stored one before saving it. The
     * finding id, file path and local attachment id come from the old object, isSynced becomes
     * true, and the old title is kept only when the server sent none.
     */
    fun saveNoteAttachment(oldNoteAttachment: NoteAttachment, serverNoteAttachment: NoteAttachment) {
        if(database.isInTransaction)  {
            serverNoteAttachment.inspectionLocalFindingId = oldNoteAttachment.inspectionLocalFindingId
            serverNoteAttachment.filePath = oldNoteAttachment.filePath
            serverNoteAttachment.attachmentLocalId = oldNoteAttachment.attachmentLocalId
            serverNoteAttachment.isSynced = true
            if(serverNoteAttachment.attachmentTitle == null) {
                serverNoteAttachment.attachmentTitle = oldNoteAttachment.attachmentTitle
            }
            // Fields are paired by findingFormFieldId. Example: old rec fields A and B, server
            // fields A and C; A takes the old ARFindingFormFieldID and findingLocalId, C gets the
            // old attachment's finding id, and B, absent from the server list, is not carried
            // over.
            for(field in serverNoteAttachment.recFormFields) {
                val oldField = oldNoteAttachment.recFormFields.find { it.findingFormFieldId == field.findingFormFieldId }
                if(oldField != null) {
                    field.ARFindingFormFieldID = oldField.ARFindingFormFieldID
                    field.findingLocalId = oldField.findingLocalId
                }
                else
                    field.findingLocalId = oldNoteAttachment.inspectionLocalFindingId
            }

            // Same pairing for acc fields, matched only against the old acc list.
            for(field in serverNoteAttachment.accFormFields) {
                val oldField = oldNoteAttachment.accFormFields.find { it.findingFormFieldId == field.findingFormFieldId }
                if(oldField != null) {
                    field.ARFindingFormFieldID = oldField.ARFindingFormFieldID
                    field.findingLocalId = oldField.findingLocalId
                }
                else
                    field.findingLocalId = oldNoteAttachment.inspectionLocalFindingId
            }

            // A null finding id is passed to the query as an empty string.
            val inspectionFinding = getInspectionFindingById(serverNoteAttachment.inspectionLocalFindingId.orEmpty())

            if(inspectionFinding != null) {
                // If the finding already lists an attachment with this local id, that row is
                // overwritten; otherwise the attachment is added to the finding's noteAttachments
                // list.
                val isContained = inspectionFinding.noteAttachments.any { it.attachmentLocalId == serverNoteAttachment.attachmentLocalId }

                if(isContained)
                    database.insertOrUpdate(serverNoteAttachment)
                else
                    inspectionFinding.noteAttachments.add(serverNoteAttachment)
            }
        }
        else {
            // Repeats the steps above inside executeTransaction, so any change to the merge rules
            // must be made in both branches.
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    serverNoteAttachment.inspectionLocalFindingId = oldNoteAttachment.inspectionLocalFindingId
                    serverNoteAttachment.filePath = oldNoteAttachment.filePath
                    serverNoteAttachment.attachmentLocalId = oldNoteAttachment.attachmentLocalId
                    serverNoteAttachment.isSynced = true
                    if(serverNoteAttachment.attachmentTitle == null) {
                        serverNoteAttachment.attachmentTitle = oldNoteAttachment.attachmentTitle
                    }
                    for(field in serverNoteAttachment.recFormFields) {
                        val oldField = oldNoteAttachment.recFormFields.find { it.findingFormFieldId == field.findingFormFieldId }
                        if(oldField != null) {
                            field.ARFindingFormFieldID = oldField.ARFindingFormFieldID
                            field.findingLocalId = oldField.findingLocalId
                        }
                        else
                            field.findingLocalId = oldNoteAttachment.inspectionLocalFindingId
                    }

                    for(field in serverNoteAttachment.accFormFields) {
                        val oldField = oldNoteAttachment.accFormFields.find { it.findingFormFieldId == field.findingFormFieldId }
                        if(oldField != null) {
                            field.ARFindingFormFieldID = oldField.ARFindingFormFieldID
                            field.findingLocalId = oldField.findingLocalId
                        }
                        else
                            field.findingLocalId = oldNoteAttachment.inspectionLocalFindingId
                    }

                    val inspectionFinding = getInspectionFindingById(serverNoteAttachment.inspectionLocalFindingId.orEmpty())

                    if(inspectionFinding != null) {
                        val isContained = inspectionFinding.noteAttachments.any { it.attachmentLocalId == serverNoteAttachment.attachmentLocalId }

                        if(isContained)
                            database.insertOrUpdate(serverNoteAttachment)
                        else
                            inspectionFinding.noteAttachments.add(serverNoteAttachment)
                    }
                }
            }
        }
    }

    /**
     * Asks the inspection's project for the permission tied to UserFeatures.ALLINSPECTIONS. It
     * returns null when no inspection matches or the inspection has no project, and unlike the
     * lookups above it never checks for a transaction.
     */
    fun getUserPermission(inspectionId: String) : ProjectPermission? {

        val inspection = database.where(Inspection::class.java).equalTo("localInspectionId", inspectionId).findFirst()

        if (inspection?.projectObject != null) {
            return inspection.projectObject?.getPermission(UserFeatures.ALLINSPECTIONS)
        }
        return null
    }
}
