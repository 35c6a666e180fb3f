/*
 * A singleton Boolean callback; any value passed in is simply discarded.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

internal object NotesBaseActivityDeleteItemClosure1x1x1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
