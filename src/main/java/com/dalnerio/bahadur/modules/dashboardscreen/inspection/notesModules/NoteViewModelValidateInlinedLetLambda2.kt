package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.InspectionFinding

internal class NoteViewModelValidateInlinedLetLambda2(private val finding: InspectionFinding, private val model: NoteViewModel) : () -> Unit {
    override fun invoke() {
        finding.location = model.locationString
        finding.description = model.findingDescriptionString
        finding.noOfFindings = model.numberOfFindingsString.toInt()

        finding.correctedDate = model.getCorrectedDate()
        finding.dueDate = model.getDueDate()

        finding.actionTakenId = model.actionTakenId
        finding.actionRequiredId = model.actionRequiredId
        finding.correctedById = model.correctedById
        finding.assignedToId = model.assignedToId
        finding.rootCausesId = model.rootCausesId

        finding.riskLevel = model.riskLevel
        finding.corrected = model.isCorrected
        finding.unsafeBehaviour = model.isBehaviorBasedFlag
        finding.unsafeCondition = model.isConditionBasedFlag
    }
}
