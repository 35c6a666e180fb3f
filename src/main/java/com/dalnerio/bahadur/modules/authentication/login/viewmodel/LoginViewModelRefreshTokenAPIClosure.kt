/*
 * Wraps a refresh-token request as a suspend function object that takes a CoroutineScope, so it
 * can be handed to a coroutine launcher. It reads the stored refresh token, sends it, and on a
 * body code of 200 saves the returned access and refresh tokens and the selected client id before
 * signalling Success. Non-200 body codes, a missing body, HTTP error bodies and thrown exceptions
 * each end in an Error with a message, and completion is always called after switching to
 * Dispatchers.Main.
 */
package com.dalnerio.bahadur.modules.authentication.login.viewmodel

import android.app.Activity
import android.util.Log
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.authentication.login.model.RefreshTokenRequest
import com.dalnerio.bahadur.modules.authentication.login.model.RefreshTokenResponse
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

// Refreshes the session tokens and reports the outcome to the callback on the main thread.
internal class LoginViewModelRefreshTokenAPIClosure(
    private val viewModel: LoginViewModel,
    private val context: Activity,
    private val completion: (BahadurCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request: RefreshTokenRequest = RefreshTokenRequest().refreshToken(
                BahadurConstants.Session.getRefreshToken(context)
            )
            // The result is declared as a Response, so an unsuccessful status comes back here as a
            // Response and is handled by the isSuccessful check below.
            val refreshTokenResponse: Response<RefreshTokenResponse> =
                BahadurAPIFactory.getService(context, true).refreshToken(request).await()
            // Everything after the network call runs on Main, including saving headers and the
            // database lookup.
            withContext(Dispatchers.Main) {
                if (refreshTokenResponse.isSuccessful) {
                    refreshTokenResponse.body()?.apply {
                        // A successful HTTP status is not enough on its own. For example, an HTTP
                        // 200 whose body carries code 401 goes to the else branch and reports the
                        // body's message.
                        if (this.code == 200) {
                            this.data?.apply {
                                this.tokenResponse?.apply {
                                    // Tokens are saved first, so the client lookup and the Success
                                    // callback follow a completed header update.
                                    BahadurConstants.Session.saveHeaders(context,
                                        this.accessToken,
                                        this.refreshToken
                                    )
                                    // A null client from the lookup is stored as 0.
                                    val selectedClient = viewModel.checkClientInDB()
                                    BahadurConstants.storeSharedPreferenceIntValue(
                                        context,
                                        "SELECTED_CLIENT",
                                        selectedClient?: 0
                                    )
                                    completion.invoke(BahadurCompletion.Success)
                                }
                            }
                        } else {
                            completion.invoke(BahadurCompletion.Error(this.message?: "Something went wrong please try again after some time"))
                        }
                    } ?: completion.invoke(BahadurCompletion.Error("Something went wrong please try again after some time"))
                } else {
                    // The adapter is built only on failure, to read the message field of the error
                    // body.
                    val adapter = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(APIError::class.java)

                    // string() consumes the error body, so it is read once here and parsed from
                    // that copy.
                    refreshTokenResponse.errorBody()?.string().let { body ->
                        val error = try {
                            body?.let { adapter.fromJson(it) }
                        } catch (e: JsonDataException) {
                            // JSON of the wrong shape yields null, which falls back to the generic
                            // message. Other parse exceptions reach the Throwable catch below.
                            e.printStackTrace()
                            null
                        }
                        error.let {
                            completion.invoke(
                                BahadurCompletion.Error(
                                    it?.message?: "Something went wrong please try again after some time"
                                )
                            )
                        }
                    }
                }
            }
        } catch (httpException: HttpException) {
            Log.e("REQUEST", "Exception ${httpException.message}")
            withContext(Dispatchers.Main) {
                // The exception text is passed as-is into the user-facing error message.
                completion.invoke(BahadurCompletion.Error("Exception ${httpException.message}"))
            }
        } catch (throwable: Throwable) {
            // This catch handles any other failure, such as a network error during await, and
            // passes its message to the callback.
            Log.e("REQUEST", "Oops: Something else went wrong :- ${throwable.message}")
            withContext(Dispatchers.Main) {
                completion.invoke(
                    BahadurCompletion.Error(
                        "Oops: Something else went wrong :- ${throwable.message}"
                    )
                )
            }

        }
    }
}
