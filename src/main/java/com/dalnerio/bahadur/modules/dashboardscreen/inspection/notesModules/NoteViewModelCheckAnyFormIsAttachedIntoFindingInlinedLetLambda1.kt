/*
 * Removes the attachment at the stored index from the finding's attachment list when that index is
 * zero or more; a negative index such as -1 leaves the list unchanged.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment

import java.util.concurrent.atomic.AtomicReference

internal class NoteViewModelCheckAnyFormIsAttachedIntoFindingInlinedLetLambda1(private val finding: InspectionFinding, private val noteAttachment: AtomicReference<NoteAttachment?>, private val formAttachmentIndex: AtomicReference<Int>) : () -> Unit {
    override fun invoke() {
        if (formAttachmentIndex.get() >= 0) {
            finding.noteAttachments.removeAt(formAttachmentIndex.get())
        }
    }
}
