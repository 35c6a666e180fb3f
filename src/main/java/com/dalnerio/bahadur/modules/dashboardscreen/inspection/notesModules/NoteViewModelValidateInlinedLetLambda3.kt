/*
 * Fills the finding from the model's deliverable, location, description, category, checklist
 * question, assignee and due date, and resets its count.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import com.dalnerio.bahadur.models.InspectionFinding

internal class NoteViewModelValidateInlinedLetLambda3(private val finding: InspectionFinding, private val model: NoteViewModel, private val errorFields: ArrayList<NoteViewModel.Field>, private val errorMsg: ArrayList<String>) : () -> Unit {
    override fun invoke() {
        finding.deliverable = model.findingDeliverableString
        finding.location = model.locationString
        finding.description = model.findingDescriptionString
        // The count is set to zero regardless of what the model's number-of-findings text holds.
        finding.noOfFindings = 0
        // The ids and display texts for category and checklist question are copied together, so
        // both sides describe the same selection.
        finding.categoryId = model.findingCategoryId
        finding.questionId = model.checkListId
        finding.categoryText = model.categoryName
        finding.checklistText = model.questionName
        finding.assignedToId = model.assignedToId
        finding.dueDate = model.dueDate
    }
}
