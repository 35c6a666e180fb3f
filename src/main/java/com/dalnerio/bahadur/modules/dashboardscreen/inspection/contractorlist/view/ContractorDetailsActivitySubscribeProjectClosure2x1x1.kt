/*
 * Gives get and set access to the adapter property of the single ContractorDetailsActivity passed
 * in, which becomes the receiver.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.adapter.ContractorInfoExpListAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the activity's adapter property
internal class ContractorDetailsActivitySubscribeProjectClosure2x1x1(activity: ContractorDetailsActivity) :
    MutablePropertyReference0Impl(
        activity,
        ContractorDetailsActivity::class.java,
        "adapter",
        "getAdapter()Lcom/dalnerio/bahadur/modules/dashboardscreen/inspection/contractorlist/adapter/ContractorInfoExpListAdapter;",
        0
    ) {
    override fun get(): Any? = (receiver as ContractorDetailsActivity).adapter

    /**
     * The cast requires a ContractorInfoExpListAdapter, so a null or any other value throws before
     * the property is changed.
     */
    override fun set(value: Any?) {
        (receiver as ContractorDetailsActivity).adapter = value as ContractorInfoExpListAdapter
    }
}
