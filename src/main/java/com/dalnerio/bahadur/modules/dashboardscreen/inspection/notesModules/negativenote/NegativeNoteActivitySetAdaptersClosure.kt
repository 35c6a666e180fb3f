/*
 * Exposes the activity's assignedToAdapter as a bound mutable property reference. Get and set go
 * straight to the bound activity, so reading or writing through it reads or changes the activity's
 * own field.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

/// Property reference to assignedToAdapter used by setAdapters
internal class NegativeNoteActivitySetAdaptersClosure(activity: NegativeNoteActivity) : MutablePropertyReference0Impl(
    activity,
    NegativeNoteActivity::class.java,
    "assignedToAdapter",
    "getAssignedToAdapter()Lcom/dalnerio/bahadur/modules/utils/spinneradapters/SpinnerAdapter;",
    0
) {
    override fun get(): Any? = (boundReceiver as NegativeNoteActivity).assignedToAdapter

    /**
     * The cast to SpinnerAdapter means any other type, or null, throws instead of being stored.
     */
    override fun set(value: Any?) {
        (boundReceiver as NegativeNoteActivity).assignedToAdapter = value as SpinnerAdapter
    }
}
