/*
 * Exposes the activity's doneButton as a bound mutable property reference. Get returns the
 * activity's current button and set replaces it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import android.widget.Button

import kotlin.jvm.internal.MutablePropertyReference0Impl

/// Property reference to doneButton used by setDoneButton
internal class NegativeNoteActivitySetDoneButtonClosure(activity: NegativeNoteActivity) : MutablePropertyReference0Impl(
    activity,
    NegativeNoteActivity::class.java,
    "doneButton",
    "getDoneButton()Landroid/widget/Button;",
    0
) {
    override fun get(): Any? = (boundReceiver as NegativeNoteActivity).doneButton

    /**
     * The cast to Button makes null or a non-Button value throw instead of being assigned.
     */
    override fun set(value: Any?) {
        (boundReceiver as NegativeNoteActivity).doneButton = value as Button
    }
}
