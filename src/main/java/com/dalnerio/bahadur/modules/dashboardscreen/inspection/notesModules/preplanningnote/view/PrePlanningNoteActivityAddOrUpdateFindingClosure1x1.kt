/*
 * Singleton callback that takes a Boolean outcome and does nothing with it; every use shares this
 * one instance.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view

internal object PrePlanningNoteActivityAddOrUpdateFindingClosure1x1 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Result is ignored.
    }
}
