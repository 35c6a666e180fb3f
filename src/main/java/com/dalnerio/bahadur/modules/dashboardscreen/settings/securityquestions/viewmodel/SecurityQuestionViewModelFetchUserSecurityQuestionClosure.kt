/*
 * Fetches the user's saved security questions from the API, copies the three answers and their
 * matching question objects into the view model, and reports the outcome through the callback. The
 * network call is awaited on the caller's dispatcher. All view-model writes and callback calls
 * then run on the main dispatcher. A 2xx reply is also checked against its own code field, a
 * non-2xx reply has its error body parsed as an APIError, and thrown exceptions become error
 * messages.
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

/**
 * Coroutine body that loads the user's saved security questions and answers into the view model
 * and reports the outcome through [callback] on the main thread.
 */
internal class SecurityQuestionViewModelFetchUserSecurityQuestionClosure(
    private val viewModel: SecurityQuestionViewModel,
    private val context: Context,
    private val callback: (completion: BahadurCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val securityQuestionsFetchUserSecurityQuestionsService = BahadurAPIFactory.getService(context, true)
            val securityQuestionsFetchUserSecurityQuestionsServiceDeferred = securityQuestionsFetchUserSecurityQuestionsService.fetchUserSecurityQuestions()
            // await suspends until the reply arrives; network exceptions raised here land in the
            // catch blocks at the bottom.
            val securityQuestionsFetchUserSecurityQuestionsServiceResponse = securityQuestionsFetchUserSecurityQuestionsServiceDeferred.await()

            withContext(Dispatchers.Main) {
                if (securityQuestionsFetchUserSecurityQuestionsServiceResponse.isSuccessful) {
                    securityQuestionsFetchUserSecurityQuestionsServiceResponse.body()?.let {
                        // The body's code is checked apart from the HTTP status, so a 2xx reply
                        // whose code is 201 still reports an error.
                        if (it.code != 200) {
                            callback(BahadurCompletion.Error(it.message ?: "Something went wrong please try again after some time"))
                            return@withContext
                        }

                        val data = it.data
                        // Reading indices 0 to 2 expects three entries; with fewer, the
                        // IndexOutOfBoundsException reaches the Throwable catch below.
                        if (data != null && data.securityQuestionArray.isNotEmpty()) {
                            // Answers are copied by position: entry 0 fills answer one, entry 1
                            // answer two, entry 2 answer three.
                            viewModel.answerOneString = data.securityQuestionArray[0].answer
                            viewModel.answerTwoString = data.securityQuestionArray[1].answer
                            viewModel.answerThreeString = data.securityQuestionArray[2].answer

                            // Each question is matched by ID against securityQuestionsArray, so
                            // that list needs to be loaded first; an ID with no match falls back
                            // to getDefaultObject().
                            viewModel.questionOneString = viewModel.securityQuestionsArray.find { itInner -> itInner.securityQuestionId == data.securityQuestionArray[0].securityQuestionId } ?: viewModel.getDefaultObject()
                            viewModel.questionTwoString = viewModel.securityQuestionsArray.find { itInner -> itInner.securityQuestionId == data.securityQuestionArray[1].securityQuestionId } ?: viewModel.getDefaultObject()
                            viewModel.questionThreeString = viewModel.securityQuestionsArray.find { itInner -> itInner.securityQuestionId == data.securityQuestionArray[2].securityQuestionId } ?: viewModel.getDefaultObject()
                        }

                        // Success is reported even when data is null or the list is empty, leaving
                        // the view-model fields unchanged.
                        callback(BahadurCompletion.Success)
                    }
                } else {
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val jsonAdapter = moshi.adapter(APIError::class.java)
                    var errorResponse: APIError? = null

                    try {
                        // Only JsonDataException is caught here, leaving errorResponse null; other
                        // parse or read errors escape to the Throwable catch.
                        securityQuestionsFetchUserSecurityQuestionsServiceResponse.errorBody()?.let { onlineResponseInner -> errorResponse = jsonAdapter.fromJson(onlineResponseInner.string()) }
                    } catch (jsonDataException: JsonDataException) {
                        jsonDataException.printStackTrace()
                    }

                    // A null errorResponse or null message falls back to the generic text.
                    callback(BahadurCompletion.Error(errorResponse?.message ?: "Something went wrong please try again after some time"))
                }
            }
        }
        catch (he: HttpException) {
            // HttpException and UnknownHostException are caught before Throwable, which would
            // otherwise take them.
            Log.e("REQUEST", "Exception ${he.message}")
            withContext(Dispatchers.Main) { callback(BahadurCompletion.Error("Exception ${he.message}")) }
        }
        catch (ce: UnknownHostException) {
            Log.e("REQUEST", "Exception ${ce.message}")
            // A fixed connectivity message replaces the exception text for unresolved hosts.
            withContext(Dispatchers.Main) { callback(BahadurCompletion.Error("Please make sure you are connected to internet.")) }
        }
        catch (ce: Throwable) {
            Log.e("REQUEST", "Oops: Something else went wrong :- ${ce.message}")
            withContext(Dispatchers.Main) { callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${ce.message}")) }
        }
    }
}
