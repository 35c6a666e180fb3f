/*
 * Calls launchCamera on the owner's activity only when the callback reports granted as true; false
 * does nothing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view

internal class NotesListActivityQuickMenuClosure5x1(private val owner: NotesListActivityQuickMenuClosure5) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            owner.activity.launchCamera()
        }
    }
}
