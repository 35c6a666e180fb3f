/*
 * Holds a mutable list of security question models, empty by default.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

data class SecurityQuestionArray(
    var questions: MutableList<SecurityQuestionModel> = mutableListOf()
)
