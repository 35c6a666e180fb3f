/*
 * Turns a failed Retrofit response into a SyncCompletion.Error for the callback. The error body is
 * read as text and parsed by a Moshi adapter into APIError. The message from APIError is used when
 * present, and a fixed fallback text is used otherwise.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.networking.APIError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SyncManagerFetchAllInspectionInBackgroundClosure3(
    private val response: Response<*>,
    private val callback: (SyncCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        var errorResponseModel: APIError? = null
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter: JsonAdapter<APIError> =
            moshi.adapter(APIError::class.java)

        // string() reads the whole body stream once. A missing body gives null, which skips
        // parsing and leads to the fallback message.
        val errorString = response.errorBody()?.string()
        if (errorString != null) {
            // On a JsonDataException the stack trace is printed and the model stays null, so the
            // callback gets the fallback text.
            try {
                errorResponseModel = adapter.fromJson(errorString)
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }
        }

        return callback(SyncCompletion.Error(errorResponseModel?.message ?: "Something went wrong please try again after some time"))
    }
}
