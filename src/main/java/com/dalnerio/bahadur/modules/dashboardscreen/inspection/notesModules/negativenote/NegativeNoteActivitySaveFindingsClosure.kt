/*
 * Invoking it calls the activity's finishThisActivity. It takes no arguments and returns nothing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

/// Callback for saveFindings finish
internal class NegativeNoteActivitySaveFindingsClosure(private val activity: NegativeNoteActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finishThisActivity()
    }
}
