/*
 * Collects a user id, SecurityQuestionIds entries and a platform label defaulting to Android for
 * one request.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

class SetUserSecurityQuestionRequest {
    var userId = 0
    var securityQuestionIds: MutableList<SecurityQuestionIds> = mutableListOf()
    var platform = "Android"
}
