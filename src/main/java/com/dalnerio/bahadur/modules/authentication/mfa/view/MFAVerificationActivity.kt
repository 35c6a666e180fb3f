/*
 * Runs the screen where the user enters a one-time code sent by email or SMS, with the channel
 * taken from the launching intent. Pressing verify hands the typed text to the presenter, and the
 * contract methods verifyAuthCode and showInvalidCodeMessage either start the server check or flag
 * the field. A successful check stores the MFA-verified flag and continues. New users first pass
 * through change password (request 104) and then security questions (request 105), chained through
 * onActivityResult, before reaching the dashboard.
 */
package com.dalnerio.bahadur.modules.authentication.mfa.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.authentication.mfa.interfaces.CodeVerificationContract
import com.dalnerio.bahadur.modules.authentication.mfa.utils.CodeVerificationPresenter
import com.dalnerio.bahadur.modules.authentication.mfa.viewmodel.MFAViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.view.ChangePassword
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.view.EditSecurityQuestionsActivity

internal class MFAVerificationActivity: MFABaseActivity(), CodeVerificationContract.View {

    /**
     * Created in init only after the click listeners are attached, but still within onCreate, so
     * it is set before any click can arrive.
     */
    private var codeVerificationPresenter: CodeVerificationContract.Presenter?= null
    /**
     * Empty until init reads the intent extra. "email" or "sms" picks the label text, and
     * resending is skipped while the value is empty.
     */
    private var verificationOption = ""
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mfa_verify_code)
        // Must be assigned before init, because every network call in the click handlers goes
        // through this view model.
        viewModel = ViewModelProvider(this).get(MFAViewModel::class.java)
        supportActionBar?.hide()
        init()
    }

    private fun init() {

        findViewById<TextView>(R.id.verifyButton).setOnClickListener {
            val verificationCode = findViewById<EditText>(R.id.verificationCodeEditText).text.toString()
            codeVerificationPresenter?.validateVerificationCode(verificationCode)
        }

        findViewById<TextView>(R.id.resendCodeTextView).setOnClickListener {
            reSendAuthCode()
        }

        findViewById<TextView>(R.id.chooseOptionButton).setOnClickListener {
            chooseVerificationOption()
        }

        findViewById<TextView>(R.id.backButton).setOnClickListener {
            backClick()
        }

        codeVerificationPresenter = CodeVerificationPresenter(this)
        // The launching intent must carry this extra under the key held in a string resource. If
        // it is missing, the !! throws a NullPointerException during onCreate.
        verificationOption = intent.getStringExtra(getString(R.string.SEND_VERIFICATION_CODE_OPTION))!!

        // Any value other than "email" or "sms" leaves the label as the layout defines it.
        if(verificationOption == "email"){
            // The instruction text and the channel label are passed as the two format arguments of
            // the user_name resource.
            findViewById<TextView>(R.id.authTypeInfoTextView).text = String.format(getString(R.string.user_name),
                    getString(R.string.enter_verification_code_received_on), getString(R.string.email_label))
        }else if(verificationOption == "sms") {
            findViewById<TextView>(R.id.authTypeInfoTextView).text = String.format(getString(R.string.user_name),
                    getString(R.string.enter_verification_code_received_on), getString(R.string.phone_label))
        }
    }

    /**
     * Verify auth code
     */

    @SuppressLint("StringFormatInvalid")
    override fun verifyAuthCode(verificationCode: String) {
        showProgress(true, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
        makeNetworkRequestForCodeVerification(verificationCode)
    }

    override fun showInvalidCodeMessage() {
        findViewById<EditText>(R.id.verificationCodeEditText).error = getString(R.string.please_enter_verification_code)
    }


    /**
     * This method is used to make network request verify verification code
     */
    private fun makeNetworkRequestForCodeVerification(verificationCode: String) {
        showProgress(true, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
        // Both outcomes hide the progress overlay first. An error shows the message from the
        // result in a dialog whose OK button does nothing more. Success stores the verified flag
        // before routing onward.
        viewModel.verifyOTPAPI(this,verificationCode){
            when(it){
                is BahadurCompletion.Error ->{
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    showOptionDialog(this, title = getString(R.string.alert_error_title), message = it.errorMsg ,
                            positiveOptString = getString(R.string.alert_ok)){}
                       }
                is BahadurCompletion.Success -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    BahadurConstants.setIsMFAVerified(this,true)
                    launchDashboardActivity()
                }
            }
        }
    }

    /**
     * Resend verification code request
     */
    private fun reSendAuthCode() {
        // Guards against sending a resend request with no known channel.
        if (verificationOption.isNotEmpty()) {
            reSendVerificationCode(verificationOption)
        }
    }


    private fun reSendVerificationCode(authOption: String) {
        showProgress(true, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))

        // The same option-choice call used to pick a channel requests a fresh code here. On
        // success only a toast appears, and the entered code is left untouched.
        viewModel.mfaOptionChooseAPI(this,authOption){

            when(it){
                is BahadurCompletion.Error ->{
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    showOptionDialog(this, title = getString(R.string.alert_error_title), message = it.errorMsg ,
                            positiveOptString = getString(R.string.alert_ok)){}
                }
                is BahadurCompletion.Success -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    Toast.makeText(this,getString(R.string.otp_sent),Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed child screen leaves the user on this screen without advancing.
        if(resultCode== Activity.RESULT_OK){
            // Example for a new user: a successful code leads to ChangePassword (104). Its
            // RESULT_OK leads to EditSecurityQuestionsActivity (105), and that RESULT_OK finally
            // leads to the dashboard.
            if(requestCode == 104){
                launchSecurityQuestion()
            } else if(requestCode == 105) {
                // This must happen before the next call. Otherwise launchDashboardActivity would
                // still see a new user and start the change password screen again.
                User.updateIsNewUser(false)
                launchDashboardActivity()
            }
        }
    }

    private fun launchSecurityQuestion(){
        val intent = Intent(this, EditSecurityQuestionsActivity::class.java)
        startActivityForResult(intent, 105)
    }



    /**
     * Launches the change password screen for new users, otherwise the dashboard
     */

    private fun launchDashboardActivity() {
        // For a new user, navigation continues through onActivityResult instead of going straight
        // to the dashboard.
        if(User.isNewUser()){
            val intent = Intent(this, ChangePassword::class.java)
            startActivityForResult(intent, 104)
        }else{
            navigateToDashboard(null)
        }
    }

    private fun chooseVerificationOption() {
        val intent = Intent(this, MFAChoseOptionsActivity::class.java)
        // Passes on the base screen's enableLogOutOption so the options screen can offer the same
        // logout choice.
        intent.putExtra("enableLogOutOption", enableLogOutOption)
        BahadurConstants.bahStartActivity(this,intent)
        // Finishing drops this screen from the back stack, so going back from the options screen
        // does not return here.
        finish()

    }

}
