/*
 * Fetches the findings configuration from the server and reports the outcome to callback on the
 * main dispatcher. The request's Deferred is awaited, then the response is examined on the IO
 * dispatcher. A successful response whose body code is 200 saves the negative finding
 * configuration. Any other body code, an HTTP error, or a thrown exception each becomes an error
 * report.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model.ServerResponseConfiguration
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class SyncManagerFetchConfigurationAPIClosure(
    private val applicationContext: Context,
    internal val callback: (SyncCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val apiServices = BahadurAPIFactory.getService(applicationContext, true)
            val deferred: Deferred<Response<ServerResponseConfiguration>> =
                apiServices.fetchFindingsConfiguration()
            val response = deferred.await()
            // The switch to IO puts the save and the error-body reading off the caller's
            // dispatcher. Each branch then hops to Main separately before touching callback.
            withContext(Dispatchers.IO) {
                if (response.isSuccessful) {
                    val serverResponse: ServerResponseConfiguration = response.body() ?: return@withContext
                    if (serverResponse.code == 200) {
                        // If data or negativeFindingConfig is null, nothing is saved, but the
                        // success block below still runs.
                        serverResponse.data?.negativeFindingConfig?.save()
                        withContext(
                            Dispatchers.Main,
                            SyncManagerFetchConfigurationAPIInvokeSuspendInlinedLetLambda1x1x2(callback)
                        )
                    } else {
                        // Covers an HTTP success whose body carries a non-200 code, for example
                        // 401 with HTTP 200. The body itself is handed over, so that block can
                        // read its fields.
                        withContext(
                            Dispatchers.Main,
                            SyncManagerFetchConfigurationAPIInvokeSuspendInlinedLetLambda1x1x1(
                                serverResponse,
                                callback
                            )
                        )
                    }
                } else {
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter = moshi.adapter(APIError::class.java)
                    var error: APIError? = null
                    try {
                        // A missing error body or a JsonDataException leaves error null, so the
                        // generic text below is used. Other exceptions escape to the outer catch,
                        // which reports that same text.
                        error = response.errorBody()?.string()?.let { jsonAdapter.fromJson(it) }
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                    }

                    withContext(Dispatchers.Main) {
                        callback(SyncCompletion.Error(error?.message ?: "Something went wrong please try again after some time"))
                    }
                }
            }
        } catch (e: Throwable) {
            // Catches failures from building the service, awaiting the request, saving the
            // configuration, or parsing, so callback still receives an error.
            Log.e("REQUEST", "Oops: Something else went wrong :- " + e.message)
            withContext(Dispatchers.Main) {
                callback(SyncCompletion.Error("Something went wrong please try again after some time"))
            }
        }
    }
}
