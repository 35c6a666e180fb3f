/*
 * A callback that takes a Boolean result and ignores it, so invoking it has no effect.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

/// Callback for doneAction
internal object NegativeNoteActivityDoneActionClosure : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Empty callback
    }
}
