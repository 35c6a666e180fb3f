/*
 * Maps the JSON field questions onto securityQuestionArray through Moshi, starting as an empty
 * list.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

import com.squareup.moshi.Json

class UserSecurityQuestionsArray(@Json(name = "questions") var securityQuestionArray: MutableList<SecurityQuestionIds> = mutableListOf()){
}
