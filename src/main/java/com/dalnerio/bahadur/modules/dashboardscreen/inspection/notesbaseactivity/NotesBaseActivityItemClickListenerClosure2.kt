/*
 * A singleton Boolean callback whose empty body ignores the passed value.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

internal object NotesBaseActivityItemClickListenerClosure2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
