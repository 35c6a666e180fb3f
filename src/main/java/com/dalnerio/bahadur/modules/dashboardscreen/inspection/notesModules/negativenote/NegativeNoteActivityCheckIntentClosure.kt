/*
 * Reacts to the result of the intent check by rebuilding the activity's view model and hiding the
 * progress overlay, whether the sync succeeded or failed.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import android.util.Log
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion

/// Callback for checkIntent completion
internal class NegativeNoteActivityCheckIntentClosure(private val activity: NegativeNoteActivity) : Function1<SyncCompletion, Unit> {
    override fun invoke(syncCompletion: SyncCompletion) {
        // Success also logs a message, and Error does the same UI work without logging. Any other
        // SyncCompletion value leaves the progress overlay showing.
        if (syncCompletion is SyncCompletion.Success) {
            Log.e("PUSH NOTIFICATION", "Finding Fetched")
            // Views may only be touched on the main thread, so the work is posted with
            // runOnUiThread. The view model is initialised before the progress is hidden.
            activity.runOnUiThread {
                activity.initializedViewModel()
                activity.showProgress(
                    false,
                    activity.findViewById<FrameLayout>(R.id.progressbarLayout),
                    activity.findViewById<ProgressBar>(R.id.progressBar)
                )
            }
        } else if (syncCompletion is SyncCompletion.Error) {
            activity.runOnUiThread {
                activity.initializedViewModel()
                activity.showProgress(
                    false,
                    activity.findViewById<FrameLayout>(R.id.progressbarLayout),
                    activity.findViewById<ProgressBar>(R.id.progressBar)
                )
            }
        }
    }
}
