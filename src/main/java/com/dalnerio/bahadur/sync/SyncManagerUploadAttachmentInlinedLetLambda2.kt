/*
 * Handles a failed attachment upload. It reads the response's error body, parses it into an
 * APIError with Moshi and logs its message with the attachment's local id. Nothing is thrown to
 * the caller.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.networking.APIError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class SyncManagerUploadAttachmentInlinedLetLambda2(
    private val response: Response<*>,
    private val syncManager: SyncManager,
    private val context: Context,
    private val attachment: NoteAttachment,
    private val coroutineContext: CoroutineContext,
    private val syncDAO: SyncDAO,
    private val attachmentLocalId: String
) : suspend (CoroutineScope) -> Int? {

    override suspend fun invoke(scope: CoroutineScope): Int? {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val errorAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)

        var apiError: APIError? = null
        try {
            // Reading the body with string() consumes it. Malformed JSON and read failures are
            // caught and printed, leaving apiError null.
            apiError = response.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
        } catch (jsonError: JsonDataException) {
            jsonError.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The result is Log.e's return value when a parsed error exists; otherwise it is null and
        // nothing is logged.
        return apiError?.let { error: APIError ->
            Log.e(
                syncManager.TAG,
                "Uploading attachment with attachmentLocalId: ${attachment.attachmentLocalId} throw an error:\n${error.message}"
            )
        }
    }
}
