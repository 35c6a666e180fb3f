/*
 * Turns the error body of a failed inspection upload into an APIError and logs its message under
 * the sync manager's tag, together with the inspection's local id. A Moshi instance with Kotlin
 * reflection support is built on each call. The body is read as a string and then parsed, and any
 * read or parse failure gives null, so nothing is logged.
 */
package com.dalnerio.bahadur.sync

import android.util.Log
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.networking.APIError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Logs the API error carried by a failed inspection upload response.
 **/
internal class SyncManagerUploadInspectionClosure3(
    private val syncManager: SyncManager,
    private val response: Response<*>,
    private val inspection: Inspection
) : suspend (CoroutineScope) -> Int? {

    override suspend fun invoke(scope: CoroutineScope): Int? {
        val moshi =
            Moshi.Builder()
                .add(
                    KotlinJsonAdapterFactory()
                )
                .build()

        val apiErrorAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)

        // Either errorBody() or string() can be null, and the safe calls then skip parsing.
        val errorResponse = response.errorBody()
            ?.string()
            ?.let {
                try {
                    apiErrorAdapter.fromJson(it)
                } catch (jde: JsonDataException) {
                    jde.printStackTrace()
                    null
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                    null
                }
            }
        // The result is the Int returned by Log.e when an error was parsed, and null otherwise.
        return errorResponse?.run {
            Log.e(
                syncManager.TAG,
                "Saving inspection with localInspectionId: ${inspection.localInspectionId} throw an error:\n$message"
            )
        }
    }
}
