/*
 * Runs the login screen, where a user signs in with email and password, a Google account, a
 * biometric prompt or a Microsoft identity callback, and each path hands its credential or token
 * to LoginViewModel. The visible progress bar is the shared state between these paths. It is shown
 * before each request and hidden in every completion branch shown here, and isProgressBarShown()
 * uses it to ignore a new email or Google attempt while one is running. Google sign-in goes out
 * through startActivityForResult and comes back through onActivityResult. Email, Google and
 * Microsoft successes end in navigateAfterLogin, which registers the push token, clears the
 * signed-out flag and moves on, while biometric success only refreshes the token before
 * navigating.
 */
package com.dalnerio.bahadur.modules.authentication.login.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.LoginCompletion
import com.dalnerio.bahadur.common.extension.hideKeyboard
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.authentication.forgetpassword.view.ForgetPasswordActivity
import com.dalnerio.bahadur.modules.authentication.login.viewmodel.LoginViewModel
import com.dalnerio.bahadur.modules.hasUserUncompletedAuthFlow
import com.dalnerio.bahadur.pushnotification.PushNotificationMessagingService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalServiceException
import com.microsoft.identity.client.exception.MsalUiRequiredException

import io.reactivex.disposables.Disposable

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.security.auth.login.LoginException

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : ParentActivity() {

    private lateinit var auth: FirebaseAuth
    // Scoped to this activity by ViewModelProvider, so the same instance is handed back after a
    // configuration change instead of a new one being built.
    private lateinit var viewModel: LoginViewModel
    private var disposable: Disposable? = null

    // Uses the fully qualified class name as the log tag for every Log call in this class.
    private val TAG = LoginActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        auth = FirebaseAuth.getInstance()

        // Must be assigned before init(), because init() may call logout(), which goes through
        // viewModel.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

        // Runs after setContentView, so the synthetic view references used in init() resolve to
        // inflated views.
        init()

    }

    override fun onPause() {
        super.onPause()
        // Cancels a subscription that is still active whenever the screen is paused, and does
        // nothing if none is held.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked in onStart rather than onCreate, so the fingerprint preference is read again
        // each time the screen becomes visible, and a change made while it was stopped takes
        // effect.
        if (isFingerPrintAuthenticationON()) {
            linearLayout8.visibility = View.VISIBLE
            touchIDButton.visibility = View.VISIBLE
        } else {
            linearLayout8.visibility = View.GONE
            touchIDButton.visibility = View.GONE
        }
    }

    private fun isFingerPrintAuthenticationON(): Boolean {
        return BahadurConstants.getFingerPrintAuthentication(this)
    }

    private fun init() {

        // IME_ACTION_DONE comes from the soft keyboard's action key and IME_NULL from a hardware
        // Enter key. Returning true consumes the event, and false leaves other actions to default
        // handling.
        password.setOnEditorActionListener(OnEditorActionListener { _, id, _ ->
            return@OnEditorActionListener if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin()
                true
            } else {
                false
            }
        })

        imageView.visibility = View.VISIBLE
        emailSignInButton.setOnClickListener { attemptLogin() }
        forgetPassword.setOnClickListener { navigateToForgetPassword() }
        // The button is reachable only while the fingerprint preference is on, because onStart
        // hides it otherwise.
        touchIDButton.setOnClickListener { showFingerPrintLoginDialogForLowerVersion() }
        terms_conditions_privacy_policy_layout.setOnClickListener { openTermsConditionsPrivacyPolicyPage() }

        // Called last in init(), so this check runs on every creation of the activity, recreations
        // included.
        doSignOutIfNeeded()
    }

    private fun doSignOutIfNeeded() {
        // When an earlier authentication flow was left unfinished, the stored session is logged
        // out before the user tries again.
        if (hasUserUncompletedAuthFlow(this)) {
            logout()
        }
    }

    private fun logout() {
        Log.d(TAG, "logout")
        // The stored device token defaults to "", and the elvis below turns a null into "", so
        // logout always receives a non-null token.
        val bahadurDeviceToken = BahadurConstants.getstoredSharedPreferenceStringValue(this, "BahadurDeviceToken","")
        viewModel.logout(this, bahadurDeviceToken ?: "", LoginActivityLogoutClosure)
    }

    private fun attemptGoogleLogin() {

        // The spinner doubles as an in-flight flag, so a repeated tap during a running request
        // returns here without starting a second one.
        if (isProgressBarShown()) {
            return
        }

        showProgress(true, progressbarLayout, progressBar)

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()

        val client = GoogleSignIn.getClient(this, gso)
        // Request code 101 ties this launch to the matching branch in onActivityResult.
        startActivityForResult(client.signInIntent, 101)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101) {

            // The Task returned from this call is always completed, no need to attach
            // a listener.

            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }


        // Cancellation of any screen started with request code 104, 105 or 119 logs the session
        // out. This check runs independently of the 101 branch above.
        if (resultCode == RESULT_CANCELED && (requestCode == 104 || requestCode == 105 || requestCode == 119)) {
            logout()
        }

    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {

        // Hides the spinner shown in attemptGoogleLogin. If the account is usable,
        // makeNetworkRequestForGoogleLogin shows it again for the server call.
        showProgress(false, progressbarLayout, progressBar)

        try {
            // getResult rethrows the task's ApiException when sign-in failed, which sends control
            // to the first catch.
            val account = completedTask.getResult(ApiException::class.java)

            // A null account or a missing ID token is turned into a LoginException. Both end in
            // the second catch, which only logs, so the user sees no dialog on these paths.
            if (account == null) {
                throw LoginException(getString(R.string.google_login_error))
            }

            // The ID token is passed to the backend for verification
            if (account.idToken == null) {
                throw LoginException(getString(R.string.google_login_error))
            }

            //make server side api request
            makeNetworkRequestForGoogleLogin(account)

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            e.printStackTrace()
            // The status code is the only detail logged about why sign-in failed.
            Log.w(TAG, "signInResult:failed code=" + e.statusCode + "  ")
        } catch (e: LoginException) {
            e.printStackTrace()
            Log.w(TAG, "signInResult:failed")
        }
    }

    private fun makeNetworkRequestForGoogleLogin(googleSignInAccount: GoogleSignInAccount) {

        showProgress(true, progressbarLayout, progressBar)

        // Read and null-checked again because googleLoginAPI needs a non-null String. A null token
        // skips the call.
        val token = googleSignInAccount.idToken
        if (token != null) {
            viewModel.googleLoginAPI(this, token) {

                // Each handled outcome hides the spinner first, then shows either an error dialog
                // with the server's message or moves on to navigation.
                if (it is LoginCompletion.Error) {
                    showProgress(false, progressbarLayout, progressBar)
                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok),
                        "",
                        false,
                        LoginActivityMakeNetworkRequestForGoogleLoginClosure1x1x1
                    )

                } else if (it is LoginCompletion.Success) {
                    showProgress(false, progressbarLayout, progressBar)
                    // Need to send user to home screen after successful login
                    navigateAfterLogin()
                }
            }
        }
    }

    private fun attemptLogin() {

        if (isProgressBarShown()) {
            return
        }

        // Clears errors from the previous attempt so that only problems in the current input are
        // shown.
        email.error = null
        password.error = null

        // Store values at the time of the login attempt.
        val emailStr = email.text.toString()
        val passwordStr = password.text.toString()

        var cancel = false
        var focusView: View? = null

        // Check for a valid password, if the user entered one.
        if (!TextUtils.isEmpty(passwordStr) && !BahadurConstants.isPasswordValid(passwordStr)) {
            password.error = getString(R.string.error_invalid_password)
            focusView = password
            cancel = true
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(emailStr)) {
            email.error = getString(R.string.error_field_required)
            focusView = email
            cancel = true
        } else if (!BahadurConstants.isEmailValid(emailStr)) {
            email.error = getString(R.string.error_invalid_email)
            focusView = email
            cancel = true
        }

        // When any check failed, nothing is sent and focus moves to the field picked above.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            makeNetworkRequestForNormalLogin(emailStr, passwordStr)
        }
    }

    private fun makeNetworkRequestForNormalLogin(email: String, password: String) {

        // The keyboard is dismissed before the spinner appears, so the overlay isn't covered.
        hideKeyboard()

        showProgress(true, progressbarLayout, progressBar)

        // The callback receives a LoginCompletion, and only its Error and Success cases are acted
        // on.
        viewModel.loginWithEmailAPI(this, email, password) {

            if (it is LoginCompletion.Error) {
                showProgress(false, progressbarLayout, progressBar)
                showOptionDialog(
                    this,
                    getString(R.string.alert_error_title),
                    it.errorMsg,
                    getString(R.string.alert_ok),
                    "",
                    false,
                    LoginActivityMakeNetworkRequestForNormalLoginClosure1x1
                )

            } else if (it is LoginCompletion.Success) {
                showProgress(false, progressbarLayout, progressBar)
                // Need to send user to home screen after successful login
                navigateAfterLogin()
            }
        }
    }

    private fun navigateAfterLogin() {
        // fetchNewToken only starts an asynchronous lookup. Navigation doesn't wait for it, and
        // device registration finishes in the background.
        fetchNewToken()
        BahadurConstants.setUserSignOut(this, false)
        navigateToNextPage()
    }

    private fun openTermsConditionsPrivacyPolicyPage() {
        // The explicit application/pdf type limits the ACTION_VIEW intent to apps that handle
        // PDFs.
        val uri = Uri.parse("https://files.example/documentation/eula/eula.pdf")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        BahadurConstants.bahStartActivity(this, intent)
    }

    private fun navigateToForgetPassword() {
        BahadurConstants.bahStartActivity(this, Intent(this, ForgetPasswordActivity::class.java))
    }

    private fun fetchNewToken() {
        // On failure the task's exception is logged and the method returns, so no device
        // registration is attempted.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("PUSH NOTIFICATION", "getInstanceId failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new Instance ID token
                val token = task.result?.token!!

                Log.e("PUSH NOTIFICATION", token)

                // A fresh service instance is created only to call deviceRegistrationAPI with this
                // activity and the new token.
                PushNotificationMessagingService().deviceRegistrationAPI(this, token)
            })
    }


    private fun showFingerPrintLoginDialogForLowerVersion() {
        // A new single-thread executor is created on every tap. All three callbacks below run on
        // that background thread, not on the UI thread.
        val executor: Executor = Executors.newSingleThreadExecutor()
        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
                // The negative button yields a "cancel" toast, and every other error code yields
                // "error".
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    showMessage("cancel")
                } else {
                    showMessage("error")
                }
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                // No credential is entered here; biometric success leads straight to
                // refreshTokenAPI, which receives only the activity.
                touchOrFaceIdAuthenticationAPI()
            }

            // Called for each rejected biometric attempt while the prompt stays open, so every
            // rejection shows its own toast.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                showMessage("fail")
            }
        })

        // setDeviceCredentialAllowed(true) lets the device PIN, pattern or password stand in for a
        // biometric. For that reason the builder is given no negative button text.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()

            .setTitle(getString(R.string.app_name) + " Authentication")
            .setSubtitle("")
            .setDescription(getString(R.string.app_name) + " would like authenticate with your Biometric")

            .setDeviceCredentialAllowed(true)
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    private fun touchOrFaceIdAuthenticationAPI() {
        showProgress(true, progressbarLayout, progressBar)
        // Unlike the other success paths, this one reports a BahadurCompletion and skips
        // fetchNewToken. It only clears the signed-out flag before navigating.
        viewModel.refreshTokenAPI(this) {
            if (it is BahadurCompletion.Error) {
                showProgress(false, progressbarLayout, progressBar)
                showOptionDialog(
                    this,
                    getString(R.string.alert_error_title),
                    it.errorMsg,
                    getString(R.string.alert_ok),
                    "",
                    false,
                    LoginActivityTouchOrFaceIdAuthenticationAPIClosure1x1
                )

            } else if (it is BahadurCompletion.Success) {
                showProgress(false, progressbarLayout, progressBar)
                // Need to send user to home screen after successful login
                BahadurConstants.setUserSignOut(this, false)
                navigateToNextPage()
            }
        }
    }

    private fun showMessage(message: String) {
        // Posted to the UI thread because the biometric callbacks that call this run on the
        // executor thread.
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    // The spinner stays up until one of the callbacks from getAuthSilentCallback hides it,
    // directly or through doAzureLoginAPICall.
    private fun azureLogin() {
        showProgress(true, progressbarLayout, progressBar)
        viewModel.doAzureLogin(this, getAuthSilentCallback())
    }

    private fun doAzureLoginAPICall(accessToken: String) {
        hideKeyboard()

        showProgress(true, progressbarLayout, progressBar)

        viewModel.azureLoginAPI(this, accessToken) {
            if (it is LoginCompletion.Error) {
                showProgress(false, progressbarLayout, progressBar)
                showOptionDialog(
                    this,
                    getString(R.string.alert_error_title),
                    it.errorMsg,
                    getString(R.string.alert_ok),
                    "",
                    false,
                    LoginActivityDoAzureLoginAPICallClosure1x1
                )

            } else if (it is LoginCompletion.Success) {
                showProgress(false, progressbarLayout, progressBar)
                // Need to send user to home screen after successful login
                navigateAfterLogin()
            }
        }
    }

    private fun getAuthSilentCallback(): AuthenticationCallback {
        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                Log.d(TAG, "Successfully authenticated")
                // A null result or a null access token is sent to the server call as an empty
                // string.
                doAzureLoginAPICall(authenticationResult?.accessToken ?: "")
            }

            override fun onCancel() {
                Log.d(TAG, "User cancelled login.")
                // A cancel only hides the spinner and shows no dialog.
                showProgress(false, progressbarLayout, progressBar)

            }

            override fun onError(exception: MsalException) {
                Log.e(TAG, "Authentication failed: $exception")
                // The user sees the same fixed message for every MsalException. The subclass
                // checks below only change which line is logged.
                showOptionDialog(
                    this@LoginActivity,
                    getString(R.string.alert_error_title),
                    "Something went wrong please try again after some time",
                    getString(R.string.alert_ok),
                    "",
                    false,
                    LoginActivityGetAuthSilentCallbackOnErrorClosure1x1
                )
                showProgress(false, progressbarLayout, progressBar)
                if (exception is MsalClientException) {
                    Log.e(TAG, "MsalClientException failed: $exception")
                } else if (exception is MsalServiceException) {
                    Log.e(TAG, "MsalServiceException failed: $exception")
                } else if (exception is MsalUiRequiredException) {
                    Log.e(TAG, "MsalUiRequiredException failed: $exception")

                }
            }
        }
    }
}
