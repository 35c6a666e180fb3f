/*
 * Holds the state of a form where the user picks three security questions and types an answer for
 * each. The form state is the list of choices, the three selected questions and the three answers.
 * validate checks that state before submission, and userSecurityQuestionsRequest packs it into a
 * request object. fetchSecurityQuestion loads the choices on the IO dispatcher, switches to the
 * main dispatcher, and rebuilds the list with a placeholder in front. Each network method reports
 * back through a callback with a BahadurCompletion value.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.Validation
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionIds
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionModel
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SetUserSecurityQuestionRequest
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

class SecurityQuestionViewModel: ViewModel(){

    /**
     * Source for the question picker; fetchSecurityQuestion clears and refills it with the
     * placeholder at index 0.
     */
    var securityQuestionsArray = mutableListOf<SecurityQuestionModel>()

    /**
     * Each slot starts as the placeholder, whose id 0 is what validate treats as not yet chosen.
     */
    var questionOneString = getDefaultObject()

    var questionTwoString = getDefaultObject()

    var questionThreeString = getDefaultObject()

    /**
     * Builds a new instance on every call, so each slot and the list head hold separate
     * placeholder objects.
     */
    internal fun getDefaultObject() : SecurityQuestionModel {
        val securityQuestionModel = SecurityQuestionModel()
        securityQuestionModel.securityQuestionText = "Please select question"
        securityQuestionModel.securityQuestionId = 0
        return securityQuestionModel
    }

    /**
     * Answers start empty, and validate rejects them until text is entered; a single space passes
     * because isEmpty only tests for length zero.
     */
    var answerOneString = ""
    var answerTwoString = ""
    var answerThreeString = ""

    /**
     * Checks run top to bottom and the first failing one decides the message. For example, with
     * all three questions picked and answer two empty, the result is "Please enter answer".
     */
    fun validate(): Validation {

        when {

            questionOneString.securityQuestionId == 0 ->
                return Validation.Failure("Please select question")

            questionTwoString.securityQuestionId == 0 ->
                return Validation.Failure("Please select question")

            questionThreeString.securityQuestionId == 0 ->
                return Validation.Failure("Please select question")

            answerOneString.isEmpty() ->
                return Validation.Failure("Please enter answer")

            answerTwoString.isEmpty() ->
                return Validation.Failure("Please enter answer")

            answerThreeString.isEmpty() ->
                return Validation.Failure("Please enter answer")

        }

        return Validation.Success
    }

    fun fetchSecurityQuestion(context: Context, callback: (result: BahadurCompletion) -> Unit) {

        val errorMessage = "Something went wrong please try again after some time"

        // Network work runs on the IO dispatcher; every callback below is moved to the main
        // dispatcher with withContext.
        GlobalScope.launch(Dispatchers.IO) {

            try {

                val response = BahadurAPIFactory.getService(context, isAccessTokenRequired = true).fetchSecurityQuestions().await()

                withContext(Dispatchers.Main) {

                    if (response.isSuccessful){

                        // When the body is null, no callback is made on this path.
                        response.body()?.let{
                            // Even when HTTP reports success, a body code other than 200 fails
                            // with the body message, or the generic text when that message is
                            // null.
                            if (it.code != 200){
                                callback(BahadurCompletion.Error(it.message  ?: errorMessage))
                                return@withContext
                            }

                            // When data is null, the list keeps its previous contents, yet Success
                            // is still reported.
                            it.data?.let {

                                securityQuestionsArray.clear()

                                // The unselected placeholder always comes first
                                securityQuestionsArray.add(getDefaultObject())
                                securityQuestionsArray.addAll(it.questions)

                            }

                            callback(BahadurCompletion.Success)

                        }

                    }else{

                        // For a non-success status, the error body is parsed as APIError. A
                        // JsonDataException gives null, so the generic message is used instead.
                        val errorConverter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(APIError::class.java)

                        val errorResponse: APIError? = response.errorBody()?.string()?.let {
                            try {
                                errorConverter.fromJson(it)
                            }catch (e: JsonDataException){
                                e.printStackTrace()
                                null
                            }
                        }

                        callback(BahadurCompletion.Error(errorResponse?.message ?: errorMessage))
                    }
                }

            } catch (e: HttpException) {

                // Thrown by await for HTTP failures; the message is logged and also passed to the
                // callback.
                Log.e("REQUEST", "Exception ${e.message}")

                withContext(Dispatchers.Main){
                    callback(BahadurCompletion.Error("Exception ${e.message}"))
                }

            } catch (e: Throwable) {

                // Catches every other failure raised in the try, including exceptions from the
                // error-body parsing above that are not JsonDataException.
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")

                withContext(Dispatchers.Main){
                    callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }

        }

    }

    /**
     * Copies the ids and answers in slot order one, two, three without checking them. Calling
     * validate first keeps placeholder id 0 and empty answers out of the request.
     */
    internal fun userSecurityQuestionsRequest() : SetUserSecurityQuestionRequest {

        val setUserSecurityQuestionRequest = SetUserSecurityQuestionRequest()

        setUserSecurityQuestionRequest.userId = User.userId()

        val quesOne = SecurityQuestionIds()
        quesOne.securityQuestionId = questionOneString.securityQuestionId
        quesOne.answer = answerOneString

        val quesTwo = SecurityQuestionIds()
        quesTwo.securityQuestionId = questionTwoString.securityQuestionId
        quesTwo.answer = answerTwoString

        val quesThree = SecurityQuestionIds()
        quesThree.securityQuestionId = questionThreeString.securityQuestionId
        quesThree.answer = answerThreeString

        setUserSecurityQuestionRequest.securityQuestionIds.add(quesOne)
        setUserSecurityQuestionRequest.securityQuestionIds.add(quesTwo)
        setUserSecurityQuestionRequest.securityQuestionIds.add(quesThree)

        return setUserSecurityQuestionRequest
    }

    fun updateUserSecurityQuestions(context: Context, callback: (result: BahadurCompletion) -> Unit) {

        // Runs the closure object as the coroutine body on the IO dispatcher, giving it this view
        // model, the context and the callback.
        GlobalScope.launch(Dispatchers.IO, block = SecurityQuestionViewModelUpdateUserSecurityQuestionsClosure(this, context, callback))

    }

    fun fetchUserSecurityQuestion(context: Context, callback: (result: BahadurCompletion) -> Unit) {

        // Launched the same way as updateUserSecurityQuestions, with its own closure object.
        GlobalScope.launch(Dispatchers.IO, block = SecurityQuestionViewModelFetchUserSecurityQuestionClosure(this, context, callback))
    }

}
