/*
 * Exposes one activity's viewModelNote as a readable and writable property reference, so other
 * code can read or replace it through the generic get/set interface.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to NotesBaseActivity.viewModelNote.
internal class NotesBaseActivityIsViewModeInitializedClosure(activity: NotesBaseActivity) : MutablePropertyReference0Impl(
    activity,
    NotesBaseActivity::class.java,
    "viewModelNote",
    "getViewModelNote()Lcom/dalnerio/bahadur/modules/dashboardscreen/inspection/notesModules/NoteViewModel;",
    0
) {
    /**
     * Reads the live value from the bound activity each time, with no caching.
     */
    override fun get(): Any? {
        return (receiver as NotesBaseActivity).viewModelNote
    }

    /**
     * The non-null cast means passing null or any other type throws, and the field is left
     * unchanged.
     */
    override fun set(value: Any?) {
        (receiver as NotesBaseActivity).viewModelNote = value as NoteViewModel
    }
}
