/*
 * Realm-stored root-cause dropdown entry, parsed by Moshi, that builds a spinner list led by a
 * prompt entry and saves itself by upsert.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RootCause (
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


    companion object {

        const val primaryKey = "dropdownId"
        const val sortKey = "name"

        /**
         * Returns a new list: first an unmanaged prompt whose id is 0, then every stored
         * RootCause, so spinner position 0 never holds a real record.
         */
        fun fetchAllRootCause(): List<RootCause> {
            val list = ArrayList<RootCause>()
            list.add(RootCause(name = "Please select any Root Cause."))
            val realm = Realm.getDefaultInstance()
            val results = realm.where(RootCause::class.java).findAll()
            list.addAll(results)
            return list
        }
    }

    override fun getSpinnerDisplayValue(): String?
        {
            return name
        }

    fun save() {
        val realm = Realm.getDefaultInstance()
        // insertOrUpdate replaces any stored row with the same dropdownId and must run inside this
        // open transaction.
        realm.beginTransaction()
        realm.insertOrUpdate(this)
        realm.commitTransaction()
    }

}
