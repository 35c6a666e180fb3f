/*
 * Sends a password change request and reports the outcome through a callback. changePassword
 * builds the body with getChangePasswordRequest, calls the token-authenticated service on the IO
 * dispatcher, then switches to the main dispatcher to read the response. The result handed to the
 * callback is either BahadurCompletion.Success or BahadurCompletion.Error with a message, and
 * thrown network or HTTP exceptions are turned into errors as well.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.model.ChangePasswordRequest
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
import java.net.UnknownHostException

class ChangePasswordViewModel : ViewModel() {

    internal fun getChangePasswordRequest(
            password: String,
            newPassword: String
    ): ChangePasswordRequest {
        // Fills the request body through chained setters from the two arguments.
        return ChangePasswordRequest().password(password).newPassword(newPassword)

    }

    fun changePassword(
            context: Context,
            password: String,
            newPasssword: String,
            callback: (BahadurCompletion) -> Unit
    ) {
        // GlobalScope ties this work to no lifecycle, so it keeps running after the ViewModel is
        // cleared.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // await() suspends until the call finishes; HTTP, connection and other failures
                // thrown here go to the catch blocks below.
                val response =
                        BahadurAPIFactory.getService(
                                context = context,
                                isAccessTokenRequired = true
                        ).changePassword(
                                        getChangePasswordRequest(password, newPasssword)
                                )
                                .await()
                // The callback is run on the main thread, so callers can update UI directly from
                // it.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val serverResponse = response.body()
                        if (serverResponse != null) {
                            // A 2xx HTTP status can still carry a failure in the body: any code
                            // other than 200, such as 400, is reported with the body's message or
                            // a generic fallback.
                            if (serverResponse.code != 200) {
                                Log.e("Response", "Exception Server Side Error ")
                                callback(
                                        BahadurCompletion.Error(
                                                serverResponse.message
                                                        ?: "Something went wrong please try again after some time"
                                        )
                                )
                            } else {
                                val data = serverResponse.data
                                if (data != null) {
                                    // Saves the returned user, if present, before success is
                                    // signalled.
                                    data.user?.save()
                                    callback(BahadurCompletion.Success)
                                }
                            }
                        }
                    } else {
                        // For non-2xx statuses the error body is parsed as APIError JSON; if
                        // parsing fails, error stays null and the generic message is used.
                        val moshi =
                                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val adapter = moshi.adapter(APIError::class.java)
                        var error: APIError? = null
                        response.errorBody()?.string()?.let {
                            try {
                                // Only JsonDataException is handled here; other exceptions from
                                // fromJson go to the outer Throwable handler.
                                error = adapter.fromJson(it)
                            } catch (e: JsonDataException) {
                                e.printStackTrace()
                            }
                        }
                        callback(
                                BahadurCompletion.Error(
                                        error?.message
                                                ?: "Something went wrong please try again after some time"
                                )
                        )
                    }
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Exception ${e.message}"))
                }
            } catch (e: UnknownHostException) {
                // UnknownHostException means the host name could not be resolved, so a
                // connectivity message is shown instead of the exception text.
                Log.e("REQUEST", "Exception ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(
                            BahadurCompletion.Error(
                                    "Please make sure you are connected to internet."
                            )
                    )
                }
            } catch (e: Throwable) {
                // This catch-all comes last, so the more specific handlers above take precedence.
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }


}
