/*
 * Bound mutable property reference to questionAdapter on one activity instance, the same as the
 * 1x1 variant. get and set go straight through to that activity.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view

import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the activity's questionAdapter property.
internal class PrePlanningNoteActivityDropDownChecklistListClosure2(
    activity: PrePlanningNoteActivity
) : MutablePropertyReference0Impl(
    activity,
    PrePlanningNoteActivity::class.java,
    "questionAdapter",
    "getQuestionAdapter()Lcom/dalnerio/bahadur/modules/utils/spinneradapters/SpinnerAdapter;",
    0
) {
    override fun get(): Any? = (receiver as PrePlanningNoteActivity).questionAdapter

    /**
     * A null or non-SpinnerAdapter value makes the cast throw before the assignment happens.
     */
    override fun set(value: Any?) {
        (receiver as PrePlanningNoteActivity).questionAdapter = value as SpinnerAdapter
    }
}
