/*
 * Requests the count of unresolved findings for the client id tied to the given activity and
 * reports every handled outcome through the callback on the main thread. The class is itself a
 * suspend function of a CoroutineScope, so an instance can serve as a coroutine body. Only an HTTP
 * success whose body reports code 200 carries data forward. Body codes other than 200, HTTP error
 * bodies and thrown exceptions are turned into messages for the caller.
 */
package com.dalnerio.bahadur.common.extension

import android.app.Activity
import android.util.Log

import com.dalnerio.bahadur.common.UnresolvedFindingCountCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

// Fetches the unresolved finding count and reports the outcome to the callback on the main thread.
internal class ExtensionViewModelFetchUnresolvedFindingCountClosure(
    val activity: Activity,
    val callback: (completion: UnresolvedFindingCountCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = BahadurAPIFactory.getService(activity, true)
            // await suspends until the call finishes, and anything it throws is routed to the
            // catch clauses below.
            val response = service.fetchUnresolvedFindingCount(BahadurConstants.getClientId(activity)).await()

            // The HTTP status and the body's own code are checked separately, so an HTTP 200
            // response whose body reports 404 takes the branch for codes other than 200.
            if (response.isSuccessful) {
                response.body()?.also {
                    if (it.code != 200) {
                        withContext(Dispatchers.Main,
                            ExtensionViewModelFetchUnresolvedFindingCountInvokeSuspendInlinedLetLambda1x1(it, this))
                    } else {
                        it.data?.also { unresolvedFinding ->
                            withContext(Dispatchers.Main,
                                ExtensionViewModelFetchUnresolvedFindingCountInvokeSuspendInlinedLetLambda1x2(
                                    unresolvedFinding, this))
                        }
                    }
                }
            } else {
                // A new reflection-based Moshi adapter for APIError is built on each unsuccessful
                // response.
                val adapter: JsonAdapter<APIError> =
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(APIError::class.java)

                // errorResponse is null when there is no error body or the JSON does not fit
                // APIError, and the fixed fallback message is then used.
                val errorResponse = response.errorBody()?.string()?.run {
                    try {
                        // Only JsonDataException is caught here, so malformed JSON raises an
                        // IOException that reaches the Throwable clause.
                        adapter.fromJson(this)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }

                withContext(Dispatchers.Main) { callback.invoke(
                    UnresolvedFindingCountCompletion.Error(
                        errorResponse?.message ?: "Something went wrong please try again after some time"))
                }
            }

        } catch (e: HttpException) {
            Log.e("REQUEST", "Exception ${e.message}")
            withContext(Dispatchers.Main) {
                callback.invoke(UnresolvedFindingCountCompletion.Error("Exception ${e.message}"))
            }
        } catch (e: UnknownHostException) {
            // A host lookup failure is reported as a connectivity message instead of the exception
            // text.
            Log.e("REQUEST", "Exception ${e.message}")
            withContext(Dispatchers.Main) {
                callback.invoke(UnresolvedFindingCountCompletion.Error(
                    "Please make sure you are connected to internet."))
            }
        } catch (e: Throwable) {
            // Throwable must stay the last clause, because it matches everything the earlier
            // clauses would otherwise catch.
            Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
            withContext(Dispatchers.Main) {
                callback.invoke(
                    UnresolvedFindingCountCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }
}
