/*
 * Mutable property reference bound to a single QuestionsList, which reads and writes that screen's
 * questionRecyclerViewAdapter through get and set.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.adapter.QuestionsRecyclerViewAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

class QuestionsListSubscribeFindingsClosure1x1(receiver: QuestionsList): MutablePropertyReference0Impl(receiver, QuestionsList::class.java, "questionRecyclerViewAdapter", "getQuestionRecyclerViewAdapter()Lcom/dalnerio/bahadur/modules/dashboardscreen/inspection/questionslist/adapter/QuestionsRecyclerViewAdapter;", 0) {
    override fun get(): Any? {
        // Reads the field on each call, so it always returns the adapter most recently assigned.
        return (this.receiver as QuestionsList).questionRecyclerViewAdapter
    }

    /**
     * The cast means any value other than a QuestionsRecyclerViewAdapter fails before assignment.
     */
    override fun set(value: Any?) {
        (this.receiver as QuestionsList).questionRecyclerViewAdapter = value as QuestionsRecyclerViewAdapter
    }
}
