/*
 * A no-op callback that takes a Boolean and returns Unit without acting on it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view

internal object ContractorDetailsActivityShowContractorDialogClosure1x1: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The result is ignored
    }
}
