/*
 * Stores one form field of a finding as a Realm object whose properties map to JSON keys through
 * Moshi annotations. Before writing, save looks for a stored field with the same
 * findingFormFieldId and findingLocalId. If it finds one, it takes over that field's primary key,
 * so insertOrUpdate replaces the row instead of adding a second one. Both methods begin a
 * transaction on the default Realm only when none is running, and commit only one they began
 * themselves, so they also work inside a caller's transaction.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmObject
import io.realm.Sort
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * Each new instance gets a random UUID key, which save keeps only when no matching stored field is
 * found.
 */
open class ARFindingFormField(@PrimaryKey var ARFindingFormFieldID: String = UUID.randomUUID().toString(),
                              @Json(name = "findingFormFieldId") var findingFormFieldId: Int? = null,
                              @Json(name = "findingFormSectionId") var findingFormSectionId: Int? = null,
                              @Json(name = "hasInput") var hasInput: Boolean? = null,
                              @Json(name = "inputValue") var inputValue: String? = null,
                              @Json(name = "inputType") var inputType: String? = null,
                              @Json(name = "label") var label: String? = null,
                              @Json(name = "sequence") var sequence: Int? = null,
                              @Json(name = "value") var value: Boolean? = null,
                              var findingId: Int? = null,
                              var findingLocalId: String? = null): RealmObject() {

    fun save() {
        val field = findFindingFormFieldByIdAndByFindingId(findingFormFieldId, findingLocalId)
        field?.let { this.ARFindingFormFieldID = it.ARFindingFormFieldID }
        var startedTransaction = false
        val realm = Realm.getDefaultInstance()
        if (!realm.isInTransaction) {
            realm.beginTransaction()
            startedTransaction = true
        }
        realm.insertOrUpdate(this)
        if (startedTransaction) {
            realm.commitTransaction()
        }
    }

    private fun findFindingFormFieldByIdAndByFindingId(id: Int?, localId: String?): ARFindingFormField? {
        val realm = Realm.getDefaultInstance()
        var startedTransaction = false
        if (!realm.isInTransaction) {
            realm.beginTransaction()
            startedTransaction = true
        }
        // The descending sort on sequence makes findFirst return the match with the highest
        // sequence. For example, of stored rows with sequence 1 and 3, the row with 3 is returned.
        val query = realm.where(ARFindingFormField::class.java)
                .equalTo(findingLocalIdKey, localId)
                .equalTo("findingFormFieldId", id)
                .sort("sequence", Sort.DESCENDING)
        val field = query.findFirst()
        if (startedTransaction) {
            realm.commitTransaction()
        }
        return field
    }

    companion object {
        /**
         * Property names as strings, for use in Realm queries.
         */
        const val primaryKey = "ARFindingFormFieldID"
        const val findingIdKey = "findingId"
        const val findingLocalIdKey = "findingLocalId"
    }
}
