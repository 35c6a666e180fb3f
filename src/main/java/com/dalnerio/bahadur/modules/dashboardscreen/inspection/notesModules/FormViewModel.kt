/*
 * Backs a recognition or accountability note form for one inspection finding: on construction it
 * loads the form sections for the note type, the finding, its inspection and the user permission
 * from Realm through FormDAO, then loadData fills the text fields and a detached NoteAttachment.
 * initARFindingFormFields gives that attachment one unchecked ARFindingFormField per section
 * field. The UI then toggles those entries, edits the string fields and calls
 * addOrUpdateNoteAttachment to persist them. The four API methods send an attachment to the server
 * under inspectionServerId and save the attachment the server returns. The string fields are only
 * copied into the attachment by createNoteAttachment and updateNoteAttachment, so they must be set
 * before those calls.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.writeTransaction
import com.dalnerio.bahadur.database.databaseDAO.FormDAO
import com.dalnerio.bahadur.models.ARFindingFormField
import com.dalnerio.bahadur.models.FindingFormField
import com.dalnerio.bahadur.models.FindingFormSection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.Inspector
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The realm given here is used by FormDAO, for copyFromRealm and for the in-transaction check in
 * updateNoteAttachment. When isUnresolvedFinding is true, the inspection and permission lookups
 * are skipped, saveFinding is skipped, and the accountability API results are not saved locally.
 */
