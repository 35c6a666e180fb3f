/*
 * A Boolean callback with an empty body, so calls have no effect.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

internal object NotesBaseActivityNavigateToAudioClosure : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
