/*
 * Base for the multi-factor screens: it reads a logout flag from the launching intent and sends
 * both the back key and backClick through one branch. With the flag set, back clears the stored
 * user and calls the logout request behind a progress overlay; otherwise it goes to client
 * selection. Subclasses must set viewModel before logout can run.
 */
package com.dalnerio.bahadur.modules.authentication.mfa.view

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.authentication.mfa.viewmodel.MFAViewModel

/*
 Base class for Multi-Factor Auth Activities
 */

internal abstract class MFABaseActivity : ParentActivity() {

    protected lateinit var viewModel: MFAViewModel
    /**
     * False unless the launching intent carries the enableLogOutOption extra.
     */
    protected var enableLogOutOption = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("enableLogOutOption")) {
            enableLogOutOption = intent.getBooleanExtra("enableLogOutOption", false)
        }
    }


    protected fun backClick() {
        if (enableLogOutOption) {
            User.retrieve().clear()
            logout()
        } else {
         navigateToClientSelection()
        }

    }


    protected fun logout() {
        // A missing stored device token is sent as an empty string through orEmpty.
        val bahDeviceToken: String? = BahadurConstants.getstoredSharedPreferenceStringValue(this,
            "BahadurDeviceToken","")
        val progressBarlayout = findViewById<FrameLayout>(R.id.progressbarLayout)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        showProgress(true, progressBarlayout, progressBar)
        viewModel.logout(this, bahDeviceToken.orEmpty(), { result ->

            when (result) {

                is BahadurCompletion.Error -> {
                    // The overlay views are looked up again inside the callback and hidden on
                    // either result before the outcome is handled.
                    val progressBar1layout = findViewById<FrameLayout>(R.id.progressbarLayout)
                    val progressBar1 = findViewById<ProgressBar>(R.id.progressBar)
                    showProgress(false, progressBar1layout, progressBar1)
                    showOptionDialog(this, getString(R.string.alert_error_title), result.errorMsg, getString(R.string.alert_ok)) { }
                }

                is BahadurCompletion.Success -> {
                    val progressBar1layout = findViewById<FrameLayout>(R.id.progressbarLayout)
                    val progressBar1 = findViewById<ProgressBar>(R.id.progressBar)
                    showProgress(false, progressBar1layout, progressBar1)
                    // Finishing after opening login removes this screen from the back stack, so
                    // back cannot return here.
                    navigateToLogin()
                    finish()
                }


            }
        })
    }


    override fun onBackPressed() {
        backClick()

    }
}
