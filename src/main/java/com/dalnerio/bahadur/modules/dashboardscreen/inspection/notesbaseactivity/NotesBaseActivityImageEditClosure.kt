/*
 * A Boolean callback that does nothing, whatever value it receives.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

internal object NotesBaseActivityImageEditClosure : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
