/*
 * Logs whether a sync succeeded. On the UI thread it then initializes the activity's view model,
 * hides the progress overlay, and shows a toast if the sync failed.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote

import android.util.Log
import android.widget.Toast
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion

class PositiveNoteActivityCheckIntentClosure(
    private val activity: PositiveNoteActivity
) : (SyncCompletion) -> Unit {
    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Success -> Log.e("PUSH NOTIFICATION", "Finding Fetched")
            else -> Log.e("PUSH NOTIFICATION", "Finding fetch failed")
        }
        // runOnUiThread runs the view and toast work on the main thread, whichever thread
        // delivered the result.
        activity.runOnUiThread {
            // This runs on both success and failure, so the screen is set up even when the fetch
            // fails.
            activity.initializedViewModel()
            activity.showProgress(
                false,
                activity.findViewById(R.id.progressbarLayout),
                activity.findViewById(R.id.progressBar)
            )
            if (result !is SyncCompletion.Success)
                Toast.makeText(activity, "Unable to fetch finding", Toast.LENGTH_SHORT).show()
        }
    }
}
