/*
 * No-op singleton handler for a Boolean result, shared by every caller that passes it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view

internal object PrePlanningNoteActivityDoneActionClosure : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Result is ignored.
    }
}
