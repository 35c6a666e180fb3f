/*
 * Wraps a no-argument block as a Function0 and runs it unchanged on each invoke.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

/// Callback for checkIsAttachmentSaved
internal class NegativeNoteActivityCheckIsAttachmentSavedClosure(private val block: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        block()
    }
}
