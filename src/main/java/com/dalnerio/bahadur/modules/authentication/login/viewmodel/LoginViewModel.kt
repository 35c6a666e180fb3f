/*
 * Starts the sign-in requests (email, Google, Azure single sign-on and token refresh) on IO
 * coroutines and reports results through completion callbacks. Email, Google and refresh pass the
 * work to closure objects that hold this view model. The Azure path runs inline, then hands the
 * server reply to the same main-thread handler the Google closure feeds, so both sign-in kinds
 * store the user the same way. checkClientInDB reads the stored user's client id and keeps it only
 * when a matching Client row is stored.
 */
package com.dalnerio.bahadur.modules.authentication.login.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.LoginCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Client
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.BaseViewModel
import com.dalnerio.bahadur.modules.authentication.login.model.AzureRequest
import com.dalnerio.bahadur.networking.BahadurAPIFactory

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    /**
     * Returns at once. The closure object does the request and decides how the callback is
     * invoked.
     */
    fun loginWithEmailAPI(activity: Activity, email: String, password: String, callback: (LoginCompletion) -> Unit) {
        GlobalScope.launch(Dispatchers.IO, block = LoginViewModelLoginWithEmailAPIClosure(this, activity, email, password, callback))
    }

    fun googleLoginAPI(context: Context, token: String, callback: (LoginCompletion) -> Unit) {
        GlobalScope.launch(Dispatchers.IO, block = LoginViewModelGoogleLoginAPIClosure(this, context, token, callback))
    }

    fun refreshTokenAPI(activity: Activity, callback: (BahadurCompletion) -> Unit) {
        GlobalScope.launch(Dispatchers.IO, block = LoginViewModelRefreshTokenAPIClosure(this, activity, callback))
    }

    /**
     * The wrapping LoginViewModelGoogleLoginAPIClosure only carries the view model, context and
     * callback that LoginViewModelGoogleLoginAPIClosure1x1 reads. The access token fills its token
     * slot.
     */
    fun azureLoginAPI(activity: Activity, accessToken: String, callback: (LoginCompletion) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The device id sent with the request is the advertising id, which is also passed
                // on so the saved user records it.
                val uuid = BahadurConstants.getAdvertisingId(activity)
                val response = BahadurAPIFactory.getService(activity, true)
                    .doAzureSSO(AzureRequest().accessToken(accessToken).platform("Android").deviceId(uuid))
                    .await()
                // The server response is handled on the main thread as for the Google login
                withContext(Dispatchers.Main, LoginViewModelGoogleLoginAPIClosure1x1(
                    LoginViewModelGoogleLoginAPIClosure(this@LoginViewModel, activity, accessToken, callback), response, uuid))
            } catch (e: Throwable) {
                // Any failure ends up here, whether from the advertising id, the request or the
                // handler. The error callback is switched to Main like the success path, so
                // callers get both outcomes on the same thread.
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(LoginCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }

    // The client of the stored user, when it is still among the stored clients
    fun checkClientInDB(): Int? = Realm.getDefaultInstance().use { realm ->
        User.retrieve(realm).clientId?.let { realm.where(Client::class.java).equalTo("clientId", it).findFirst()?.clientId }
    }
}
