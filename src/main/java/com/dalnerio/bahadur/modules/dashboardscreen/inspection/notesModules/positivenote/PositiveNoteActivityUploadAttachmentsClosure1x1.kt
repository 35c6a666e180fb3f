/*
 * Provides one shared callback that takes a Boolean and ignores it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote

object PositiveNoteActivityUploadAttachmentsClosure1x1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Do Nothing
    }
}
