/*
 * Exposes the activity's actionTakenAdapter as a bound mutable property reference. Get and set
 * read and write that field on the activity passed to the constructor.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

/// Property reference to actionTakenAdapter used by setAdapters
internal class NegativeNoteActivitySetAdaptersClosure2(activity: NegativeNoteActivity) : MutablePropertyReference0Impl(
    activity,
    NegativeNoteActivity::class.java,
    "actionTakenAdapter",
    "getActionTakenAdapter()Lcom/dalnerio/bahadur/modules/utils/spinneradapters/SpinnerAdapter;",
    0
) {
    override fun get(): Any? = (boundReceiver as NegativeNoteActivity).actionTakenAdapter

    /**
     * The value is cast to SpinnerAdapter, so passing null or another type throws rather than
     * assigning.
     */
    override fun set(value: Any?) {
        (boundReceiver as NegativeNoteActivity).actionTakenAdapter = value as SpinnerAdapter
    }
}
