/*
 * Stores QuestionAnswers entries in a Realm object keyed by id; id defaults to -1 and the list
 * starts empty.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SecurityQuestionsAnswers(@PrimaryKey var id: Int = - 1, var questions: RealmList<QuestionAnswers> = RealmList()): RealmObject() {
}
