/*
 * Keeps dropdown entries parsed from JSON as Realm records, keyed by the JSON "id", and shows them
 * in a spinner by name. fetchAllAssignedTo returns a placeholder with id 0, then every stored
 * record. save writes one record in its own transaction.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignedToOrCorrectedBy(

    @Json(name = "createdDate")
    open var createdDate: String? = null,
    @Json(name = "description")
    open var description: String? = null,
    @PrimaryKey
    @Json(name = "id")
    open var dropdownId: Int = 0,
    @Json(name = "name")
    open var name: String? = null,
    @Json(name = "updatedDate")
    open var updatedDate: String? = null
) : RealmObject(),SpinnerAdaptable
{
    // The spinner label is the name field, so a record with no name gives null.
    override fun getSpinnerDisplayValue(): String? {return name}

    companion object{
        const val primaryKey = "dropdownId"
        const val sortKey = "name"

        fun fetchAllAssignedTo(): MutableList<AssignedToOrCorrectedBy> {
            val listOfAllAssignedTo = mutableListOf<AssignedToOrCorrectedBy>()
            // Placeholder entry shown first in the dropdown
            listOfAllAssignedTo.add(
                AssignedToOrCorrectedBy(
                    name = "Please select any one.",
                    dropdownId = 0
                )
            )
            // No sort is applied, so stored records follow in Realm's storage order, and index 0
            // is always the placeholder.
            listOfAllAssignedTo.addAll(
                Realm.getDefaultInstance()
                    .where(AssignedToOrCorrectedBy::class.java)
                    .findAll())
            return listOfAllAssignedTo
        }
    }

    fun save(){
        Realm.getDefaultInstance().apply {
            this.beginTransaction()
            // insertOrUpdate replaces any stored record with the same dropdownId, so saving twice
            // leaves one row.
            this.insertOrUpdate(this@AssignedToOrCorrectedBy)
            this.commitTransaction()
        }
    }
}
