/*
 * Sends the note view model's current inspection finding to the update-finding endpoint and
 * reports the outcome through the supplied callback as a NoteCompletion. The class is itself a
 * suspend function of a CoroutineScope, so a caller launches it and invoke does all the work. It
 * awaits the request, checks the HTTP status, then the body's own code and data, and writes the
 * returned finding to the database. When a recognition or accountability attachment is held and
 * the server returned a finding id, the same callback is handed to a FormViewModel request instead
 * of success being reported here.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.writeTransaction
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * localNoteAttachment is optional; when it is null, a successful update only stores the finding
 * and ends with an empty Success.
 */
internal class NoteViewModelUpdateFindingAPIClosure(
    private val model: NoteViewModel,
    private val context: Context,
    private val callback: (completion: NoteCompletion) -> Unit,
    internal val localNoteAttachment: NoteAttachment?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // If the model holds no finding, the method returns at once and the callback is never
        // called, so a caller waiting on a completion gets none.
        val inspectionFinding = model.finding.value as InspectionFinding? ?: return
        val apiClient = BahadurAPIFactory.getService(context, true)
        // The call is built outside the try, but awaiting it happens inside, so failures during
        // the await reach the catch blocks below.
        val api = apiClient.updateFindingAPI(inspectionFinding)

        try {
            val response = api.await()
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    // An HTTP success can still carry a failing code in its body. For example, a
                    // 2xx reply whose body code is 500 ends here as an Error with the server's
                    // message, or with the default text when that message is null.
                    if (responseBody.code != 200) {
                        Log.e("Response", "Exception Server Side Error ")
                        callback(NoteCompletion.Error(responseBody.message ?: "Something went wrong please try again after some time"))
                    } else {
                        val data = responseBody.data
                        if (data != null) {
                            // For an unresolved finding, the database is written only when the
                            // finding's creator is the current user. Otherwise the reply is just
                            // logged, and the flow still goes on to the attachment step below.
                            if (model.isUnresolvedFinding) {
                                if (inspectionFinding.createdBy?.userId != User.userId()) {
                                    Log.e("Response", "else User Id: - " + inspectionFinding.createdBy?.userId + " ")
                                } else {
                                    Log.e("Response", "User Id: - " + inspectionFinding.createdBy?.userId + " ")
                                    model.updateFindingIntoDatabase(data, inspectionFinding)
                                }
                            } else {
                                model.updateFindingIntoDatabase(data, inspectionFinding)
                            }

                            val responseFinding = data.inspectionFinding
                            if (responseFinding != null) {
                                // Going on to the form requests needs both a local attachment and
                                // a server-assigned finding id. If either is missing, the finding
                                // is marked as saved and success is reported with an empty
                                // message.
                                if (localNoteAttachment != null && responseFinding.inspectionFindingId != null) {
                                    // Update Local Rocognition Accountibility

                                    val isFormAttached =
                                        model.checkAnyFormIsAttachedIntoFinding(responseFinding)

                                    // The form model is keyed by the attachment's local id and the
                                    // finding's local id, and it shares the model's database.
                                    // isFormAttached, read before the write below, picks add when
                                    // it is null and update otherwise.
                                    val formViewModel = FormViewModel(
                                            noteAttachmentType = localNoteAttachment.attachmentType,
                                            noteAttachmentID = localNoteAttachment.attachmentLocalId,
                                            findingId = inspectionFinding.localInspectionFindingId,
                                            realm = model.database
                                        )

                                    // The write runs as the attachment's own transaction. The
                                    // lambda object receives the response finding, the body, the
                                    // local finding, this closure and the scope as they stand.
                                    localNoteAttachment.writeTransaction(
                                        NoteViewModelUpdateFindingAPIInvokeSuspendInlinedLetLambda1x1(
                                            responseFinding,
                                            responseBody,
                                            inspectionFinding,
                                            this,
                                            coroutineScope
                                        )
                                    )

                                    // Only the recognition and accountability types go on to a
                                    // form request, which then takes over the callback. Any other
                                    // attachment type reaches no callback in this method.
                                    if (localNoteAttachment.attachmentType == NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue) {
                                        if (isFormAttached == null) {
                                            formViewModel.addRecognitionAPI(context = context, localNoteAttachment, callback)
                                        } else {
                                            formViewModel.updateRecognitionAPI(context = context, localNoteAttachment, callback)
                                        }
                                    } else if (localNoteAttachment.attachmentType == NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue) {
                                        if (isFormAttached == null) {
                                            formViewModel.addAccountabilityAPI(context = context, localNoteAttachment, callback)
                                        } else {
                                            formViewModel.updateAccountabilityAPI(context = context, localNoteAttachment, callback)
                                        }
                                    }
                                } else {
                                    model.findingIsNotSaved = false
                                    callback(NoteCompletion.Success(""))
                                }
                            } else {
                                callback(
                                    NoteCompletion.Error(
                                        responseBody.message
                                            ?: "Something went wrong please try again after some time"
                                    )
                                )
                            }
                        } else {
                            callback(NoteCompletion.Error(responseBody.message ?: "Something went wrong please try again after some time"))
                        }
                    }
                } else {
                    callback(NoteCompletion.Error("Something went wrong please try again after some time"))
                }
            } else {
                // On a non-success status, the error body is parsed as APIError JSON. A
                // JsonDataException yields null and the default message, while other read or parse
                // failures fall through to the outer Throwable catch.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                val error = try {
                    response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                callback(
                    NoteCompletion.Error(
                        error?.message ?: "Something went wrong please try again after some time"
                    )
                )
            }
        } catch (e: HttpException) {
            // HttpException is matched before Throwable, so its message keeps its own prefix.
            // Every other throwable lands in the next block.
            Log.e("REQUEST", "Exception ${e.message}")
            callback(NoteCompletion.Error("Exception ${e.message}"))
        } catch (e: Throwable) {
            Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
            callback(NoteCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
        }
    }
}
