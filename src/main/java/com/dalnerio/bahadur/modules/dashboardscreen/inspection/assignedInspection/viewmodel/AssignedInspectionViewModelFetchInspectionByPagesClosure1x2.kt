/*
 * Turns a failed Retrofit response into a SyncCompletion.Error delivered through the callback held
 * by AssignedInspectionViewModelFetchInspectionByPagesClosure. invoke builds a Moshi adapter for
 * APIError, reads the error body as text and parses it. The message comes from the parsed object,
 * or from a fixed fallback text when the body is absent, cannot be parsed or carries no message.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.networking.APIError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import retrofit2.Response

// Reports the message of a failed response's error body through the callback
internal class AssignedInspectionViewModelFetchInspectionByPagesClosure1x2(
    private val closure: AssignedInspectionViewModelFetchInspectionByPagesClosure,
    private val response: Response<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter: JsonAdapter<APIError> =
            moshi.adapter(APIError::class.java)

        // string() consumes the body, so it can be read only once.
        val errorBody = response.errorBody()?.string()
        val errorResponse = if (errorBody != null) {
            // Catching JsonDataException and IOException yields null, so malformed JSON falls back
            // to the generic text instead of failing the coroutine.
            try {
                jsonAdapter.fromJson(errorBody)
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        return closure.callback.invoke(
            SyncCompletion.Error(
                errorResponse?.message ?: "Something went wrong please try again after some time"
            )
        )
    }
}
