/*
 * Sends the view model's current finding to the server with a suspending call and, on success,
 * merges the returned finding with local-only fields, saves it and then either reports success or
 * passes a pending form attachment on to a FormViewModel upload. Server errors, unparseable error
 * bodies and thrown exceptions are all reported through the one callback. The early returns for a
 * missing finding or a missing response body report nothing. The server's finding id is written
 * back onto the local finding.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.content.Context
import android.util.Log

import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.writeTransaction
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.realm.Realm

import kotlinx.coroutines.CoroutineScope

internal class NoteViewModelAddFindingAPIClosure(
    private val model: NoteViewModel, private val context: Context, private val callback: (NoteCompletion) -> Unit,
    private val pendingAttachment: NoteAttachment?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val finding = model.finding.value ?: return

        val service = BahadurAPIFactory.getService(context, true)

        // localFinding holds the same object as the outer finding, because the name finding is
        // reused below for the server's copy; local-only fields are read through it after that
        // point.
        val localFinding = finding

        try {
            val result = service.addFindingAPI(finding).await()
            if (result.isSuccessful) {
                val serverResponse = result.body() ?: return

                // A successful HTTP response can still carry an application error in the body's
                // code; any code other than 200 is reported with the server message or the default
                // text.
                if (serverResponse.code != 200) {
                    Log.e("Response", "Exception Server Side Error " + (serverResponse.message ?: "Something went wrong please try again after some time"))
                    callback.invoke(NoteCompletion.Error(serverResponse.message ?: "Something went wrong please try again after some time"))

                    return
                }

                if (serverResponse.data == null) {
                    callback.invoke(NoteCompletion.Error(serverResponse.message ?: "Something went wrong please try again after some time"))
                } else {
                    // From here finding is the server's copy; a response without an
                    // inspectionFinding is reported as an error.
                    val finding = serverResponse.data.inspectionFinding ?: run {
                        callback.invoke(NoteCompletion.Error(serverResponse.message ?: "Something went wrong please try again after some time"))
                        return
                    }
                    // The server copy is marked synced and given these local fields before it is
                    // saved.
                    finding.isSynced = true
                    finding.inspectionLocalId = localFinding.inspectionLocalId
                    finding.projectContractorLocalId = localFinding.projectContractorLocalId
                    finding.categoryText = localFinding.categoryText
                    finding.categoryId = localFinding.categoryId

                    // Attachments are matched by attachmentLocalId; one with no local match keeps
                    // the filePath it came back with, and if several local attachments share an id
                    // the first one is used.
                    if (finding.noteAttachments.size > 0) {
                        for (attach in finding.noteAttachments) {
                            val localAttach = localFinding.noteAttachments.firstOrNull { it.attachmentLocalId == attach.attachmentLocalId }
                            // set file path
                            if (localAttach != null) {
                                attach.filePath = localAttach.filePath
                            }
                        }
                    }

                    // Set Note Id in Total Finding
                    if (model.database.isInTransaction) {
                        // If the model's database is already in a transaction, the write runs
                        // directly inside it.
                        localFinding.inspectionFindingId = finding.inspectionFindingId
                    } else {
                        // Otherwise a default Realm instance is opened for this one transaction,
                        // and use closes it afterwards.
                        Realm.getDefaultInstance().use { mRealm ->
                            mRealm.executeTransaction {
                                localFinding.inspectionFindingId = finding.inspectionFindingId
                            }
                        }
                    }

                    model.noteDao.saveFinding(finding)
                    model.noteDao.updateInspectionStatus(localFinding.inspectionLocalId ?: "")

                    // Without a pending form attachment the save is complete, so findingIsNotSaved
                    // is cleared and success is reported with an empty message.
                    if (pendingAttachment == null) {
                        model.findingIsNotSaved = false
                        callback.invoke(NoteCompletion.Success(""))
                    } else {
                        // When the server returned an id, the pending attachment is tied to it and
                        // the form call takes over the callback, so FormViewModel reports the
                        // outcome and findingIsNotSaved is left unchanged; with no id the flow
                        // ends as in the no-attachment case.
                        finding.inspectionFindingId?.let {
                            val formModel = FormViewModel(pendingAttachment.attachmentType,
                                    pendingAttachment.attachmentLocalId, pendingAttachment.inspectionLocalFindingId ?: "", model.database)

                            // attach finding Id
                            pendingAttachment.writeTransaction {
                                pendingAttachment.inspectionFindingId = finding.inspectionFindingId
                            }
                            // call respective api
                            if (pendingAttachment.attachmentType == NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue) {
                                formModel.addRecognitionAPI(context, pendingAttachment, callback)
                            } else {
                                formModel.addAccountabilityAPI(context, pendingAttachment, callback)
                            }
                        } ?: run {
                            model.findingIsNotSaved = false
                            callback.invoke(NoteCompletion.Success(""))
                        }
                    }
                }

            } else {
                // A failed HTTP response carries its details in the error body, which is parsed as
                // APIError JSON to get a message.
                val error = result.errorBody()

                val jsonAdapter = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(APIError::class.java)

                var err: APIError? = null
                val resp = error?.string()
                if (resp != null) {
                    // Only JsonDataException is caught here; any other failure while reading or
                    // parsing falls through to the outer catch.
                    try {
                        err = jsonAdapter.fromJson(resp)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }
                }

                // An empty or unparseable body, or one without a message, falls back to the
                // default text.
                callback.invoke(NoteCompletion.Error(err?.message ?: "Something went wrong please try again after some time"))
            }
        } catch (t: Throwable) {
            // Network failures and any other exception thrown above end up here and are reported
            // with the exception message appended.
            Log.e("REQUEST", "Oops: Something else went wrong :- " + t.message)
            callback.invoke(
                NoteCompletion.Error(
                    "Something went wrong please try again after some time" + t.message
                )
            )
        }
    }
}
