/*
 * Copies the location, description and finding count entered on the model onto the finding.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.InspectionFinding

internal class NoteViewModelValidateInlinedLetLambda1(private val finding: InspectionFinding, private val model: NoteViewModel) : () -> Unit {
    override fun invoke() {
        finding.location = model.locationString
        finding.description = model.findingDescriptionString
        // Non-numeric input keeps the existing count; for example, "abc" leaves a count of 3
        // unchanged.
        finding.noOfFindings = model.numberOfFindingsString.toIntOrNull() ?: finding.noOfFindings
    }
}
