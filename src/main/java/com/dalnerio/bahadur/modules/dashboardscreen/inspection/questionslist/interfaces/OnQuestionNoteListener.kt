package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.interfaces

import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor

/**
 * Tap on the "+" of a question: add an empty positive note to it.
 */
interface OnQuestionNoteListener {
    /**
     * Receives the path from the inspection down to the question, plus the position of the tapped
     * row.
     */
    fun addEmptyPositiveNoteClickListener(
        inspection: Inspection,
        contractor: ProjectContractor,
        category: Category,
        question: CategoryQuestion,
        position: Int
    )
}
