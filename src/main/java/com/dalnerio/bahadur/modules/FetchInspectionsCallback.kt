/*
 * Finishes the inspection fetch started by
 * ParentActivityPushNotificationHandlingInlinedLetLambda2. It hides the activity's progress
 * overlay, then passes the outcome to that handler's callback. Both branches hide the overlay
 * first, so the callback always runs with the progress dismissed.
 */
package com.dalnerio.bahadur.modules

import android.widget.FrameLayout
import android.widget.ProgressBar

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion

internal class FetchInspectionsCallback(private val outer: ParentActivityPushNotificationHandlingInlinedLetLambda2) : (SyncCompletion) -> Unit {
    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Error -> {
                outer.activity.showProgress(
                    false,
                    outer.activity.findViewById<FrameLayout>(R.id.progressbarLayout),
                    outer.activity.findViewById<ProgressBar>(R.id.progressBar)
                )
                // The message is rewrapped in a new Error rather than forwarding the received
                // object.
                outer.callback(SyncCompletion.Error(result.errorMsg))
            }
            is SyncCompletion.Success -> {
                outer.activity.showProgress(
                    false,
                    outer.activity.findViewById<FrameLayout>(R.id.progressbarLayout),
                    outer.activity.findViewById<ProgressBar>(R.id.progressBar)
                )
                // A fresh Success(true) is sent whatever value the fetch's Success carried.
                outer.callback(SyncCompletion.Success(true))
            }
        }
    }

}
