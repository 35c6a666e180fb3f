/*
 * Screen where the user picks SMS or email for the multi-factor code. Each choice sends the option
 * through the view model's request behind a progress overlay. On success the verification screen
 * opens with the chosen option and the logout flag, and this screen finishes; an error shows a
 * dialog and leaves the user here. Back goes through the shared backClick.
 */
package com.dalnerio.bahadur.modules.authentication.mfa.view

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.authentication.mfa.viewmodel.MFAViewModel

/*
Activity class For Multi-Factor Choose option Activity
 */


internal class MFAChoseOptionsActivity : MFABaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_fact_auth_options_layout)
        // The view model must be set before init wires the buttons, because backClick may call
        // logout, which uses it.
        viewModel = ViewModelProvider(this).get(MFAViewModel::class.java)
        supportActionBar?.hide()
        init()

    }

    private fun init() {

        val textLayout = findViewById<LinearLayout>(R.id.viaTextMsgButton)
        textLayout.setOnClickListener {
            // The same option string is passed to the request and later forwarded to the
            // verification screen.
            sendVerificationCode("sms")
        }

        val emailViewLayout = findViewById<LinearLayout>(R.id.emailIdButton)
        emailViewLayout.setOnClickListener {
            sendVerificationCode("email")

        }
        val backButton = findViewById<TextView>(R.id.backButton)
        backButton.setOnClickListener {
            backClick()
        }

    }

    private fun sendVerificationCode(authOption: String) {

        val progressBarlayout = findViewById<FrameLayout>(R.id.progressbarLayout)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        showProgress(true,progressBarlayout, progressBar)

        viewModel.mfaOptionChooseAPI(this, authOption, { result ->
            when (result) {

                is BahadurCompletion.Error -> {
                    val progressBar1layout = findViewById<FrameLayout>(R.id.progressbarLayout)
                    val progressBar1 = findViewById<ProgressBar>(R.id.progressBar)
                    // Hiding the overlay on error lets the user pick an option again.
                    showProgress(false, progressBar1layout, progressBar1)
                    showOptionDialog(this, getString(R.string.alert_error_title), result.errorMsg, getString(R.string.alert_ok)) { }
                }

                is BahadurCompletion.Success -> {
                    val progressBar1layout = findViewById<FrameLayout>(R.id.progressbarLayout)
                    val progressBar1 = findViewById<ProgressBar>(R.id.progressBar)
                    showProgress(false, progressBar1layout, progressBar1)
                    launchActivityForVerificationCode(authOption)
                }


            }
        })

    }

    private fun launchActivityForVerificationCode(option: String) {
        val intent = Intent(this, MFAVerificationActivity::class.java)
        intent.putExtra(getString(R.string.SEND_VERIFICATION_CODE_OPTION), option)
        // Forwarding the flag passes this screen's back behaviour on to the next screen through
        // the same extra key.
        intent.putExtra("enableLogOutOption", enableLogOutOption)

        BahadurConstants.bahStartActivity(this, intent)
        // Finishing here means back from the verification screen does not return to this option
        // list.
        finish()
    }


}
