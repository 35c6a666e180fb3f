/*
 * Reads and writes the gcAdapter property of the ContractorDetailsActivity given at construction,
 * through the receiver cast back to that activity.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.adapter.GeneralContractorRecyclerViewAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the activity's gcAdapter property
internal class ContractorDetailsActivitySubscribeProjectClosure2x1x2(activity: ContractorDetailsActivity) :
    MutablePropertyReference0Impl(
        activity,
        ContractorDetailsActivity::class.java,
        "gcAdapter",
        "getGcAdapter()Lcom/dalnerio/bahadur/modules/dashboardscreen/inspection/contractorlist/adapter/GeneralContractorRecyclerViewAdapter;",
        0
    ) {
    override fun get(): Any? = (receiver as ContractorDetailsActivity).gcAdapter

    /**
     * Any value other than a GeneralContractorRecyclerViewAdapter, including null, fails the cast
     * and leaves gcAdapter unchanged.
     */
    override fun set(value: Any?) {
        (receiver as ContractorDetailsActivity).gcAdapter = value as GeneralContractorRecyclerViewAdapter
    }
}
