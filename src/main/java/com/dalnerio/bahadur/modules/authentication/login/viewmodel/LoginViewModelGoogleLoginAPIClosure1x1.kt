/*
 * Turns the single sign-on server reply into a LoginCompletion on the main thread. It is a suspend
 * function object run by withContext, and it reads the view model, context and callback from the
 * wrapped closure. Only a successful HTTP reply whose body has code 200 and a user clears the
 * stored data, saves that user with the device id and reports success. Every other outcome reports
 * an error message, using the server's text when there is one.
 */
package com.dalnerio.bahadur.modules.authentication.login.viewmodel

import com.dalnerio.bahadur.common.LoginCompletion
import com.dalnerio.bahadur.common.extension.deleteAllData
import com.dalnerio.bahadur.common.extension.parseErrJsonResponse
import com.dalnerio.bahadur.common.extension.saveUserInfoFormResponse
import com.dalnerio.bahadur.modules.authentication.login.model.ServerLoginResponse
import com.dalnerio.bahadur.networking.APIError

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

// Handles the single sign-on response on the main thread: the signed-in user replaces the stored data.
internal class LoginViewModelGoogleLoginAPIClosure1x1(
    private val closure: LoginViewModelGoogleLoginAPIClosure,
    private val response: Response<ServerLoginResponse>,
    private val uuid: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fallback text for every case where the server gives no message.
        val genericMessage = "Something went wrong please try again after some time"
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.code == 200) {
                    // If code is 200 but data or user is missing, this let yields null. The whole
                    // outer let then yields null, and the elvis below reports the generic error.
                    it.data?.user?.let { user ->
                        closure.viewModel.deleteAllData(closure.context)
                        closure.viewModel.saveUserInfoFormResponse(closure.context, user, uuid)
                        // A null loginAs or isMFAEnabled counts as false.
                        closure.callback(LoginCompletion.Success(loginAs = user.loginAs ?: false, isUserIsMFAEnable = user.isMFAEnabled ?: false))
                    }
                } else {
                    // A non-200 code in a successful HTTP reply uses the body's message, or the
                    // generic text if that is null.
                    closure.callback(LoginCompletion.Error(errorMessage = it.message ?: genericMessage))
                }
            } ?: closure.callback(LoginCompletion.Error(errorMessage = genericMessage))
        } else {
            // A parsed error body gives its message, or the generic text if that is null. A null
            // parse result falls to the elvis and the generic text.
            response.parseErrJsonResponse<APIError>()?.let {
                closure.callback(LoginCompletion.Error(errorMessage = it.message ?: genericMessage))
            } ?: closure.callback(LoginCompletion.Error(errorMessage = genericMessage))
        }
    }
}
