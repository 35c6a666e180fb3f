/*
 * Groups an inspection's unarchived findings by contractor, optionally limited to one finding
 * type. loadFinding reads the inspection through InspectionDAO and filters its findings into
 * findingsGroupsBy. It then makes one FindingWithContractorGrouped per distinct contractor name
 * and fills each group. Last, it sorts findings in each group newest first by updatedDate and
 * sorts the groups by contractor name.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.viewmodel

import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.BaseViewModel
import io.realm.Realm
import java.util.Locale

class NotesListGroupByViewModel(
    private val realm: Realm,
    private val inspectionID: String,
): BaseViewModel(){

    var findingType: FindingType?=null
    var findingsGroupsBy= mutableListOf<InspectionFinding>()
    var contractorsName= mutableListOf<String>()
    var findingsGroupedByContractors= mutableListOf<FindingWithContractorGrouped>()
    var dataBase = InspectionDAO(realm)

    /**
     * If no inspection matches inspectionID, findingsGroupsBy keeps its earlier contents, so the
     * groups are rebuilt from the last list loaded.
     */
    fun loadFinding(findingType: FindingType?){
        findingsGroupedByContractors.clear()
        dataBase.getInspectionByServerId(inspectionID)?.let {

            if (findingType != null){
                findingsGroupsBy= it.inspectionFindings.filter { it.type == findingType.type && !it.isArchived }.toMutableList()

            }else{
                findingsGroupsBy = it.inspectionFindings.filter { !it.isArchived}.toMutableList()
            }

        }
        findingsGroupsBy.forEach { findingItem ->
            if (findingsGroupedByContractors.none { it.contractorName == (findingItem.contractorName ?: "") }) {
                findingsGroupedByContractors.add(
                    FindingWithContractorGrouped().apply {
                        contractorName = findingItem.contractorName ?: ""
                    }
                )
            }
        }

        // A second pass adds each finding to its group in list order, so every finding lands in
        // exactly one group.
        findingsGroupsBy.forEach { findingItem ->
            findingsGroupedByContractors.find { it.contractorName == (findingItem.contractorName ?: "") }?.findings?.add(findingItem)
        }

        findingsGroupedByContractors.forEach { finding ->
            if (finding.findings.size > 1) {
                finding.findings.sortByDescending { item ->
                    item.updatedDate
                }
            }
        }
        if (findingsGroupedByContractors.size > 1) {
            // The names are lowercased with the default locale, so "beta" sorts before "Gamma".
            findingsGroupedByContractors.sortBy {
                it.contractorName.lowercase(Locale.getDefault())
            }
        }

    }




}
