/*
 * A Boolean result callback with an empty body, so whatever value it receives is discarded.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

/// Callback for fetchFindingById
internal object NegativeNoteActivityFetchFindingByIdClosure1x1 : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Empty callback
    }
}
