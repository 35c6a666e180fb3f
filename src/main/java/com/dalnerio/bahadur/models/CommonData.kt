/*
 * Bundle of shared reference data decoded from JSON, written to Realm by handing each element to
 * its own save. save() covers dropdowns, inspection types, contractor types, risk levels, finding
 * form sections and the finding configuration, skipping any that are null. Contractors have a
 * separate routine that keeps stored local ids before writing. Projects have one that logs each
 * entry as it is saved.
 */
package com.dalnerio.bahadur.models

import android.util.Log
import com.squareup.moshi.Json
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm

open class CommonData(
    @Json(name = "contractors") var contractors: MutableList<Contractor>? = null,
    @Json(name = "dropdowns") var dropdowns: Dropdowns? = null,
    @Json(name = "inspectionTypes") var inspectionTypes: MutableList<InspectionType>? = null,
    @Json(name = "contractorTypes") var contractorTypes: MutableList<ContractorType>? = null,
    @Json(name = "projects") var projects: MutableList<Project>? = null,
    @Json(name = "riskLevels") var riskLevels: MutableList<RiskLevel>? = null,
    @Json(name = "findingFormSections") var findingFormSections: MutableList<FindingFormSection>? = null,
    @Json(name = "findingConfiguration") var findingConfiguration: FindingConfiguration? = null,
) {
    /**
     * Each helper skips its field when it is null, so a partial payload saves only what it
     * carries.
     */
    fun save() {
        saveDropDowns()
        saveAllInspectionTypes()
        saveAllContractorTuples()
        saveAllRiskLevels()
        saveAllFindingSections()
        saveFindingConfiguration()
    }

    private fun saveAllContractors() {
        Realm.getDefaultInstance().use { innerRealm ->
            innerRealm.executeTransaction {
                // Keep the local ids of contractors already stored
                Contractor.retrieveContractors(it).forEach { contractor ->
                    contractors?.firstOrNull { tempContractor ->
                        contractor.contractorId == tempContractor.contractorId
                    }?.localContractorId = contractor.localContractorId
                }
                contractors?.let {
                    // A null or empty list writes nothing.
                    if (it.size > 0) {
                        val config = RealmConfigStore.fetchConfiguration(Contractor::class.java)
                        // Uses the Realm configuration registered for Contractor if there is one,
                        // and otherwise the default Realm.
                        val realm: Realm = config?.realm() ?: Realm.getDefaultInstance()
                        realm.transaction { transactionRealm ->
                            if (it.first().isAutoIncrementPK()) {
                                it.initPk(transactionRealm)
                            }
                            it.forEach { item ->
                                if (item.hasPrimaryKey(transactionRealm))
                                    transactionRealm.copyToRealmOrUpdate(item)
                                else
                                    transactionRealm.copyToRealm(item)
                            }

                        }
                    }
                }
            }
        }
    }

    private fun saveDropDowns() {
        dropdowns?.save()
    }

    private fun saveAllInspectionTypes() {
        inspectionTypes?.forEach {
            it.save()
        }
    }

    private fun saveAllContractorTuples() {
        contractorTypes?.forEach {
            it.save()
        }
    }

    private fun saveAllProjects() {
        projects?.forEach {
            // Logs each project's name and id at error level before saving it.
            Log.e("Project", "project : - ${it.projectName} id:-  ${it.projectId}")
            it.save()
        }
    }

    private fun saveAllRiskLevels() {
        riskLevels?.forEach {
            it.save()
        }
    }

    private fun saveAllFindingSections() {
        findingFormSections?.forEach {
            it.save()
        }
    }

    private fun saveFindingConfiguration() {
        findingConfiguration?.save()
    }

}
