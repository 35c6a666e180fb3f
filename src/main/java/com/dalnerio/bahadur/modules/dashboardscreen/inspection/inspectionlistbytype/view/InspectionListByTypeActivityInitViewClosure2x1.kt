/*
 * Wraps one InspectionListByTypeActivity's adapter property in a mutable Kotlin property
 * reference, so code holding the reference can read or replace that activity's adapter.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.view

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.adapter.AllInspectionAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the activity's adapter property.
internal class InspectionListByTypeActivityInitViewClosure2x1(activity: InspectionListByTypeActivity) :
    MutablePropertyReference0Impl(
        activity,
        InspectionListByTypeActivity::class.java,
        "adapter",
        "getAdapter()Lcom/dalnerio/bahadur/modules/dashboardscreen/inspection/allinspectionslist/adapter/AllInspectionAdapter;",
        0
    ) {
    /**
     * Reads through the receiver captured at construction, so each call returns the activity's
     * current adapter.
     */
    override fun get(): Any? = (boundReceiver as InspectionListByTypeActivity).adapter

    /**
     * A null or non-AllInspectionAdapter value fails the cast and is never assigned.
     */
    override fun set(value: Any?) {
        (boundReceiver as InspectionListByTypeActivity).adapter = value as AllInspectionAdapter
    }
}
