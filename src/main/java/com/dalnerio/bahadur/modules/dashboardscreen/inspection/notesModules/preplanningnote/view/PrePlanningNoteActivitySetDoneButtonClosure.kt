/*
 * Bound mutable property reference that reads and writes doneButton on the given activity
 * instance.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view

import android.widget.Button

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the activity's doneButton property.
internal class PrePlanningNoteActivitySetDoneButtonClosure(
    activity: PrePlanningNoteActivity
) : MutablePropertyReference0Impl(
    activity,
    PrePlanningNoteActivity::class.java,
    "doneButton",
    "getDoneButton()Landroid/widget/Button;",
    0
) {
    override fun get(): Any? = (receiver as PrePlanningNoteActivity).doneButton

    /**
     * The cast requires a non-null Button; anything else throws before doneButton changes.
     */
    override fun set(value: Any?) {
        (receiver as PrePlanningNoteActivity).doneButton = value as Button
    }
}
