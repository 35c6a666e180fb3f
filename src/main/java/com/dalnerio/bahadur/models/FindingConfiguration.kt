/*
 * Holds per-client flags that are stored in Realm and parsed by Moshi from JSON keys of the same
 * names, with clientId as the primary key. save upserts this object into the default Realm, and
 * the companion reads back the first stored row, or null when none exists.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to create instances.
 */
open class FindingConfiguration
(
    @Json(name = "actionRequired")
    actionRequired: Boolean? = false,
    @Json(name = "assignedTo")
    assignedTo: Boolean? = false,
    @PrimaryKey
    @Json(name = "clientId")
    var clientId: Int = 0,
    @Json(name = "description")
    description: Boolean? = false,
    @Json(name = "location")
    location: Boolean? = false,
    @Json(name = "photoAttachments")
    photoAttachments: Boolean? = false,
    @Json(name = "riskLevel")
    riskLevel: Boolean? = false,
    @Json(name = "rootCause")
    rootCause: Boolean? = false,
    @Json(name = "findingTypeFields")
    findingTypeFields: Boolean? = false,
    @Json(name = "showContactNames")
    showContactNames: Boolean? = false
): RealmObject() {
    var actionRequired: Boolean? = actionRequired
    var assignedTo: Boolean? = assignedTo
    var description: Boolean? = description
    var location: Boolean? = location
    var photoAttachments: Boolean? = photoAttachments
    var riskLevel: Boolean? = riskLevel
    var rootCause: Boolean? = rootCause
    var findingTypeFields: Boolean? = findingTypeFields
    var showContactNames: Boolean? = showContactNames

    // Opens the default Realm and writes inside a transaction, and use closes the instance
    // afterwards; saving again with the same clientId replaces the stored row.
    fun save() {
        Realm.getDefaultInstance().use {
            it.transaction {
                it.insertOrUpdate(this@FindingConfiguration)
            }
        }
    }

    companion object {
        const val primaryKey = "clientId"

        val defaultFindingConfiguration: FindingConfiguration?
            get() = Realm.getDefaultInstance().where(FindingConfiguration::class.java).findFirst()
    }
}
