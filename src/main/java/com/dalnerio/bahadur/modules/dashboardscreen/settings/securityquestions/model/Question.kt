/*
 * Realm model for a selectable security question, shown in spinners by its text. save writes one
 * instance, fetchAll copies every stored question into a plain list, and equality compares text
 * and id together.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model

import com.dalnerio.bahadur.models.SpinnerAdaptable

import io.realm.Realm
import io.realm.RealmObject

open class Question(var securityQuestionText: String = "", var securityQuestionId: Int = 0) : RealmObject(), SpinnerAdaptable {

    override fun getSpinnerDisplayValue(): String {
        return securityQuestionText
    }

    fun save() {
        val realm = Realm.getDefaultInstance()

        realm.beginTransaction()
        // Realm only accepts writes between beginTransaction and commitTransaction.
        realm.insertOrUpdate(this)
        realm.commitTransaction()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Question
        if (securityQuestionText != other.securityQuestionText) return false
        return securityQuestionId == other.securityQuestionId
    }

    override fun hashCode(): Int {
        var result = securityQuestionText.hashCode()
        // Uses the same two fields that equals compares, so equal questions hash alike.
        result = 31 * result + securityQuestionId
        return result
    }

    companion object {

        fun fetchAll(): List<Question> {

            val questionsList = ArrayList<Question>()

            val realm = Realm.getDefaultInstance()

            val questions = realm.where(Question::class.java).findAll()

            questionsList.addAll(questions)

            return questionsList
        }
    }
}
