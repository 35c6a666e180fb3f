/*
 * Exposes the activity's actionRequiredAdapter as a bound mutable property reference. Get and set
 * read and write that field on the activity passed to the constructor.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

/// Property reference to actionRequiredAdapter used by setAdapters
internal class NegativeNoteActivitySetAdaptersClosure3(activity: NegativeNoteActivity) : MutablePropertyReference0Impl(
    activity,
    NegativeNoteActivity::class.java,
    "actionRequiredAdapter",
    "getActionRequiredAdapter()Lcom/dalnerio/bahadur/modules/utils/spinneradapters/SpinnerAdapter;",
    0
) {
    override fun get(): Any? = (boundReceiver as NegativeNoteActivity).actionRequiredAdapter

    /**
     * The value is cast to SpinnerAdapter, so passing null or another type throws rather than
     * assigning.
     */
    override fun set(value: Any?) {
        (boundReceiver as NegativeNoteActivity).actionRequiredAdapter = value as SpinnerAdapter
    }
}
