/*
 * Sends the user's security question answers to the server and reports the outcome through a
 * completion callback. The instance is itself a suspending function over a coroutine scope, so a
 * caller launches it. The request body comes from the view model, the call suspends on the
 * network, and each outcome that reaches the callback is delivered on the main dispatcher. An HTTP
 * success is judged again by the code field inside the body, an HTTP failure is read as a JSON
 * error object, and thrown exceptions map to fixed or exception-derived messages.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.viewmodel

import android.content.Context
import android.util.Log
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

class SecurityQuestionViewModelUpdateUserSecurityQuestionsClosure(
    private val viewModel: SecurityQuestionViewModel,
    private val context: Context,
    private val callback: (BahadurCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Fallback text used when the server gives no message of its own, or when its error body
        // cannot be read or parsed.
        val genericErrorMessage = "Something went wrong please try again after some time"

        try {
            val apiService = BahadurAPIFactory.getService(context, true)
            // await suspends until the deferred call finishes; a thrown failure skips to the catch
            // blocks below instead of yielding a response.
            val response = apiService.updateUserSecuirtyQuestion(
                viewModel.userSecurityQuestionsRequest()
            ).await()

            // The callback runs on the main thread, so callers can update UI state from it
            // directly.
            withContext(Dispatchers.Main) {

                // isSuccessful is true only for HTTP status codes from 200 to 299.
                when (response.isSuccessful) {

                    true -> {

                        val responseRoot = response.body()

                        when (responseRoot) {

                            null -> Unit

                            else -> {

                                // The body carries its own status code. An HTTP 200 whose body
                                // code is 500 and whose message is null still ends as Error with
                                // the generic text.
                                when (responseRoot.code) {

                                    200 -> {

                                        val completeData = responseRoot.data

                                        callback(
                                            BahadurCompletion.Success
                                        )
                                    }

                                    else -> {
                                        callback(
                                            BahadurCompletion.Error(
                                                responseRoot.message ?: genericErrorMessage
                                            )
                                        )
                                    }
                                }

                            }

                        }

                    }

                    false -> {

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val parsedError = moshi.adapter(APIError::class.java)

                        val apiError: APIError? = try {
                            // A missing error body gives null and thus the generic message;
                            // string() reads the body stream, which can be consumed only once.
                            val responseString = response.errorBody()?.string()

                            when (responseString) {

                                null -> {
                                    null
                                }

                                else -> {
                                    val result = parsedError.fromJson(responseString)
                                    result
                                }

                            }

                        } catch (e: JsonDataException) {
                            // Only a JSON shape mismatch is absorbed here. Malformed JSON throws a
                            // different exception, which reaches the outer Throwable handler.
                            e.printStackTrace()
                            null
                        }

                        when (apiError) {

                            null -> callback(
                                BahadurCompletion.Error(genericErrorMessage)
                            )

                            else -> {
                                callback(
                                    BahadurCompletion.Error(
                                        apiError.message ?: genericErrorMessage
                                    )
                                )
                            }

                        }

                    }

                }

            }

        } catch (e: HttpException) {
            // The exception's own text is passed straight into the error message given to the
            // callback.
            Log.e("REQUEST", "Exception ${e.message}")
            withContext(Dispatchers.Main) {
                callback(
                    BahadurCompletion.Error("Exception ${e.message}")
                )
            }
        } catch (e: UnknownHostException) {
            // Catch scenario when internet is not available during network
            // call is made
            Log.e("REQUEST", "Exception ${e.message}")
            withContext(Dispatchers.Main) {
                callback(
                    BahadurCompletion.Error("Please make sure you are connected to internet.")
                )
            }
        } catch (e: Throwable) {
            // Any other throwable lands here, because the narrower catches above are tried first.
            Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
            withContext(Dispatchers.Main) {
                callback(
                    BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}")
                )
            }
        }

    }
}
