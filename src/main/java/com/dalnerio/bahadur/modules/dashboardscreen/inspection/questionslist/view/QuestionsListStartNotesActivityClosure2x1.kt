/*
 * Boolean callback that receives a result, ignores it, does nothing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view

object QuestionsListStartNotesActivityClosure2x1 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) { }
}
