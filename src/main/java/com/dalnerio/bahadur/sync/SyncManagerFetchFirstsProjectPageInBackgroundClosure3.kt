/*
 * Turns a failed HTTP response into a SyncCompletion.Error for callback. It uses the message of
 * the APIError parsed from the error body.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.networking.APIError
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SyncManagerFetchFirstsProjectPageInBackgroundClosure3(
    private val response: Response<*>,
    private val callback: (SyncCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit? {

    // Reports the generic message when the error body is missing or could not be parsed
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(APIError::class.java)
        var error: APIError? = null
        try {
            // Only JsonDataException is caught here. Any other exception raised while reading or
            // parsing the body propagates out of invoke to whoever runs this block.
            error = response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
        } catch (e: JsonDataException) {
            e.printStackTrace()
        }

        // The result is whatever callback returns, which is Unit, so this Unit? value is non-null.
        return callback(
            SyncCompletion.Error(
                error?.message
                    ?: "Something went wrong please try again after some time"
            )
        )
    }
}
