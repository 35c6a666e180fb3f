/*
 * Runs one common-API request as a suspend function of a coroutine scope and reports the outcome
 * once through the SyncCompletion callback on the main thread. The awaited response is examined on
 * the IO dispatcher. A success with body code 200 saves the common data and reports
 * Success(false). A body code other than 200, or an HTTP error, reports Error with the server's
 * message or the fallback text. Any throwable from the request, parsing or saving is logged and
 * reported as Error with the fallback text.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import android.util.Log

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.dalnerio.bahadur.sync.model.ServerCommonResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal class SyncManagerCommonAPIClosure(
    private val applicationContext: Context,
    private val callback: (SyncCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = BahadurAPIFactory
                .getService(applicationContext, true)
            val deferredResponse: Deferred<Response<ServerCommonResponse>> = service.commonAPIAsync()
            val response = deferredResponse.await()
            // Handle the response off the main thread; callbacks are delivered on the main thread.
            withContext(Dispatchers.IO) {
                // The body code is checked apart from the HTTP status, so a 2xx response can still
                // end in Error; for example, HTTP 200 with body code 401 reports body.message.
                if (response.isSuccessful) {
                    // A null body ends handling here without invoking the callback.
                    val body = response.body() ?: return@withContext
                    if (body.code != 200) {
                        withContext(Dispatchers.Main) {
                            callback(SyncCompletion.Error(body.message ?: "Something went wrong please try again after some time"))
                        }
                        return@withContext
                    }
                    // Data is saved before Success is reported, so if save throws, the outer catch
                    // reports Error instead of Success.
                    body.data.commonData.save()
                    withContext(Dispatchers.Main) {
                        callback(SyncCompletion.Success(false))
                    }

                } else {
                    val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                    val jsonAdapter = moshi.adapter(APIError::class.java)
                    var error: APIError? = null
                    // The error body text is parsed as APIError; a JsonDataException leaves error
                    // null, so the fallback message is reported.
                    val errorString = response.errorBody()?.string()
                    if (errorString != null) {
                        try {
                            error = jsonAdapter.fromJson(errorString)
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                        }
                    }

                    withContext(Dispatchers.Main) {
                        callback(SyncCompletion.Error(error?.message ?: "Something went wrong please try again after some time"))
                    }
                }
            }
        }catch (thr: Throwable) {
            Log.e("REQUEST", "Oops: Something else went wrong :- " + thr.message)
            withContext(Dispatchers.Main) {
                callback(SyncCompletion.Error("Something went wrong please try again after some time"))
            }
        }
    }
}
