/*
 * Runs a Google sign-in as a suspend function that takes a CoroutineScope, so an instance can be
 * passed straight to a coroutine builder. It reads the advertising id, then sends the ID token,
 * the platform "Android" and that id through the API service and awaits the reply. The response
 * and the id go to LoginViewModelGoogleLoginAPIClosure1x1 on the main dispatcher. Any failure is
 * logged and reported through callback as LoginCompletion.Error, also on the main dispatcher.
 */
package com.dalnerio.bahadur.modules.authentication.login.viewmodel

import android.content.Context
import android.util.Log

import com.dalnerio.bahadur.common.LoginCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.authentication.login.model.GoogleSiginRequest
import com.dalnerio.bahadur.networking.BahadurAPIFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

internal class LoginViewModelGoogleLoginAPIClosure(
    val viewModel: LoginViewModel,
    val context: Context,
    val token: String,
    val callback: (LoginCompletion) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The same id is put in the request and also handed to the response handler below.
            val uuid = BahadurConstants.getAdvertisingId(context)
            val response = BahadurAPIFactory.getService(context,true)
                .doGoogleSSO(
                    GoogleSiginRequest().
                    idToken(idToken = token)
                    .platform(platform = "Android")
                    .deviceId(deviceId = uuid))
                .await()
            // The server response is handled on the main thread
            withContext(Dispatchers.Main, LoginViewModelGoogleLoginAPIClosure1x1(this, response, uuid))
        }catch(e: HttpException) {
            // HttpException is caught before Throwable so that HTTP failures get their own message
            // prefix instead of the generic one.
            Log.e("REQUEST", "Exception ${e.message}")
            withContext(Dispatchers.Main) {
                callback(LoginCompletion.Error (errorMessage = "Exception ${e.message}"))
            }
        } catch (e: Throwable) {
            Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
            withContext(Dispatchers.Main) {
                callback(LoginCompletion.Error (errorMessage = "Oops: Something else went wrong :- ${e.message}"))
            }
        }
    }
}
