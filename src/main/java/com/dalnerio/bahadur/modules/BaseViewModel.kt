/*
 * Wraps Azure AD sign-in and sign-out through the MSAL single-account client, and starts the
 * server logout as a background job. logout hands this view model, the activity, the token and the
 * callback to BaseViewModelLogoutClosure and runs it on the IO dispatcher. doAzureLogin and
 * doAzureLogout share mSingleAccountApp, which is set only when MSAL reports that the client was
 * created.
 */
package com.dalnerio.bahadur.modules

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import com.dalnerio.bahadur.BuildConfig
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.modules.authentication.login.model.LogoutRequest
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {


     /**
      * Packs the token and device id into one request object; internal, so only code in this
      * module can build it.
      */
     internal fun getLogoutRequest(token: String, deviceUUID: String): LogoutRequest {
        return LogoutRequest(token, deviceUUID)
    }
    fun logout(activity:Activity,token:String, callback: (BahadurCompletion) -> Unit) {

        // The job runs in GlobalScope, so clearing this view model does not cancel it; results
        // reach the caller through callback.
        GlobalScope.launch(Dispatchers.IO, block = BaseViewModelLogoutClosure(this, activity, token, callback))
    }

    /**
     * Stays null until onCreated runs, and each later creation replaces it.
     */
    var mSingleAccountApp: ISingleAccountPublicClientApplication? = null
    val SCOPES = arrayOf("https://graph.microsoft.com/User.Read")
    // method to perform Authentication
    fun doAzureLogin(context: Activity,callback: AuthenticationCallback) {
        // Always builds a fresh client and reads the config again before signing in.
        getAzureAccountObject(context,true,callback)
    }

    fun doAzureLogout(context: Activity) {
        // When a client exists from an earlier creation, it is signed out directly on the calling
        // thread.
        if (mSingleAccountApp != null) {
            mSingleAccountApp?.signOut()
        } else {
            getAzureAccountObject(context,false)
        }
    }


    // For single account
    private fun getAzureAccountObject(context: Activity,signFlag:Boolean, callback: AuthenticationCallback?=null) {
        // The flavor "prod" picks the production config, and any other flavor gets the default
        // file.
        val configFile=  if(BuildConfig.FLAVOR=="prod")
        {
            Log.e("getAzureAccountObject","production")
            R.raw.azure_auth_config_single_account_prod

        }else
        {
            Log.e("getAzureAccountObject","Other prod")
            R.raw.azure_auth_config_single_account

        }
        PublicClientApplication.createSingleAccountPublicClientApplication(context,
            configFile,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {

                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    mSingleAccountApp = application
                    // When signFlag is true, sign-in with SCOPES happens only if a callback was
                    // given; when it is false, sign-out runs on IO.
                    if (signFlag) {
                       callback?.let {
                           mSingleAccountApp?.signIn(context,"",SCOPES ,it )
                       }
                    } else {
                        GlobalScope.launch(Dispatchers.IO) {
                            mSingleAccountApp?.signOut()
                        }
                    }
                }

                override fun onError(exception: MsalException) {
                    Log.e("AZURE LOGIN", "Authentication failed: $exception")
                    // On the sign-out path callback is null, so the failure is only logged.
                    callback?.onError(exception)
                }
            })
    }


}
