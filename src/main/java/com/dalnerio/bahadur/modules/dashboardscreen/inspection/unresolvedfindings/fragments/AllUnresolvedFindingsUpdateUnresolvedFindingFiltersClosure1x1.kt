package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.fragments

// The result of the filter update is not used.
internal object AllUnresolvedFindingsUpdateUnresolvedFindingFiltersClosure1x1 : (Boolean) -> Unit {
    /**
     * Stateless singleton, so the same instance serves every filter update.
     */
    override fun invoke(result: Boolean) {}
}
