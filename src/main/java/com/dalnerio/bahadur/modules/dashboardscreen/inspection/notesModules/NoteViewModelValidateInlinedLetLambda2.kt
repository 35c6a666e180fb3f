/*
 * Copies the model's edited values onto the finding: text, count, dates, selected ids, risk level
 * and the corrected, unsafe-behaviour and unsafe-condition flags.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.InspectionFinding

internal class NoteViewModelValidateInlinedLetLambda2(private val finding: InspectionFinding, private val model: NoteViewModel) : () -> Unit {
    override fun invoke() {
        finding.location = model.locationString
        finding.description = model.findingDescriptionString
        // The count changes only when the entered text parses as an integer; otherwise the
        // previous value stays.
        finding.noOfFindings = model.numberOfFindingsString.toIntOrNull() ?: finding.noOfFindings

        finding.correctedDate = model.correctedDate
        finding.dueDate = model.dueDate

        finding.actionTakenId = model.actionTakenId
        finding.actionRequiredId = model.actionRequiredId
        finding.correctedById = model.correctedById
        finding.assignedToId = model.assignedToId
        finding.rootCausesId = model.rootCausesId

        finding.riskLevel = model.riskLevel
        finding.isCorrected = model.isCorrected
        // The model's behaviour-based and condition-based flags map onto the finding's
        // unsafe-behaviour and unsafe-condition fields.
        finding.isUnsafeBehaviour = model.isBehaviorBasedFlag
        finding.isUnsafeCondition = model.isConditionBasedFlag
    }
}
