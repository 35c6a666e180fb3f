/*
 * Holds a list of Question; the empty companion object lets companion extension functions be
 * declared on it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

open class SecurityQuestions(var questions: List<Question>) {
    companion object
}
