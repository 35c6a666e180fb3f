/*
 * Sends a forgot-password request for an email address and reports the result through a callback
 * as BahadurCompletion Success or Error. The request runs in a coroutine on the IO dispatcher, and
 * every callback call is switched to the Main dispatcher. Success needs both a successful HTTP
 * status and a body whose code is 200. Otherwise the error text comes from the body, the parsed
 * error body, the caught exception, or a fixed fallback message.
 */
package com.dalnerio.bahadur.modules.authentication.forgetpassword.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.modules.authentication.forgetpassword.model.ForgotPasswordRequest
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ForgotPasswordViewModel : ViewModel() {

    /**
     * Returns at once, before any network work; the outcome arrives later through the callback.
     */
    fun forgotPasswordAPI(context: Context, emailId: String, callback: (BahadurCompletion) -> Unit) {
        val genericMessage = "Something went wrong please try again after some time"
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val forgotPasswordRequest = BahadurAPIFactory.getService(context, true).forgotPassword(
                    ForgotPasswordRequest().emailId(emailId))

                // Suspends only this IO coroutine until the call completes; a failure here skips
                // to the catch blocks below.
                val response = forgotPasswordRequest.await()
                withContext<Unit>(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val forgotPasswordResponse = response.body()
                        if (forgotPasswordResponse != null) {
                            // A successful HTTP status can still carry a failure. For example, a
                            // body code of 404 becomes an Error with the body's message, or the
                            // generic text when that message is null.
                            if (forgotPasswordResponse.code != 200) {
                                callback(BahadurCompletion.Error(forgotPasswordResponse.message
                                    ?: genericMessage))
                            } else {
                                callback(BahadurCompletion.Success)
                            }
                        } else {
                            // A successful status with an empty body is reported as a failure.
                            callback(BahadurCompletion.Error(genericMessage))
                        }
                    } else {
                        // Stays null if the error body is absent or Moshi rejects it with
                        // JsonDataException, so the generic message is used.
                        var apiError: APIError? = null
                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                        val bahadurAPIError = moshi.adapter(APIError::class.java)
                        response.errorBody()?.string()?.let {
                            try {
                                apiError = bahadurAPIError.fromJson(it)
                            } catch (e: JsonDataException) {
                                e.printStackTrace()
                            }
                        }
                        callback(BahadurCompletion.Error(apiError?.message ?: genericMessage))
                    }
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Exception ${e.message}"))
                }
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }
}
