/*
 * Fetches one finding by id, fills in missing titles on its accountability attachments, stores it
 * in the view model and reports the outcome through the callback. The await runs in its own try on
 * the caller's dispatcher. If it throws, Error is reported on the main thread and invoke returns
 * early. The response is then handled on the main thread: a body code other than 200 or a failed
 * HTTP status gives Error, otherwise the finding goes to viewModel.finding and loadData before
 * Success. The catches inside that block cover only exceptions raised while handling the response,
 * such as from loadData.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerFindingResponse
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class NoteViewModelFetchFindingByIdClosure constructor(
    private val viewModel: NoteViewModel,
    private val context: Context,
    private val findingId: Int,
    private val callback: (NoteCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The try is an expression whose value is the awaited response; the catch path leaves
        // through return, so responseDeferred is always a real response below.
        val responseDeferred = try {
            val deferred = BahadurAPIFactory.getService(context, isAccessTokenRequired = true).fetchFindingById(findingId)
            deferred.await()
        } catch (throwable: Throwable) {
            Log.e("REQUEST", "Oops: Something else went wrong :- " + throwable.message)
            withContext(Dispatchers.Main) {
                callback.invoke(
                    NoteCompletion.Error(
                        "Oops: Something else went wrong :- " + throwable.message
                    )
                )
            }
            return
        }
        withContext(Dispatchers.Main) {
            try {
                if (responseDeferred.isSuccessful) {
                    val data: ServerFindingResponse? = responseDeferred.body()
                    if (data != null) {
                        // HTTP success alone is not enough: for example, body code 404 inside an
                        // HTTP 200 response is reported as Error.
                        if(data.code != 200){
                            //Server Side Error.
                            Log.e("Response", "Exception Server Side Error ")
                            callback.invoke(NoteCompletion.Error(
                                data.message ?: "Something went wrong please try again after some time"
                            ))
                        }else {

                            // When the body has no data or no inspectionFinding, the view model is
                            // left unchanged, yet Success is still reported below.
                            val serverFinding = data.data?.inspectionFinding
                            serverFinding?.let {
                                for (item in serverFinding.noteAttachments) {
                                    if (item.attachmentType == NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue) {
                                        // An accountability attachment with a null or empty title
                                        // becomes "accountability.pdf"; a non-empty title such as
                                        // "report.pdf" is kept. Attachments of other types are not
                                        // touched.
                                        if (item.attachmentTitle == null || item.attachmentTitle.isNullOrEmpty()) {
                                            item.attachmentTitle = "accountability.pdf"
                                        }
                                    }
                                }
                                // The finding is published through viewModel.finding first, and
                                // then loadData is handed the same object.
                                viewModel.finding.value = it
                                viewModel.loadData(it)
                            }
                            callback.invoke(NoteCompletion.Success(""))
                        }
                    }
                }else {
                    val errorBody = responseDeferred
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                    var apiError: APIError? = null
                    // When the error body is absent, apiError stays null and the fallback message
                    // is used.
                    val errorString = errorBody.errorBody()?.string()
                    if (errorString != null) {
                        try {
                            apiError = jsonAdapter.fromJson(errorString)
                        } catch (e: JsonDataException) {
                            // Malformed JSON throws JsonEncodingException rather than
                            // JsonDataException, so it falls through to the Throwable catch below.
                            e.printStackTrace()
                        }
                    }

                    callback.invoke(
                        NoteCompletion.Error(
                            apiError?.message ?: "Something went wrong please try again after some time"
                        )
                    )
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback.invoke(
                    NoteCompletion.Error(
                        "Exception ${e.message}"
                    )
                )
            } catch (throwable: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- " + throwable.message)
                callback.invoke(
                    NoteCompletion.Error(
                        "Oops: Something else went wrong :- " + throwable.message
                    )
                )
            }
        }
    }
}
