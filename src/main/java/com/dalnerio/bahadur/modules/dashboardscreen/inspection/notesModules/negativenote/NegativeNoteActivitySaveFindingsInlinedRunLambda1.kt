/*
 * Holds a block and runs it on each invoke, adding no behaviour of its own.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

/// Callback for saveFindings block
internal class NegativeNoteActivitySaveFindingsInlinedRunLambda1(private val block: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        block()
    }
}
