/*
 * Wraps a server reply whose data holds a UserSecurityQuestionsArray, or null when not set.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

import com.dalnerio.bahadur.models.BasicServerResponse

class UserSecurityQuestionsResponse(var data: UserSecurityQuestionsArray? = null): BasicServerResponse() {
}
