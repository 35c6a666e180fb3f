package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.fragments

// The result of the page request is not used.
internal object AllUnresolvedFindingsGetNextPageDataClosure1x1 : (Boolean) -> Unit {
    /**
     * Stateless singleton, so the same instance can be passed to every page request.
     */
    override fun invoke(result: Boolean) {}
}
