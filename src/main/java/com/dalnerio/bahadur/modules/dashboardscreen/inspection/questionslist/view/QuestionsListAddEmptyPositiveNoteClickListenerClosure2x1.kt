/*
 * Boolean callback whose invoke discards the result and does nothing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view

object QuestionsListAddEmptyPositiveNoteClickListenerClosure2x1 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) { }
}
