/*
 * Boolean callback that ignores its result and takes no action.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view

object QuestionsListStartFindingListClosure1x1 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) { }
}
