/*
 * Orders NoteAttachment values by attachmentTitle using compareValues, so a null title sorts
 * before any non-null one.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.NoteAttachment

class NoteViewModelSpecialInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as NoteAttachment).attachmentTitle, (o2 as NoteAttachment).attachmentTitle)
    }
}
