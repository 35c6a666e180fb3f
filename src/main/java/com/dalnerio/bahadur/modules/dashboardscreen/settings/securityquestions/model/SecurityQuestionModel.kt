/*
 * Holds one security question with id, text and dates, all defaulted so an empty instance can be
 * built.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

import com.dalnerio.bahadur.models.SpinnerAdaptable

data class SecurityQuestionModel(var securityQuestionId: Int = 0
                                 , var securityQuestionText: String = ""
                                 , var createdDate: String = ""
                                 , var updatedDate: String = "") : SpinnerAdaptable {
    /**
     * Spinner entries show only the question text, never the id or dates.
     */
    override fun getSpinnerDisplayValue(): String {
        return securityQuestionText
    }
}
