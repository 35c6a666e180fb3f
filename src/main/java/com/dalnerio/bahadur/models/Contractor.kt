/*
 * Stores contractors in Realm under a locally generated string key that is kept apart from the
 * server contractorId. Companion helpers read contractors and build unmanaged instances. save()
 * writes one instance in an asynchronous transaction, after first adopting the key of any stored
 * contractor with the same contractorId.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

open class Contractor : RealmObject, Serializable
{
    // Primary key used by insertOrUpdate; it is a random UUID from the constructor until save()
    // adopts the key of a stored match.
    @PrimaryKey
    open var localContractorId: String = ""
    open var localProjectContractorId: String? = null
    open var contractorId: Int? = 0
    open var projectContractorId: Int? = null
    open var companyName: String? = null
    open var federalEIN: String? = null
    open var phone: String? = null
    open var contractorType: ContractorType? = null

    companion object
    {
        fun retrieveContractors(realm: Realm? = null): RealmResults<Contractor>
        {
            // Queries the given Realm when one is passed; with null it falls back to the default
            // instance opened inside use, which closes that instance when the block returns.
            return realm?.where(Contractor::class.java)?.findAll() ?:
            Realm.getDefaultInstance().use {
                it.where(Contractor::class.java).findAll()
            }
        }

        fun findContractorById(contractorId: Int?, realm: Realm): Contractor?
        {
            return realm.where(Contractor::class.java).equalTo("contractorId", contractorId).findFirst()
        }

        fun saveNewContractor(companyName: String?, localProjectContractorId: String?, contractorId: Int?,
                              contractorType: ContractorType?, federalEIN: String?, projectContractorId: Int?): Contractor
        {
            // Builds the object without writing it; localContractorId takes a fresh UUID and phone
            // stays null, so the caller must call save() to store it.
            return Contractor(localProjectContractorId = localProjectContractorId, companyName = companyName,
                    contractorId = contractorId, contractorType = contractorType, federalEIN = federalEIN,
                    projectContractorId = projectContractorId)
        }
    }

    fun save()
    {
        Realm.getDefaultInstance().use { realm ->

            realm.executeTransactionAsync { innerRealm ->

                val contractor = findContractorById(this.contractorId, innerRealm)

                // If a stored contractor with the same contractorId exists, reuse its localContractorId so the
                // existing record is updated instead of duplicated
                contractor?.let {
                    localContractorId = it.localContractorId
                }

                // With stored key a for contractorId 7 and this object's key b, the key becomes a,
                // and that row is overwritten rather than a second row being added.
                innerRealm.insertOrUpdate(this)
            }
        }
    }


    constructor(localContractorId: String = UUID.randomUUID().toString(),
                localProjectContractorId: String? = null,
                @Json(name = "companyName") companyName: String? = null,
                @Json(name = "contractorId") contractorId: Int? = 0,
                @Json(name = "contractorType") contractorType: ContractorType? = null,
                @Json(name = "federalEIN") federalEIN: String? = null,
                @Json(name = "projectContractorId") projectContractorId: Int? = null,
                @Json(name = "phone") phone: String? = null) : super()
    {
        this.localContractorId = localContractorId
        this.localProjectContractorId = localProjectContractorId
        this.companyName = companyName
        this.contractorId = contractorId
        this.contractorType = contractorType
        this.federalEIN = federalEIN
        this.projectContractorId = projectContractorId
        this.phone = phone
    }
}
