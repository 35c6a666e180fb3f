/*
 * A Realm-stored contractor type whose fields map to the JSON keys named in the annotations. The
 * companion builds two fixed types by id, and save writes the instance into the default Realm
 * inside its own transaction.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContractorType(
    @PrimaryKey
    @Json(name = "contractorTypeId")
    var contractorTypeId: Int = 0,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "label")
    var label: String? = null,
    @Json(name = "name")
    var name: String? = null
) : RealmObject() {

    companion object {
        fun getLoweTear(): ContractorType{
            // Id 3 is the lower tier type and id 2 the primary contractor type; both leave
            // description null.
            return ContractorType(3, null, "Lower Tier Contractor", "LowerTierContractor")
        }

        fun getPrimaryContractor(): ContractorType {
            return ContractorType(2, null, "Contractor", "Contractor")
        }
    }

    fun save(){
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        // insertOrUpdate replaces any stored row with the same contractorTypeId rather than
        // failing on a duplicate key.
        realm.insertOrUpdate(this)
        realm.commitTransaction()
    }
}
