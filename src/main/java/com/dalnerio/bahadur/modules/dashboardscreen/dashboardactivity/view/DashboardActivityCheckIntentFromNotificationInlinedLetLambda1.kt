package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view

import android.widget.ProgressBar
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.showProgress
import com.dalnerio.bahadur.pushnotification.NotificationType

internal class DashboardActivityCheckIntentFromNotificationInlinedLetLambda1(
    private val notificationType: String,
    private val activity: DashboardActivity
) : (SyncCompletion) -> Unit {

    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Success -> {
                if (notificationType == NotificationType.ROLE.name) {
                    activity.fetchAllInspections(false)

                    val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar)
                    activity.showProgress(false,
                        progressBar)
                }
            }

            is SyncCompletion.Error -> {

                val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar)
                activity.showProgress(false,
                    progressBar)
            }
        }
    }
}
