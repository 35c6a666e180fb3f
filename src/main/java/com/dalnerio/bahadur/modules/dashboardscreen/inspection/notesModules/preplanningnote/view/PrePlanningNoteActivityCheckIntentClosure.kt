/*
 * Reacts to a SyncCompletion. It logs only on success, but on any outcome it moves to the UI
 * thread to initialize the activity's view model and hide the progress overlay.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view

import android.util.Log
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion

internal class PrePlanningNoteActivityCheckIntentClosure(
    private val activity: PrePlanningNoteActivity
) : (SyncCompletion) -> Unit {
    override fun invoke(result: SyncCompletion) {
        // Only Success is logged; every other result still falls through to the UI work below.
        if (result is SyncCompletion.Success) {
            Log.e("PUSH NOTIFICATION", "Finding Fetched")
        }
        // runOnUiThread runs the block at once on the main thread, or posts it there otherwise, so
        // view access is always on the main thread.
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
