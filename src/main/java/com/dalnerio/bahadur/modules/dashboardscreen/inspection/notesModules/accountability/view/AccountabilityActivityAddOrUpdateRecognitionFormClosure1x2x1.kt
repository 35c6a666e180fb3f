/*
 * Singleton (Boolean) -> Unit whose invoke discards the Boolean and performs no action.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.accountability.view

internal object AccountabilityActivityAddOrUpdateRecognitionFormClosure1x2x1 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
