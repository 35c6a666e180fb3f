/*
 * Hides the load-data progress bar when a project sync ends. On error it also shows an alert with
 * the error message.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog

internal class SettingFragmentFetchAllProjectsInlinedLetLambda1(
    private val hostActivity: FragmentActivity,
    private val settingFragment: SettingFragment
) : (SyncCompletion) -> Unit {

    /**
     * Looks up the progress bar through the fragment's nullable view, so nothing happens once the
     * view is destroyed. A result that is neither Error nor Success changes nothing.
     */
    override fun invoke(result: SyncCompletion) {

        if (result is SyncCompletion.Error) {
            // The error dialog has to be shown from the main thread
            hostActivity.runOnUiThread {
                    settingFragment.view?.findViewById<ProgressBar>(R.id.loadDataprogressbar)?.visibility =
                        View.GONE

                // getString needs an attached fragment, so a detached fragment skips the alert but
                // still hides the bar.
                if (settingFragment.isAdded) {
                settingFragment.showOptionDialog(
                    hostActivity,
                    settingFragment.getString(R.string.alert_error_title),
                    result.errorMsg,
                    settingFragment.getString(R.string.alert_ok),
                    handler = { }
                )
                }
            }

        }
        else if (result is SyncCompletion.Success){

            settingFragment.view?.findViewById<ProgressBar>(R.id.loadDataprogressbar)?.visibility =
                View.GONE
        }
    }
    }
