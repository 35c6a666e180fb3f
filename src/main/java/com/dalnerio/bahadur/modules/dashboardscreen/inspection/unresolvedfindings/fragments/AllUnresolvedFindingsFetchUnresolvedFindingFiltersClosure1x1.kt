package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.fragments

// The result of the filter request is not used.
internal object AllUnresolvedFindingsFetchUnresolvedFindingFiltersClosure1x1 : (Boolean) -> Unit {
    /**
     * Stateless singleton, so the same instance can be passed to every filter request.
     */
    override fun invoke(result: Boolean) {}
}
