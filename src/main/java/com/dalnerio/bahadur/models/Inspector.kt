/*
 * Realm row for an inspector, keyed by userId and buildable from JSON by Moshi's generated
 * adapter. A companion lookup reads rows, save writes this one back, and the spinner text joins
 * the name fields.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@JsonClass(generateAdapter = true)
open class Inspector (
        @Json(name="userId")
        @PrimaryKey
        var userId: Int? = null,

        @Json(name="firstName")
        var firstName: String? = "",

        @Json(name="name")
        var name: String? = "",

        @Json(name="lastName")
        var lastName: String? = "",

        @Json(name="fullName")
        var fullName: String? = "",

        @Json(name="emailId")
        var emailId: String? = "") : RealmObject(), RealmModel, SpinnerAdaptable {

    companion object {
        fun getInspectorByID(inspectorId: Int): Inspector? {
            // Null when no row has this userId.
            return Realm.getDefaultInstance().where(Inspector::class.java).equalTo("userId", inspectorId).findFirst()
        }
    }

    fun save() {
        val realm = Realm.getDefaultInstance()
        // insertOrUpdate needs an open write transaction, and a row with the same userId is
        // replaced.
        realm.beginTransaction()
        realm.insertOrUpdate(this)
        realm.commitTransaction()
    }

    override fun getSpinnerDisplayValue(): String {
        // Uses name when firstName is null or empty, then appends lastName unspaced: firstName "",
        // name "Ana", lastName "Ray" gives "AnaRay".
        if(firstName != null) {
            return if (firstName!!.isEmpty())
                name + lastName
            else firstName + lastName
        } else
            return (name ?: "") + lastName

    }
}
