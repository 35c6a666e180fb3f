/*
 * Observes the project contractor for a category's inspection. On each emission it stores the
 * contractor on the screen's view model and shows its company name. It then builds a fresh
 * questions adapter whose item callback leads to notes or findings, attaches it to the list, and
 * subscribes to findings.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view

import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.adapter.QuestionsRecyclerViewAdapter

class QuestionsListFetchProjectContractorClosure(
    val questionsList: QuestionsList,
    private val category: Category,
    private val inspection: Inspection
) : Observer<ProjectContractor?> {
    override fun onChanged(projectContractor: ProjectContractor?) {
        // Stored before the adapter is built, so the view model already holds this contractor when
        // the list is shown.
        questionsList.viewModelQuestion.contractor = projectContractor
        questionsList.findViewById<TextView>(R.id.contractorName).text =
            projectContractor?.companyName ?: ""
        // A new adapter replaces the previous one on every emission, and its questions are
        // reloaded by the category's id each time.
        questionsList.questionRecyclerViewAdapter = QuestionsRecyclerViewAdapter(
            CategoryQuestion.getCategoryQuestionByCategoryId(category.categoryId),
            inspection,
            projectContractor!!,
            category,
            { categoryQuestion, type, option ->
                // option 0 opens the notes screen, anything else the findings list
                if (option == 0) {
                    questionsList.startNotesActivity(categoryQuestion, type)
                } else {
                    questionsList.startFindingList(categoryQuestion, type)
                }
            },
            questionsList
        )
        // The list is looked up again on each change, and the adapter is assigned only after it is
        // fully built.
        val recyclerView = questionsList.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = questionsList.questionRecyclerViewAdapter
        // Findings subscription starts only once the adapter is built and attached to the list.
        questionsList.subscribeFindings()
    }
}
