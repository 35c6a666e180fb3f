/*
 * A shared Boolean callback that ignores its argument and has no effect.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.recognition.view

internal object RecognitionActivityAddOrUpdateRecognitionFormClosure1x2x1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
