/*
 * Marks the captured inspection as not synced when invoked, leaving its other fields unchanged.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.Inspection

internal class NoteViewModelAddFindingIntoInspectionClosure3(private val inspection: Inspection) : () -> Unit {
    override fun invoke() {
        inspection.isSynced = false
    }
}
