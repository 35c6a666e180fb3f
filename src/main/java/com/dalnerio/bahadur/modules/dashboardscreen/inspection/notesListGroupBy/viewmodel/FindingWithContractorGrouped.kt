/*
 * Holds one contractor name together with the inspection findings grouped under it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.viewmodel

import com.dalnerio.bahadur.models.InspectionFinding

class FindingWithContractorGrouped {
    var contractorName = ""
    var findings = mutableListOf<InspectionFinding>()
}
