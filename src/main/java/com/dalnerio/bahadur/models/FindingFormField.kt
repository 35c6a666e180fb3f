/*
 * One labelled field of a finding form section, read from JSON and stored in Realm. hasInput,
 * inputType and inputLabel describe an optional input on the field.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FindingFormField(
    @PrimaryKey @Json(name = "findingFormFieldId") var findingFormFieldId: Int? = null,
    @Json(name = "findingFormSectionId") var findingFormSectionId: Int = 0,
    @Json(name = "label") var label: String? = null,
    @Json(name = "sequence") var sequence: Int? = null,
    @Json(name = "hasInput") var hasInput: Boolean = false,
    @Json(name = "inputType") var inputType: String? = null,
    @Json(name = "inputLabel") var inputLabel: String? = null
) : RealmObject() {

    /**
     * Writes this field in its own transaction, replacing any stored row with the same
     * findingFormFieldId. The Realm instance is closed afterwards.
     */
    fun save() {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.insertOrUpdate(this) }
        }
    }
}
