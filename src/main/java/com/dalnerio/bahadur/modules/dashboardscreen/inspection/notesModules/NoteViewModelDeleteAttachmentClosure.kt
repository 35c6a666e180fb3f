/*
 * Deletes one attachment on the server for the view model's inspection and reports the outcome
 * once through the callback as a NoteCompletion. The request starts on the caller's dispatcher,
 * and its response is awaited and examined inside withContext(Dispatchers.Main), so the callback
 * runs on the main thread. An HTTP success is checked again against the code in the body. A failed
 * HTTP status has its error body parsed into APIError with Moshi, and exceptions from awaiting or
 * handling end as Error with the exception text.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerAttachmentResponse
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

class NoteViewModelDeleteAttachmentClosure constructor(
    private val viewModel: NoteViewModel,
    private val context: Context,
    private val attachmentID: Int,
    private val callback: (NoteCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the deferred is created here; awaiting it happens inside the try below, so a failed
        // request becomes an Error callback.
        val deferred = BahadurAPIFactory.getService(context, isAccessTokenRequired = true)
            .deleteAttachment(viewModel.inspectionServerId, attachmentID)
        withContext(Dispatchers.Main) {
            try {
                val responseDefferd = deferred.await()
                if (responseDefferd.isSuccessful) {
                    val data: ServerAttachmentResponse? = responseDefferd.body()
                    if (data != null) {
                        // The body has its own status code, so an HTTP success can still fail: for
                        // example, HTTP 200 with body code 500 gives Error with data.message, or
                        // the fallback text when that message is null.
                        if(data.code != 200){
                            //Server Side Error.
                            Log.e("Response", "Exception Server Side Error ")
                            callback.invoke(
                                NoteCompletion.Error(
                                    data.message ?: "Something went wrong please try again after some time"
                                )
                            )
                        }else{
                            // Success carries an empty string; nothing from the body is passed on.
                            callback.invoke(NoteCompletion.Success(""))
                        }
                    }
                }else{
                    val errorBody = responseDefferd
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                    var apiError: APIError? = null
                    // This reads the raw error body text, which is null when the response has
                    // none, and then parsing is skipped.
                    val errorString = errorBody.errorBody()?.string()
                    if (errorString != null) {
                        try {
                            apiError = jsonAdapter.fromJson(errorString)
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                        }
                    }
                    // With no error body, or one that did not parse into APIError, apiError stays
                    // null and the fallback message is sent.
                    callback.invoke(
                        NoteCompletion.Error(
                            apiError?.message ?: "Something went wrong please try again after some time"
                        )
                    )
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback.invoke(NoteCompletion.Error("Exception ${e.message}"))
            } catch (throwable: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- " + throwable.message)
                callback.invoke(NoteCompletion.Error("Oops: Something else went wrong :- " + throwable.message))
            }
        }
    }
}
