/*
 * A singleton Boolean callback; its empty body ignores every value passed.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

internal object NotesBaseActivityProcessSelectedFileClosure2x1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
