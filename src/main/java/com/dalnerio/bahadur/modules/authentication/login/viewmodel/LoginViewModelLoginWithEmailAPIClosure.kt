/*
 * Logs a user in with email and password as a suspend function that takes a CoroutineScope. It
 * awaits the Retrofit response, then branches on the main dispatcher. A 2xx status with body code
 * 200 and a user clears stored data, saves the user and reports Success. A different body code, a
 * null body or a non-2xx status reports Error with the best message found, or a fixed fallback
 * text.
 */
package com.dalnerio.bahadur.modules.authentication.login.viewmodel

import android.app.Activity
import android.util.Log

import com.dalnerio.bahadur.common.LoginCompletion
import com.dalnerio.bahadur.common.extension.deleteAllData
import com.dalnerio.bahadur.common.extension.saveUserInfoFormResponse
import com.dalnerio.bahadur.modules.authentication.login.model.LoginRequest
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoginViewModelLoginWithEmailAPIClosure(
    val viewModel: LoginViewModel,
    val context: Activity,
    val email: String,
    val password: String,
    val callback: (LoginCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try{
            val uuidTest = ""
            val response = BahadurAPIFactory.getService(context,true)
                .loginWithEmail(
                    LoginRequest().emailId(email)
                        .password(password)
                        .deviceId(uuidTest))
                .await()
            // Everything in this block runs on the main dispatcher, so callback and the
            // stored-data calls are all made there.
            withContext(Dispatchers.Main){
                response.let {
                    if(it.isSuccessful){
                        it.body()?.let {
                            // A 2xx HTTP status alone is not treated as success: the body's own
                            // code must also be 200; for example, body code 401 inside a 200
                            // response reports the body's message.
                            if(it.code == 200){
                                it.data?.let {
                                    it.user?.let {
                                        // The delete runs before the save, so it cannot remove
                                        // what saveUserInfoFormResponse writes for the new user.
                                        viewModel.deleteAllData(context)
                                        viewModel.saveUserInfoFormResponse(context,it,uuidTest)
                                        // A null loginAs or isMFAEnabled is reported as false.
                                        callback(LoginCompletion.Success(loginAs = it.loginAs ?: false, isUserIsMFAEnable = it.isMFAEnabled ?: false))
                                    }
                                }
                            } else{
                                callback(LoginCompletion.Error(errorMessage = it.message ?: "Something went wrong please try again after some time"))
                            }
                        } ?: callback(LoginCompletion.Error(errorMessage = "Something went wrong please try again after some time"))
                    } else{
                        // For a non-2xx status the error body is decoded as APIError with a Moshi
                        // instance built on each call; a missing body or a failed decode leaves
                        // apiError null and the fixed message is used.
                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                        val adapter = moshi.adapter<APIError>(APIError::class.java)
                        val errorString = it.errorBody()?.string()
                        // Only JsonDataException, JSON whose shape doesn't match APIError, is
                        // caught here; other exceptions from reading or parsing reach the outer
                        // Throwable catch.
                        val apiError = try {
                            errorString?.let {
                                adapter.fromJson(errorString)
                            }
                        }catch (e:JsonDataException){
                            e.printStackTrace()
                            null
                        }
                        callback(LoginCompletion.Error(errorMessage = apiError?.message ?: "Something went wrong please try again after some time"))
                    }
                }
            }
        }catch (e:Throwable){
            // Network failures and exceptions thrown inside the main-thread block both end here,
            // with the exception's message included in the error text.
            Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
            withContext(Dispatchers.Main) {
                callback(LoginCompletion.Error (errorMessage = "Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }
}