class FormViewModel(
    val noteAttachmentType: String,
    val noteAttachmentID: String,
    val findingId: String,
    val realm: Realm,
    var isUnresolvedFinding: Boolean = false
) :
    ViewModel() {
    /**
     * Holds a copy detached by copyFromRealm or a newly built object, so edits to it reach the
     * database only through updateNoteAttachment, addOrUpdateNoteAttachment or the transaction in
     * addValueToSelectField.
     */
    var noteAttachment: NoteAttachment? = null
    internal var formDao: FormDAO = FormDAO(realm)
    var inspectionTypeName = ""
    /**
     * Picked once in init from the note type. initARFindingFormFields walks these sections to
     * build the checkbox entries.
     */
    var reasons: List<FindingFormSection> = ArrayList()
    /**
     * These text fields are the form's editable values. loadData fills them from an existing
     * attachment, and createNoteAttachment and updateNoteAttachment copy them back.
     */
    var employee1String = ""
    var employee2String = ""
    var supervisorString = ""
    var projectManagerString = ""
    var descriptionString = ""
    var riskLevelString = ""
    var assignedToString = ""
    var actionRequiredString = ""
    var finding: InspectionFinding? = null
    var inspectionInspector: Inspector? = null
    /**
     * Used as the path value in all four API calls. It stays 0 when neither the inspection nor the
     * finding supplies an id.
     */
    internal var inspectionServerId = 0
    var userPermission: ProjectPermission? = null

    init {
        // Only the RECOGNITION raw value selects the true set of sections. Any other type string,
        // including an unknown one, gets the false set.
        reasons = if (noteAttachmentType == NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue) {
            formDao.getAllFindingFormSection(true)
        } else {
            formDao.getAllFindingFormSection(false)
        }
        finding = formDao.getInspectionFindingById(findingId)
        // An unresolved finding keeps inspectionInspector and userPermission null and leaves
        // inspectionServerId to loadData.
        if (!isUnresolvedFinding) {
            // A missing finding leads to a lookup with an empty id instead of a null one.
            val inspectionId = finding?.inspectionLocalId ?: ""
            val inspection = formDao.getInspectionById(inspectionId)
            if (inspection != null) {
                inspectionInspector = inspection.inspector
                inspectionServerId = inspection.inspectionId ?: 0
            }
            userPermission = formDao.getUserPermission(finding?.inspectionLocalId ?: "")
        }
        // Runs last because initARFindingFormFields reads reasons and finding, and both are set
        // above.
        loadData()
    }

    private fun loadData() {
        if (finding != null) {
            // Overwrites the value taken from the inspection in init. For example, an inspection
            // id of 5 with a finding whose inspectionId is null ends as 0.
            inspectionServerId = finding?.inspectionId ?: 0
            riskLevelString = finding?.riskLevel?.let { finding?.getRiskLevel(it) } ?: ""
            assignedToString = finding?.assignedToId?.let { finding?.getAssignedTo(it) } ?: ""
            actionRequiredString =
                finding?.actionRequiredId?.let { finding?.getActionRequired(it) } ?: ""
            // Only the first unarchived attachment whose type equals this form's type is used. Any
            // further matches are ignored.
            val attachments = finding?.getUnArchivedAttachments()
            val attachment =
                attachments?.firstOrNull { it.attachmentType == noteAttachmentType }

            // Detaching lets the UI change the attachment outside a Realm transaction.
            noteAttachment = attachment?.let { realm.copyFromRealm(it) }
            initARFindingFormFields()
            inspectionTypeName = finding?.inspectionTypeName ?: ""
            // With no matching attachment these fields become empty strings, so a later
            // createNoteAttachment starts blank.
            employee1String = noteAttachment?.employee1 ?: ""
            employee2String = noteAttachment?.employee2 ?: ""
            supervisorString = noteAttachment?.supervisor ?: ""
            projectManagerString = noteAttachment?.projectManager ?: ""
            descriptionString = noteAttachment?.formDescription ?: ""
        } else {
            // Without a finding, an attachment is loaded by its id. An empty id skips the lookup.
            if (!noteAttachmentID.isEmpty()) {
                val attachment = formDao.getNoteAttachment(noteAttachmentID)
                if (attachment != null) {
                    this.noteAttachment = realm.copyFromRealm(attachment)
                    initARFindingFormFields()
                }
            }
            // Reached when the id was empty or not found. The text fields are still empty here, so
            // the new attachment starts blank.
            if (noteAttachment == null) {
                createNoteAttachment(noteAttachmentType)
            }
        }
    }

    /**
     * Builds an unmanaged attachment linked to the finding ids, stores it in noteAttachment and
     * adds the checkbox entries. Nothing is written to Realm here.
     */
    internal fun createNoteAttachment(attachmentType: String): NoteAttachment {
        val attachment = NoteAttachment()
        attachment.attachmentType = attachmentType
        attachment.inspectionLocalFindingId = findingId
        attachment.inspectionFindingId = finding?.inspectionFindingId
        // The title is chosen from the attachmentType argument: recognition gets one file name and
        // every other type gets the accountability name.
        attachment.attachmentTitle =
            if (attachmentType == NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue) "recognition.pdf" else "accountability.pdf"
        attachment.employee1 = employee1String
        attachment.employee2 = employee2String
        attachment.supervisor = supervisorString
        attachment.projectManager = projectManagerString
        attachment.formDescription = descriptionString
        noteAttachment = attachment
        initARFindingFormFields()
        return attachment
    }

    /**
     * Makes sure the attachment's list for this form's type holds one entry per section field,
     * keyed by field id and section id. Entries already present keep their value, so repeated
     * calls add nothing.
     */
    private fun initARFindingFormFields() {
        val noteAttachment = noteAttachment ?: return

        for (i in reasons.indices) {
            val reasons = reasons.get(i)
            // Every section must carry a non-null findingFormFields list, or this line throws.
            val formFields = reasons.findingFormFields!!
            for (j in formFields.indices) {
                // Convert Form Fields
                val formField = formFields.get(j)
                val arFindingFormField = ARFindingFormField()
                arFindingFormField.findingFormFieldId = formField.findingFormFieldId
                arFindingFormField.findingFormSectionId = formField.findingFormSectionId
                // Null when the view model has no finding.
                arFindingFormField.findingLocalId = finding?.localInspectionFindingId
                arFindingFormField.hasInput = formField.hasInput
                arFindingFormField.inputType = formField.inputType
                arFindingFormField.sequence = formField.sequence
                // New entries start unchecked. Only checkedFormField or the select-field
                // transaction changes them.
                arFindingFormField.value = false

                // Form Fields of the current attachment type
                val findingFormFields =
                    if (noteAttachmentType == NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue)
                        noteAttachment.recFormFields
                    else
                        noteAttachment.accFormFields

                // If Form Field already exists then skip otherwise Add
                val isIDMatch = findingFormFields.any {
                    it.findingFormFieldId == formField.findingFormFieldId &&
                        it.findingFormSectionId == formField.findingFormSectionId
                }
                if (!isIDMatch) findingFormFields.add(arFindingFormField)
            }
        }

        Log.d(
            "FormField",
            "After initializing FormField's  Count: recFormFields (${noteAttachment.recFormFields.size}), accFormFields (${noteAttachment.accFormFields.size})"
        )
    }

    /**
     * Creates the attachment first when it is missing, so the first tick on a fresh form has
     * entries to mark.
     */
    fun checkedFormField(
        formField: FindingFormField,
        attachmentType: NoteAttachment.Companion.AttachmentType
    ) {
        if (noteAttachment == null) {
            createNoteAttachment(attachmentType.rawValue)
        }
        noteAttachment?.let {
            val findingFormFields =
                if (attachmentType.rawValue == NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue)
                    it.recFormFields
                else
                    it.accFormFields

            // Marks only the first entry matching both ids. If no entry matches, nothing changes
            // and nothing is logged.
            for (i in findingFormFields.indices) {
                val formField1 = findingFormFields.get(i)
                if (formField1.findingFormFieldId == formField.findingFormFieldId &&
                    formField1.findingFormSectionId == formField.findingFormSectionId
                ) {
                    formField1.value = true
                    Log.d(
                        "FormField",
                        "FormField ${formField.label} (${formField1.findingFormFieldId}) is checked"
                    )
                    break
                }
            }
        }
    }

    /**
     * Unlike checkedFormField, this does not create an attachment, so it does nothing while
     * noteAttachment is null.
     */
    fun unCheckedFormField(
        formField: FindingFormField, attachmentType: NoteAttachment.Companion.AttachmentType
    ) {
        noteAttachment?.let {
            val findingFormFields =
                if (attachmentType.rawValue == NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue)
                    it.recFormFields
                else
                    it.accFormFields

            for (i in findingFormFields.indices) {
                val formField1 = findingFormFields.get(i)
                if (formField1.findingFormFieldId == formField.findingFormFieldId &&
                    formField1.findingFormSectionId == formField.findingFormSectionId
                ) {
                    formField1.value = false
                    Log.d(
                        "FormField",
                        "FormField ${formField.label} (${formField1.findingFormFieldId}) is unchecked"
                    )
                    break;
                }
            }
        }
    }

    /**
     * Writes a select-field value through a Realm transaction, creating the attachment first if it
     * is missing.
     */
    fun addValueToSelectField(
        value: String,
        formField: FindingFormField,
        attachmentType: NoteAttachment.Companion.AttachmentType
    ) {
        if (noteAttachment == null) {
            noteAttachment = createNoteAttachment(attachmentType.rawValue)
        }
        noteAttachment?.let {
            // The transaction body receives the attachment, this view model, the type, the field
            // and the value.
            val addValue = FormViewModelAddValueToSelectFieldInlinedLetLambda1(
                it,
                this,
                attachmentType,
                formField,
                value
            )
            // If the DAO's Realm is already closed, a default instance is opened only for this
            // transaction and closed by use.
            if (formDao.database.isClosed) {
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction(addValue) }
            } else {
                formDao.database.executeTransaction(addValue)
            }
        }
    }

    /**
     * Copies the text fields into the attachment and persists it. It does nothing when there is no
     * attachment.
     */
    internal fun updateNoteAttachment() {
        val noteAttachment = noteAttachment ?: return
        noteAttachment.employee1 = employee1String
        noteAttachment.employee2 = employee2String
        noteAttachment.supervisor = supervisorString
        noteAttachment.projectManager = projectManagerString
        noteAttachment.formDescription = descriptionString
        // Realm does not allow a transaction to start inside one already open on that Realm, so in
        // that case the object is written directly.
        if (realm.isInTransaction) {
            realm.insertOrUpdate(noteAttachment)
        } else {
            // Otherwise a default instance runs one transaction and is closed afterwards.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(FormViewModelUpdateNoteAttachmentInlinedLetLambda1(noteAttachment, this))
            }
        }
    }

    /**
     * Persists the form state. With a finding, the write goes through the finding's
     * writeTransaction. Without one, the attachment is created if needed and saved by
     * updateNoteAttachment.
     */
    fun addOrUpdateNoteAttachment(attachmentType: String) {
        val finding = finding
        if (finding != null) {
            // The transaction body receives the finding, this view model and the type string.
            finding.writeTransaction(
                FormViewModelAddOrUpdateNoteAttachmentInlinedLetLambda1(finding, this, attachmentType)
            )
            // Unresolved findings are not passed to saveFinding.
            if (!isUnresolvedFinding){
                formDao.saveFinding(finding)
            }
        } else {
            if (noteAttachment == null) {
                val typeValue = attachmentType
                createNoteAttachment(typeValue)
            }
            updateNoteAttachment()
        }
    }

    /**
     * Posts a new recognition note for inspectionServerId and reports the result once through
     * callback, except in the null-body case noted below.
     */
    fun addRecognitionAPI(
        context: Context,
        noteAttachment: NoteAttachment,
        callback: (NoteCompletion) -> Unit
    ) {
        // Runs on the main dispatcher, so the callback and the local save both happen on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            val errorMsg = "Something went wrong please try again after some time"
            try {
                // await suspends the coroutine until the response arrives. Its failure lands in
                // one of the catches below.
                val response = BahadurAPIFactory.getService(context, true).addRecognitionAPI(
                    inspectionServerId, noteAttachment
                ).await()
                if (response.isSuccessful) {
                    val inspectionResponse = response.body()
                    // A successful HTTP response with a null body reaches no callback.
                    inspectionResponse?.let {
                        // The body's own code is checked separately: an HTTP 2xx whose body code
                        // is not 200 is still reported as an error, using the body message or the
                        // default text.
                        if (it.code != 200) {
                            Log.e("Response", "Exception Server Side Error ")
                            callback(NoteCompletion.Error(it?.message ?: errorMsg))
                        } else {
                            // The returned attachment is saved over the local one only when the
                            // response carries it. Success is reported either way.
                            it.data?.attachment?.let {
                                formDao.saveNoteAttachment(noteAttachment, it)
                            }
                            callback(NoteCompletion.Success(""))
                        }
                    }
                } else {
                    // For a non-2xx status, the error body is parsed as APIError so the server's
                    // message can be shown, with the default text as a fallback.
                    var error: APIError? = null
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)

                    try {
                        response.errorBody()?.string()?.let {
                            error = jsonAdapter.fromJson(it)
                        }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }

                    callback(NoteCompletion.Error(error?.message ?: errorMsg))
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback(NoteCompletion.Error("Exception ${e.message}"))
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(NoteCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }

    /**
     * Same flow as addRecognitionAPI, but it calls the update endpoint and saves the server's
     * attachment whether or not the finding is unresolved.
     */
    fun updateRecognitionAPI(
        context: Context,
        noteAttachment: NoteAttachment,
        callback: (NoteCompletion) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val defaultMsg = "Something went wrong please try again after some time"
            try {
                val response = BahadurAPIFactory.getService(context, true).updateRecognitionAPI(
                    inspectionServerId, noteAttachment
                ).await()
                if (response.isSuccessful) {
                    val inspectionResponse = response.body()
                    inspectionResponse?.let {
                        if (it.code != 200) {
                            Log.e("Response", "Exception Server Side Error ")
                            callback(NoteCompletion.Error(it?.message ?: defaultMsg))
                        } else {
                            it.data?.attachment?.let { attachment ->
                                formDao.saveNoteAttachment(noteAttachment, attachment)
                            }
                            callback(NoteCompletion.Success(""))
                        }
                    }
                } else {
                    var error: APIError? = null
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)

                    try {
                        response.errorBody()?.string()?.let {
                            error = jsonAdapter.fromJson(it)
                        }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }

                    callback(NoteCompletion.Error(error?.message ?: defaultMsg))
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback(NoteCompletion.Error("Exception ${e.message}"))
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(NoteCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }

    /**
     * Same flow as addRecognitionAPI for an accountability note, except that the returned
     * attachment is saved only for a finding that is not unresolved.
     */
    fun addAccountabilityAPI(
        context: Context,
        noteAttachment: NoteAttachment,
        callback: (NoteCompletion) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val errorMsg = "Something went wrong please try again after some time"
            try {
                val response = BahadurAPIFactory.getService(context, true).addAccountabilityAPI(
                    inspectionServerId, noteAttachment
                ).await()
                if (response.isSuccessful) {
                    val inspectionResponse = response.body()
                    inspectionResponse?.let {
                        if (it.code != 200) {
                            Log.e("Response", "Exception Server Side Error ")
                            callback(NoteCompletion.Error(it?.message ?: errorMsg))
                        } else {
                            // Unresolved findings still get the success callback but no local
                            // save.
                            if (!isUnresolvedFinding) {
                                it.data?.attachment?.let {
                                    formDao.saveNoteAttachment(noteAttachment, it)
                                }
                            }
                            callback(NoteCompletion.Success(""))
                        }
                    }
                } else {
                    var error: APIError? = null
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)

                    try {
                        response.errorBody()?.string()?.let {
                            error = jsonAdapter.fromJson(it)
                        }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }

                    callback(NoteCompletion.Error(error?.message ?: errorMsg))
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback(NoteCompletion.Error("Exception ${e.message}"))
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(NoteCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }

    /**
     * Update counterpart of addAccountabilityAPI, with the same rule of skipping the local save
     * for unresolved findings.
     */
    fun updateAccountabilityAPI(
        context: Context,
        noteAttachment: NoteAttachment,
        callback: (NoteCompletion) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val errorMsg = "Something went wrong please try again after some time"
            try {
                val response = BahadurAPIFactory.getService(context, true).updateAccountabilityAPI(
                    inspectionServerId, noteAttachment
                ).await()
                if (response.isSuccessful) {
                    val inspectionResponse = response.body()
                    inspectionResponse?.let {
                        if (it.code != 200) {
                            Log.e("Response", "Exception Server Side Error ")
                            callback(NoteCompletion.Error(it.message ?: errorMsg))
                        } else {
                            if (!isUnresolvedFinding) {
                                it.data?.attachment?.let { attachment ->
                                    formDao.saveNoteAttachment(noteAttachment, attachment)
                                }
                            }
                            callback(NoteCompletion.Success(""))
                        }
                    }
                } else {
                    var error: APIError? = null
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)

                    try {
                        response.errorBody()?.string()?.let {
                            error = jsonAdapter.fromJson(it)
                        }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }

                    callback(NoteCompletion.Error(error?.message ?: errorMsg))
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback(NoteCompletion.Error("Exception ${e.message}"))
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(NoteCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }

}
