/*
 * Stores a project's contractor, read from JSON through the Moshi field names, in Realm, with its
 * lower-tier contractors nested as a list of the same type. Saving first looks up rows already
 * stored under the same server ids. It copies their local ids onto this object and onto each lower
 * tier, so the upsert replaces those rows instead of adding new ones. Companion helpers fetch a
 * stored record as a detached copy and build unsaved instances.
 */
package com.dalnerio.bahadur.models

import com.squareup.moshi.Json

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.kotlin.where

import java.util.UUID

open class ProjectContractor(
    @PrimaryKey
    var localProjectContractorId: String = UUID.randomUUID().toString(),
    @Json(name = "projectContractorId")
    var projectContractorId: Int? = null,
    var localContractorId: String? = null,
    @Json(name = "contractorId")
    var contractorId: Int? = null,
    @Json(name = "companyName")
    var companyName: String? = null,
    @Json(name = "federalEIN")
    var federalEIN: String? = null,
    @Json(name = "address")
    var address: Address? = null,
    @Json(name = "contractorType")
    var contractorType: ContractorType? = null,
    @Json(name = "lowerTiers")
    var lowerTiers: RealmList<ProjectContractor>? = null,
    var isSynced: Boolean = false
) : RealmObject(), SpinnerAdaptable
{

    // Spinners show the company name, which can be null.
    override fun getSpinnerDisplayValue(): String? {
        return companyName
    }

    fun getContractor(contractorId : Int,realm: Realm = Realm.getDefaultInstance()): Contractor? {
        return realm.where<Contractor>().equalTo("contractorId",contractorId).findFirst()
    }

    // Realm throws if a transaction is begun inside another one, so an open transaction is joined
    // as is; otherwise a new one is run and the instance is closed afterwards.
    fun save() {
        with(Realm.getDefaultInstance()) {
            if (isInTransaction) {
                insertInTable(this)
            } else {
                use { executeTransaction { insertInTable(it) } }
            }
        }
    }

    // Carries over the local ids of already stored records so the upsert keeps them.
    private fun insertInTable(realm: Realm) {
        android.util.Log.d("ProjectContractor",  "Primary Level : - $companyName id:-  $projectContractorId")
        // A missing server id is looked up as 0. For example, if id 42 is stored with local id
        // "abc", this object takes "abc", and insertOrUpdate then overwrites that row.
        val projectContractor = getContractorById(projectContractorId ?: 0)
        projectContractor?.let {
            localProjectContractorId = projectContractor.localProjectContractorId

            val contractor = projectContractor.getContractor(contractorId ?: 0)
            contractor?.let {
                localContractorId = contractor.localContractorId
            }
        }

        // Each lower tier gets the same matching as the top level before the whole tree is
        // upserted.
        lowerTiers?.run{
            forEach {
                android.util.Log.d("ProjectContractor", "Low tier Level : - ${it.companyName} id:-  ${it.projectContractorId}")
                val localProjectContractor = getContractorById(it.projectContractorId ?: 0)
                localProjectContractor?.run {
                    it.localProjectContractorId = localProjectContractor.localProjectContractorId

                    val contractor = localProjectContractor.getContractor(it.contractorId ?: 0)
                    contractor?.run{
                        it.localContractorId = contractor.localContractorId
                    }
                }
            }
        }
        realm.insertOrUpdate(this)
    }

    companion object {
        const val projectContractorIdKey = "projectContractorId"
        const val primaryKey =  "localProjectContractorId"
        const val sortKey = "companyName"

        /**
         * The getter builds a new unsaved object on every access, with server id 0 as the "all"
         * choice.
         */
        val defaultContractor: ProjectContractor
            get(){
            return ProjectContractor(projectContractorId = 0, companyName = "All Contractor")
        }

        /**
         * copyFromRealm detaches the result, so it can still be read after `use` closes the
         * instance.
         */
        fun getContractorById(projectContractorId : Int): ProjectContractor? {
            Realm.getDefaultInstance().use { realm ->
                return realm.where<ProjectContractor>().equalTo(projectContractorIdKey,projectContractorId).findFirst()?.let { realm.copyFromRealm(it) }
            }
        }

        fun getEmptyProjectContractor(companyName : String, contractorType : ContractorType?): ProjectContractor {
            println("companyName : - $companyName , ContractorType: - ${contractorType?.label}")
            return  ProjectContractor(companyName = companyName, contractorType = contractorType)
        }

        /**
         * The local primary key stays the new random UUID; only the server and contractor ids are
         * filled in.
         */
        fun getEmptyProjectContractor(projectContractorId: Int?, localContractorId : String?, contractorId : Int?, companyName : String, contractorType : ContractorType?, federalEIN : String?): ProjectContractor {
            val newProjectContractor = getEmptyProjectContractor(companyName, contractorType)
            newProjectContractor.projectContractorId = projectContractorId
            newProjectContractor.localContractorId = localContractorId
            newProjectContractor.contractorId = contractorId
            newProjectContractor.federalEIN = federalEIN
            return newProjectContractor
        }
    }
}
