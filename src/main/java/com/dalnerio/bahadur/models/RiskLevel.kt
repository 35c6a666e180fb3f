/*
 * Stores risk levels as Realm rows keyed by id and shows them in a spinner by label rather than
 * name. fetchAllRiskLevel puts an unsaved prompt row first, with the prompt as its label and an id
 * of 0, then adds every stored level.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.ArrayList

open class RiskLevel (
    var createdDate: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @PrimaryKey
    @Json(name = "id")
    var dropdownId: Int = 0,

    @Json (name="name")
    var name: String? = null,

    @Json(name = "label")
    var label: String? = null,

    @Json(name = "updatedDate")
    var updatedDate: String? = null
) : RealmObject(), SpinnerAdaptable {
    override fun getSpinnerDisplayValue(): String?
        = label

    fun save() {
        // use closes the Realm instance once the write ends, and executeTransaction commits on
        // success or cancels the write if insertOrUpdate throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm -> realm.insertOrUpdate(this) }
        }
    }

    companion object {
        const val primaryKey = "dropdownId"
        const val sortKey = "name"

        fun fetchAllRiskLevel(): List<RiskLevel> {
            val items: MutableList<RiskLevel> = ArrayList()
            // Prompt entry shown first in the spinner
            items.add(RiskLevel(label = "Please select any Risk Level."))
            val realm = Realm.getDefaultInstance()
            val riskLevels = realm.where(
                RiskLevel::class.java
            ).findAll()
            items.addAll(riskLevels)
            return items
        }
    }
}
