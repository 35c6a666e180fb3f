/*
 * Holds a question id and an answer; each setter returns the same instance, so calls chain, as in
 * securityQuestionId(2).answer(text).
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

class SecurityQuestionIds {

    var securityQuestionId: Int = 0

    var answer: String = ""

    fun securityQuestionId(questionId: Int): SecurityQuestionIds {
        this.securityQuestionId = questionId
        return this
    }

    fun answer(answer: String): SecurityQuestionIds {
        this.answer = answer
        return this
    }
}
