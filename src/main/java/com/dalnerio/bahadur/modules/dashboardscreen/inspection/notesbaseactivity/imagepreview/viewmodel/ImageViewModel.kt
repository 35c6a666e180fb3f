/*
 * Fetches one finding attachment's URL and reports it to a callback as a Results value. The two
 * ids given at construction go to fetchAttachmentURLAsync on the BahadurAPIFactory service.
 * Successful HTTP replies are checked again for a body code of 200, failed ones have their error
 * body read as an APIError, and thrown exceptions become error messages.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.common.Results
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview.model.ServerAttachmentUrlResponse
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ImageViewModel(val inspectionId: Int, val findingAttachmentId: Int) : ViewModel() {
    fun fetchAttachmentURLAPI(context: Context, callback: (result: Results<String>) -> Unit) {
        // Runs on the main dispatcher, so the callback is invoked on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            // Fallback text whenever the server supplies no message.
            val longErrorMessage = "Something went wrong please try again after some time"
            try {
                val request = BahadurAPIFactory.getService(context, true).fetchAttachmentURLAsync(inspectionId, findingAttachmentId)
                val response = request.await()
                if (response.isSuccessful) {
                    val data: ServerAttachmentUrlResponse? = response.body()
                    // A successful HTTP reply can still report failure: only a body code of 200
                    // passes the URL on, otherwise the body message or fallback is sent.
                    data?.let { serverResponse ->
                        if (serverResponse.code != 200) {
                            Log.e("Response", "Exception Server Side Error ")
                            callback(Results.Error(serverResponse.message ?: longErrorMessage))
                        } else {
                            serverResponse.data?.attachmentUrl?.let {
                                callback(Results.Success(it))
                            }
                        }
                    }

                } else {
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
                    var errObj: APIError? = null

                    // The error body is parsed as an APIError to pass on the server's message;
                    // malformed JSON is only logged, leaving errObj null so the fallback is sent.
                    response.errorBody()?.string()?.let {
                        try {
                            errObj = adapter.fromJson(it)
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                        }
                    }
                    errObj?.let {
                        callback(Results.Error(it.message ?: longErrorMessage))
                    } ?: callback(Results.Error(longErrorMessage))
                }

            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback(Results.Error("Exception ${e.message}"))
            } catch (e: UnknownHostException) {
                Log.e("REQUEST", "Exception ${e.message}")
                // An unresolvable host becomes a connectivity hint instead of the exception text.
                callback(Results.Error("Please make sure you are connected to internet."))
            } catch (e: Throwable) {
                // Catch-all kept after the specific handlers so they still take precedence.
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(Results.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }
}
