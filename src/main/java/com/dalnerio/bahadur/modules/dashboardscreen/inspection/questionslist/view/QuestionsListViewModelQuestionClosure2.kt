/*
 * Supplies the QuestionsViewModel scoped to the QuestionsList screen. When none is stored yet, it
 * builds one from that screen's inspection, category and contractor ids through a custom factory.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.viewmodel.QuestionsViewModel

class
QuestionsListViewModelQuestionClosure2(val questionsList: QuestionsList) : () -> QuestionsViewModel {
    override fun invoke(): QuestionsViewModel {
        return ViewModelProvider(
            questionsList,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel?> create(aClass: Class<T>): T {
                    // The provider calls create only when no QuestionsViewModel is stored for this
                    // screen, so the ids are read once, at first creation. The cast to T is
                    // unchecked.
                    return QuestionsViewModel(
                        questionsList.inspectionId, questionsList.categoryID,
                        questionsList.contractorId
                    ) as T
                }
            }
        )[QuestionsViewModel::class.java]
    }
}
