/*
 * Stores recognition reasons as Realm rows keyed by id and shows each in a spinner by its name.
 * fetchAllReasonForRecognition returns a list whose first entry is an unsaved prompt row with id
 * 0, followed by every stored reason in the order Realm returns them.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

open class ReasonForRecognition (
    @Json(name = "createdDate")
    var createdDate: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @PrimaryKey
    @Json(name = "id")
    var dropdownId: Int = 0,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "updatedDate")
    var updatedDate: String? = null
) : RealmObject(), SpinnerAdaptable {
    override fun getSpinnerDisplayValue(): String?
        = name


    /**
     * Writes this reason in a single transaction, replacing any stored row that has the same
     * dropdownId.
     */
    fun save() {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.insertOrUpdate(this)
        realm.commitTransaction()
    }

    companion object {
        fun fetchAllReasonForRecognition(): List<ReasonForRecognition> {
            val items = mutableListOf<ReasonForRecognition>()
            // Prompt entry shown first in the spinner
            items.add(ReasonForRecognition(name = "Please select any Reason For Recognition."))
            val realm = Realm.getDefaultInstance()
            val reasonForRecognitions: RealmResults<ReasonForRecognition> =
                realm.where(ReasonForRecognition::class.java).findAll()
            items.addAll(reasonForRecognitions)
            return items
        }
    }
}
