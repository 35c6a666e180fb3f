/*
 * Pairs a presenter that checks for empty fields and repeated security question choices with the
 * view callbacks that report each outcome.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.interfaces

interface EditSecurityQuestionsContract {

    interface Presenter {
        fun checkEmptyField(fieldName: String, fieldId: Int)

        fun questionShouldNotSame(question1: Int, question2: Int, question3: Int)
    }

    interface View {
        fun fieldNotEmpty(fieldId: Int)

        fun showEmptyFieldMessage(fieldId: Int)

        fun secQuesNotSame()

        fun sameSecQueSelected()
    }
}
