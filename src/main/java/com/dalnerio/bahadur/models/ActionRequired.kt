/*
 * Dropdown option for required actions, read from JSON and stored in Realm under the server id.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActionRequired(
    @Json(name = "createdDate") var createdDate: String? = null,
    @Json(name = "description") var description: String? = null,
    @PrimaryKey @Json(name = "id") var dropdownId: Int = 0,
    @Json(name = "name") var name: String? = null,
    @Json(name = "updatedDate") var updatedDate: String? = null
) : RealmObject(), SpinnerAdaptable {
    /**
     * Spinners show the name, so a null name gives a null label.
     */
    override fun getSpinnerDisplayValue(): String? = name
}
