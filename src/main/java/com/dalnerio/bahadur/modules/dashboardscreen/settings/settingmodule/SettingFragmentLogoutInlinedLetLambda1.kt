/*
 * Handles the result of a logout request from the settings screen, first hiding the progress
 * overlay in both cases. On error it shows an alert with the message and re-enables the sign-out
 * button. On success it starts the login screen, finishes the host activity and disables the
 * button.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.common.extension.showProgress
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.authentication.login.view.LoginActivity

internal class SettingFragmentLogoutInlinedLetLambda1(
    private val hostActivity: FragmentActivity,
    private val settingFragment: SettingFragment,
    ) : (BahadurCompletion) -> Unit {

    override fun invoke(result: BahadurCompletion) {
        if (result is BahadurCompletion.Error) {

            // The view is null once the fragment's view is destroyed, and then the overlay and
            // button updates are skipped.
            val rootView = settingFragment.view
            if (rootView != null) {
                settingFragment.showProgress(
                    false,
                    rootView.findViewById(R.id.progressbarLayout),
                    rootView.findViewById(R.id.progressBar)
                )
            }
            // Only an attached fragment can resolve strings and show the dialog. The button below
            // is re-enabled even when the alert is skipped, as long as the view exists.
            if (settingFragment.isAdded) {
                settingFragment.showOptionDialog(
                    hostActivity,
                    settingFragment.getString(R.string.alert_error_title),
                    result.errorMsg,
                    settingFragment.getString(R.string.alert_ok),
                    handler = { }
                )
            }
            // Re-enabling lets the user try signing out again after a failure.
            rootView?.findViewById<TextView>(R.id.signOutButton)?.isEnabled = true
        }
            else if(result is BahadurCompletion.Success) {
                val rootView = settingFragment.view
                if (rootView != null) {
                settingFragment.showProgress(
                false,
                rootView.findViewById(R.id.progressbarLayout),
                rootView.findViewById(R.id.progressBar)
                        )
                }
                        // requireActivity throws on a detached fragment, so navigation runs only
                        // while the fragment is added.
                        if (settingFragment.isAdded) {
                        BahadurConstants.bahStartActivity(settingFragment.requireActivity().applicationContext,
                        Intent(settingFragment.requireActivity(), LoginActivity::class.java))
                        // Finishing the host activity takes the settings screen off the back stack
                        // once login is started.
                        settingFragment.requireActivity().finish()
                        rootView?.findViewById<TextView>(R.id.signOutButton)?.isEnabled = false
                    }
        }

    }
}
