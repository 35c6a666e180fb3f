/*
 * Refreshes the session's access token when OkHttp asks this authenticator to answer a failed
 * response, then rebuilds that request with the new token. authenticate blocks its thread in
 * runBlocking while getNewAccessToken waits on refreshTokenAPI. refreshTokenAPI sends the refresh
 * request on the IO dispatcher and reports a BahadurCompletion through a callback on the main
 * dispatcher. On Success the new tokens are already saved in BahadurConstants.Session, and the
 * access token is read back from there. An empty token, whatever the cause, means no retry
 * request.
 */
package com.dalnerio.bahadur.networking

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.authentication.login.model.RefreshTokenRequest
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException

class Authentication(val context: Context) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        var requestAvailable: Request? = null
        try {
            // runBlocking lets authenticate return synchronously to OkHttp while the refresh runs
            // as a suspend chain.
            runBlocking {
                val newAccessToken = getNewAccessToken()
                // An empty token means the refresh failed or never reported success, so
                // requestAvailable stays null and OkHttp does not retry.
                if (newAccessToken.isNotEmpty()) {
                    // The saved token is used as the header value exactly as stored, replacing any
                    // earlier Authorization header on a copy of the request.
                    requestAvailable = response.request.newBuilder().header("Authorization", newAccessToken).build()
                }
            }
        } catch (e: Exception) {
            // On failure no retry request is returned
        }

        return requestAvailable
    }

    private suspend fun getNewAccessToken(): String {
        // This stays empty unless the callback sees Success, and refreshTokenAPI joins its job
        // before returning, so the value is final by the return.
        var accessToken = ""
        refreshTokenAPI(context, callback = {
            when (it) {
                is BahadurCompletion.Error -> {
                }
                is BahadurCompletion.Success -> {
                    Log.e("AUTHENTICATION", "Updated access token")
                    // The token is read back from the session, so it is whatever saveHeaders just
                    // stored.
                    accessToken = BahadurConstants.Session.getAccessToken(context)
                }
            }
        })
        return accessToken
    }

    private suspend fun refreshTokenAPI(context: Context, callback: (BahadurCompletion) -> Unit) {
        // The job is joined at the end, so this suspends until the request and any main-dispatcher
        // callback have finished.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = BahadurAPIFactory.getService(context, shouldRetry = false)
                        .refreshToken(RefreshTokenRequest().refreshToken(BahadurConstants.Session.getRefreshToken(context))).await()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // A successful HTTP response can still carry a failure code in its
                            // body; anything but 200 reports Error and leaves the stored tokens
                            // unchanged.
                            if (it.code != 200) {
                                callback(BahadurCompletion.Error(it.message
                                        ?: "Something went wrong please try again after some time"))
                                return@withContext
                            }

                            // If the body or tokenResponse is null, no callback fires and the
                            // caller keeps an empty token.
                            it.data?.tokenResponse?.let { tokenResponse ->
                                Log.e("AUTHENTICATION", "New tokens received")
                                BahadurConstants.Session.saveHeaders(context, tokenResponse.accessToken, tokenResponse.refreshToken)
                                callback(BahadurCompletion.Success)
                                return@withContext
                            }
                        }
                    } else {
                        val errorAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(APIError::class.java)
                        val error = response.errorBody()?.string()?.let {
                            try {
                                errorAdapter.fromJson(it)
                            } catch (exception: JsonDataException) {
                                exception.printStackTrace()
                                null
                            }
                        }
                        error?.let {
                            callback(BahadurCompletion.Error(it.message ?: "Something went wrong please try again after some time"))
                            return@withContext
                        }
                    }
                }
            } catch (e: HttpException) {
                Log.e("REQUEST", "Exception ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Exception ${e.message}"))
                }
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- " + e.message)
                withContext(Dispatchers.Main) {
                    callback(BahadurCompletion.Error("Oops: Something else went wrong :- " + e.message))
                }
            }
        }.join()
    }
}
