/*
 * Fetches one project by id from the server and reports the outcome through a SyncCompletion
 * callback. Success needs both a successful HTTP response and a body code of 200, and then the
 * returned project is saved. A failed HTTP response has its error body parsed as APIError to get a
 * message. Thrown exceptions are turned into error messages too, so each path that reaches the
 * callback calls it exactly once.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.model.ServerProjectByIdResponse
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

internal class SyncManagerFetchProjectByIdClosure(
    private val context: Context,
    private val projectId: Int,
    private val callback: (SyncCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request, the save and every callback call run in this main-dispatcher context, so
        // the callback is invoked on the main thread.
        withContext(Dispatchers.Main) {
            try {
                val response =
                    BahadurAPIFactory.getService(context, true).fetchProjectById(projectId).await()
                if (response.isSuccessful) {
                    response.body()?.let { serverResponse: ServerProjectByIdResponse ->
                        when (serverResponse.code) {
                            200 -> {
                                // The save is skipped when data or project is null, but
                                // Success(true) is still reported.
                                serverResponse.data?.project?.save()
                                callback(SyncCompletion.Success(true))
                            }

                            else -> {
                                Log.e(
                                    "Response",
                                    "Exception" + " Server Side Error "
                                )
                                callback(SyncCompletion.Error(serverResponse.message ?: "Something went wrong please try again after some time"))
                            }
                        }
                    }
                } else {
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val errorAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)

                    var apiError: APIError? = null
                    try {
                        // Only a JsonDataException is caught here, which leaves apiError null;
                        // other failures while reading or parsing the body go to the outer catch
                        // blocks.
                        apiError = response.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
                    } catch (jsonError: JsonDataException) {
                        jsonError.printStackTrace()
                    }

                    // The generic text is used both when the error body could not be parsed and
                    // when it parsed with a null message.
                    apiError?.let { error: APIError ->
                        callback(SyncCompletion.Error(error.message ?: "Something went wrong please try again after some time"))
                    } ?: callback(SyncCompletion.Error("Something went wrong please try again after some time"))
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                callback(SyncCompletion.Error("Exception ${e.message}"))
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                callback(SyncCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }
}
