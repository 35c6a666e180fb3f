/*
 * Copies the note form's values from the view model and the owning inspection onto a finding,
 * takes the follow-up fields from a source finding, stamps the update time and marks the finding
 * unsynced.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding

import java.util.Date

internal class NoteViewModelAddFindingIntoInspectionInlinedLetLambda1(private val finding: InspectionFinding, private val model: NoteViewModel, private val inspection: Inspection, private val source: InspectionFinding?) : () -> Unit {
    override fun invoke() {
        finding.location = model.locationString
        finding.description = model.findingDescriptionString
        // Text that does not parse as an integer keeps the current count; for example, "abc"
        // leaves 3 as 3.
        finding.noOfFindings = model.numberOfFindingsString.toIntOrNull() ?: finding.noOfFindings
        finding.inspectionLocalId = model.inspectionLocalId
        finding.inspectionId = inspection.inspectionId
        finding.projectId = inspection.projectId
        finding.projectName = model.projectName

        // copy the follow-up details from the source finding, if any
        finding.actionRequiredId = source?.actionRequiredId
        finding.actionTakenId = source?.actionTakenId
        finding.dueDate = source?.dueDate
        finding.assignedToId = source?.assignedToId
        finding.riskLevel = source?.riskLevel
        finding.rootCausesId = source?.rootCausesId

        finding.updatedDate = Date()

        finding.isSynced = false
    }
}
