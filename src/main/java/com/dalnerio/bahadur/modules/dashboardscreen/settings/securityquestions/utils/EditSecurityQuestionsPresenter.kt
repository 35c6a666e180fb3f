/*
 * Validates the security-question form and reports each result back through the view's callbacks
 * instead of returning a value. It holds no state beyond the view, so its checks can run in any
 * order.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.utils

import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.interfaces.EditSecurityQuestionsContract

class EditSecurityQuestionsPresenter(private val view: EditSecurityQuestionsContract.View) :
    EditSecurityQuestionsContract.Presenter {
    override fun checkEmptyField(fieldValue: String, viewId: Int) {
        // Only the length is checked, so an answer of just spaces still counts as filled.
        if (fieldValue != null && fieldValue.length > 0)
            view.fieldNotEmpty(viewId)
        else
            view.showEmptyFieldMessage(viewId)

    }

    override fun questionShouldNotSame(
        firstQuestionIndex: Int,
        secondQuestionIndex: Int,
        thirdQuestionIndex: Int
    ) {
        // All three pairs must differ: the indices 0, 2, 0 fail because the first and third match.
        if (firstQuestionIndex != secondQuestionIndex && firstQuestionIndex != thirdQuestionIndex
            && secondQuestionIndex != thirdQuestionIndex
        )
            view.secQuesNotSame()
        else
            view.sameSecQueSelected()

    }
}
