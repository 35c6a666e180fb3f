/*
 * Logout runs as a suspending function object: it posts a logout request built by the view model
 * from the token and the advertising id, waits for the reply, then picks one of several
 * main-thread continuations. A 2xx reply whose body has code 200 signs the user out first, while
 * any other body code goes to a separate continuation with that body. A non-2xx reply is decoded
 * as APIError JSON, and if nothing can be decoded the HttpException handler takes over.
 */
package com.dalnerio.bahadur.modules

import android.app.Activity
import android.util.Log
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.extension.userSignOut
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

// Calls the logout endpoint and hands every outcome over to the main thread.
internal class BaseViewModelLogoutClosure(
    val viewModel: BaseViewModel,
    val activity: Activity,
    val token: String,
    val callback: (BahadurCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // await() suspends this coroutine until the call finishes and throws on network
            // failure, which lands in the Throwable handler below.
            val response = BahadurAPIFactory.getService(activity, true).logoutAPI(
                viewModel.getLogoutRequest(token, BahadurConstants.getAdvertisingId(activity))
            ).await()
            // isSuccessful covers only HTTP 2xx, and a null body is turned into an
            // IllegalStateException that the Throwable handler reports.
            if (response.isSuccessful) {
                (response.body() ?: throw IllegalStateException("Empty logout response")).let { APIResponse ->
                    if (APIResponse.code != 200) {
                        // HTTP succeeded, but the body's own code marks a failure, so the body
                        // itself is passed on.
                        withContext(
                            Dispatchers.Main,
                            BaseViewModelLogoutInvokeSuspendInlinedLetLambda1x1(APIResponse, this)
                        )
                    } else {
                        // Sign-out runs before the switch to Main, so local session state is
                        // already cleared when the success continuation runs.
                        viewModel.userSignOut(activity)
                        withContext(
                            Dispatchers.Main,
                            BaseViewModelLogoutInvokeSuspendInlinedLetLambda1x2(this)
                        )
                    }
                }
            } else {
                val jsonAdapter = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(APIError::class.java)
                // A missing error body gives null, and a JsonDataException is logged and also
                // gives null; both cases then throw HttpException(response).
                val APIError = response.errorBody()?.string()?.let {
                    try {
                        jsonAdapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                (APIError ?: throw HttpException(response)).let {
                    withContext(
                        Dispatchers.Main,
                        BaseViewModelLogoutInvokeSuspendInlinedLetLambda1x3(it, this)
                    )
                }
            }
        } catch (e: HttpException) {
            Log.e("REQUEST", "Exception ${e.message}")
            // This handler also catches the HttpException thrown just above for an undecodable
            // error body.
            withContext(Dispatchers.Main, BaseViewModelLogoutClosure1x3(this, e))
        } catch (e: Throwable) {
            // This handler catches everything else, including the empty-body IllegalStateException
            // and exceptions from await().
            Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
            withContext(Dispatchers.Main, BaseViewModelLogoutClosure1x4(this, e))
        }
    }
}
