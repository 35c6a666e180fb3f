/*
 * Asks the server how a one-time code should be sent and checks the code the user entered, both
 * for the user from User.userId(), and reports each result through a callback. Both methods take
 * the same path: build a request body, launch a coroutine on the IO dispatcher, await the API
 * call, then switch to the main dispatcher to turn the response into BahadurCompletion.Success or
 * Error. For failed HTTP responses, the error body is parsed with Moshi into APIError to get a
 * message. Exceptions thrown inside the try block also end as an Error, so the callback receives
 * every outcome.
 */
package com.dalnerio.bahadur.modules.authentication.mfa.viewmodel

import android.content.Context
import android.util.Log

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.BaseViewModel
import com.dalnerio.bahadur.modules.authentication.mfa.model.MultiFactorRequestVia
import com.dalnerio.bahadur.modules.authentication.mfa.model.VerifyOTPRequest
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class MFAViewModel : BaseViewModel() {
    fun mfaOptionChooseAPI (context: Context, option : String, callback: (BahadurCompletion) -> Unit) {
        // The body is built on the caller's thread, so the user id is read when the method is
        // called, not when the request runs.
        val requestBody = MultiFactorRequestVia().sendVia(option).userId(User.userId())
        // A GlobalScope coroutine is not cancelled when this view model is cleared, so the
        // callback can still run after the screen is gone.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = BahadurAPIFactory.getService(context, true).sendMultifactorVia(mfaRequest = requestBody).await()
                // Deliver the result on the main thread
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A successful HTTP response with no body falls through the elvis operator
                        // below and gives the generic error.
                        response.body()?.let {
                            // A 2xx status can still carry a failure in the body's code field:
                            // code 401 with message "Invalid" gives Error("Invalid"), and a null
                            // message gives the generic text.
                            if (it.code != 200) {
                                callback(BahadurCompletion.Error(it.message ?: "Something went wrong please try again after some time"))
                            } else {
                                callback(BahadurCompletion.Success)
                            }
                        } ?: callback(BahadurCompletion.Error("Something went wrong please try again after some time"))

                    } else {
                        // KotlinJsonAdapterFactory lets Moshi build APIError through reflection.
                        // The adapter is rebuilt on every failed response.
                        val errorAdapter: JsonAdapter<APIError> = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(APIError::class.java)
                        // string() reads the error stream once. A missing error body leaves
                        // apiError null.
                        val responseErrorBody = response.errorBody()?.string()
                        val apiError: APIError? = responseErrorBody?.let {
                            // Only JsonDataException is handled here. Other parse failures
                            // propagate to the Throwable catch below.
                            try {
                                errorAdapter.fromJson(it)
                            } catch (jsonDataException: JsonDataException) {
                                //Json Parsing error
                                jsonDataException.printStackTrace()
                                null
                            }
                        }

                        // Falls back to the generic message when the body was absent, unparsable
                        // or had no message.
                        callback(BahadurCompletion.Error(apiError?.message ?: "Something went wrong please try again after some time"))
                    }
                }
            } catch (e: HttpException) {
                // The exception's message becomes both the log entry and the text shown through
                // the callback.
                Log.e("REQUEST", "Exception ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Exception ${e.message}"))
                }
            } catch (e: Throwable) {
                // Catches everything else thrown in the try block, including network failures and
                // exceptions from the callback itself.
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }

            }
        }
    }

    /**
     * Follows the same flow and error mapping as mfaOptionChooseAPI, but sends the entered token
     * for verification.
     */
    fun verifyOTPAPI (context: Context, token: String, callback: (BahadurCompletion) -> Unit) {
        val requestBody = VerifyOTPRequest().token(token).userId(User.userId())
        GlobalScope.launch(Dispatchers.IO) {
            try {
            val response = BahadurAPIFactory.getService(context, true).verifyOTP(otpRequest = requestBody).await()
            // Deliver the result on the main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Here body code 200 means the token was accepted. Any other code is
                        // reported with the server's message.
                        if (it.code != 200) {
                            callback(BahadurCompletion.Error(it.message ?: "Something went wrong please try again after some time"))
                        } else {
                            callback(BahadurCompletion.Success)
                        }
                    } ?: callback(BahadurCompletion.Error("Something went wrong please try again after some time"))

                } else {
                    val errorAdapter: JsonAdapter<APIError> = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(APIError::class.java)
                    val responseErrorBody = response.errorBody()?.string()
                    val apiError: APIError? = responseErrorBody?.let {
                        try {
                            // A null return from fromJson, such as for a JSON null, also leads to
                            // the generic message.
                            errorAdapter.fromJson(it)
                        } catch (jsonDataException: JsonDataException) {
                            //Json Parsing error
                            jsonDataException.printStackTrace()
                            null
                        }
                    }

                    callback(BahadurCompletion.Error(apiError?.message ?: "Something went wrong please try again after some time"))
                }
            }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Exception ${e.message}"))
                }
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                // Returns to the main dispatcher so the caller gets the error on the same thread
                // as a normal result.
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }
}
