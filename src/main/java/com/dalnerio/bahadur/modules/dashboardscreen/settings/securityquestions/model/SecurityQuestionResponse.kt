/*
 * Wraps a server reply carrying a SecurityQuestionArray in data, which defaults to null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

import com.dalnerio.bahadur.models.BasicServerResponse

data class SecurityQuestionResponse(var data: SecurityQuestionArray? = null) : BasicServerResponse() {
}
