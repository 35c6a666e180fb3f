/*
 * Screen where the user enters an email and asks for a password reset. Tapping reset sends the raw
 * field text to the presenter's empty check, which is expected to call back
 * showEmptyEmailIDMessage or emailIdNotEmpty. The activity then forwards that text to
 * validateEmailID and, on resetPassword, calls the view model's network request while a progress
 * overlay is shown. Input errors appear on the email field, server errors in a dialog, and success
 * closes the screen.
 */
package com.dalnerio.bahadur.modules.authentication.forgetpassword.view

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.authentication.forgetpassword.interfaces.ForgotPasswordContract
import com.dalnerio.bahadur.modules.authentication.forgetpassword.utils.ForgotPasswordPresenter
import com.dalnerio.bahadur.modules.authentication.forgetpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity : ParentActivity() , ForgotPasswordContract.View {

    // Nullable until onCreate runs, so each call goes through ?. and does nothing before then.
    private var forgotPasswordPresenter: ForgotPasswordContract.Presenter? = null
    private lateinit var viewModel: ForgotPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        supportActionBar?.hide()
        // The presenter receives this activity as its View and answers through the callbacks
        // below.
        forgotPasswordPresenter = ForgotPasswordPresenter(this)
        resetPassButton.setOnClickListener {
            forgotPasswordPresenter?.checkEmptyEmailId(forgotEmailEditText.text.toString())
        }
        cancelButton.setOnClickListener {
            finish()
        }
    }

    override fun showInvalidEmailIDMessage() {
        forgotEmailEditText.error = getString(R.string.please_enter_valid_email_address)
    }

    override fun showEmptyEmailIDMessage() {
        forgotEmailEditText.error = getString(R.string.please_enter_your_email_address)
    }

    override fun emailIdNotEmpty(emailID: String?) {
        // Second step of the chain: the presenter has reported the email is non-empty, so format
        // validation runs next.
        forgotPasswordPresenter?.validateEmailID(emailID)
    }

    override fun resetPassword(emailId: String?) {
        // The non-null assertion throws on a null emailId, so the presenter must pass the checked
        // text.
        makeNetworkRequestForForgotPassword(emailId!!)
    }

    private fun makeNetworkRequestForForgotPassword(email: String) {
        // Shows the progress overlay before the request. Both result branches hide it before
        // showing a dialog or finishing.
        showProgress(true, progressbarLayout, progressBar)
        viewModel.forgotPasswordAPI(this, email) { result ->
            when (result) {
                is BahadurCompletion.Error -> {
                    showProgress(false, progressbarLayout, progressBar)
                    showOptionDialog(
                        context = this,
                        title = getString(R.string.alert_error_title),
                        message = result.errorMsg,
                        positiveOptString = getString(R.string.alert_ok)
                    ) { }
                }
                is BahadurCompletion.Success -> {
                    showProgress(false, progressbarLayout, progressBar)
                    // Closes the screen only after a successful reset. On error the user stays
                    // here to retry.
                    finish()
                }
            }
        }
    }

}
