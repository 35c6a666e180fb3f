/*
 * On a true result, saves the findings and only then navigates to the send finding screen. A false
 * result does nothing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

/// Callback for handleEmailSMSClickAction
internal class NegativeNoteActivityHandleEmailSMSClickActionClosure(private val activity: NegativeNoteActivity) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.saveFindings { activity.navigateToSendFindingActivity() }
        }
    }
}
