/*
 * Handles the result of an attachment upload for the negative note screen, and both outcomes first
 * hide the progress overlay. On error it shows a one-button dialog with the error message and
 * calls setDoneButton(true). On success it calls the activity's addOrUpdateFinding and runs the
 * given block from that call's callback.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.AttachmentCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog

class NegativeNoteActivityUploadAttachmentsClosure(
    private val activity: NegativeNoteActivity,
    private val block: () -> Unit
) : (AttachmentCompletion) -> Unit {
    override fun invoke(result: AttachmentCompletion) {
        when (result) {
            is AttachmentCompletion.Error -> {
                activity.showProgress(
                    false,
                    activity.findViewById(R.id.progressbarLayout),
                    activity.findViewById(R.id.progressBar)
                )
                activity.showOptionDialog(
                    activity,
                    activity.getString(R.string.alert_error_title),
                    result.errorMsg,
                    activity.getString(R.string.alert_ok)
                ) {}

                activity.setDoneButton(true)
            }
            is AttachmentCompletion.Success -> {
                activity.showProgress(
                    false,
                    activity.findViewById(R.id.progressbarLayout),
                    activity.findViewById(R.id.progressBar)
                )
                // The block runs only from addOrUpdateFinding's callback, so it never runs on the
                // error path and waits for that call to finish.
                activity.addOrUpdateFinding {
                    block()
                }
            }
        }
    }
}
