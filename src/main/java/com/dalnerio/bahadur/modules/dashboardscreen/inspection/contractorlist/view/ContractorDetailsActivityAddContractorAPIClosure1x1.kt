/*
 * A Boolean-taking callback singleton with an empty body, usable wherever a no-op is needed.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view

internal object ContractorDetailsActivityAddContractorAPIClosure1x1: (Boolean) -> Unit {
    override fun invoke(input: Boolean) {
        // The result is ignored
    }
}
