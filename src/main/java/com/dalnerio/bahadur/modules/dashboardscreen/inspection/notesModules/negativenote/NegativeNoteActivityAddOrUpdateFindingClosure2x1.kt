package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

/// Callback for addOrUpdateFinding (second)
internal object NegativeNoteActivityAddOrUpdateFindingClosure2x1 : Function1<Boolean, Unit> {
    /**
     * The result is ignored: success and failure end the same way here.
     */
    override fun invoke(success: Boolean) {
        // Empty callback
    }
}
