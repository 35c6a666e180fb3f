/*
 * Exposes one activity's doneButton as a mutable property reference, so callers can read and
 * replace that button through get and set.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote

import android.widget.Button
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound property reference to the activity's doneButton
class PositiveNoteActivitySetDoneButtonClosure(activity: PositiveNoteActivity) :
    MutablePropertyReference0Impl(
        activity,
        PositiveNoteActivity::class.java,
        "doneButton",
        "getDoneButton()Landroid/widget/Button;",
        0
    ) {

    override fun get(): Any? = (receiver as PositiveNoteActivity).doneButton

    /**
     * The value is cast to Button, so any other value makes set throw.
     */
    override fun set(value: Any?) {
        (receiver as PositiveNoteActivity).doneButton = value as Button
    }
}
