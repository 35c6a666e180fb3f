/*
 * Turns a failed HTTP response into an error callback. The error body is parsed as an APIError
 * with Moshi, and its message is used when one is present. Otherwise a fixed fallback message is
 * sent.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.networking.APIError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class DashBoardViewModelFetchInspectionByPagesClosure1x2(
    private val closure: DashBoardViewModelFetchInspectionByPagesClosure,
    private val response: Response<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
        var apiError: APIError? = null


        // Skipped when there is no error body, which leaves apiError null.
        response.errorBody()?.string()?.let {
            try {
                apiError = jsonAdapter.fromJson(it)
            } catch (exc: JsonDataException) {
                exc.printStackTrace()
            }
        }

        return closure.callback(SyncCompletion.Error(apiError?.message ?: "Something went wrong please try again after some time"))
    }
}
