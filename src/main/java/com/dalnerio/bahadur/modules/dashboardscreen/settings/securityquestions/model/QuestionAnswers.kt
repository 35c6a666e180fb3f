/*
 * Realm record pairing a security question id with its answer text.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

import io.realm.RealmObject

open class QuestionAnswers(
    var securityQuestionId: Int = 0,
    var answer: String = "") : RealmObject()
