package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.view

/**
 * A callback used when refreshing the first page. It does nothing.
 */
internal object AllInspectionFragmentPullToRefreshFirstPageClosure1x1x1 : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored, so finishing a first-page refresh triggers nothing here.
     */
    override fun invoke(value: Boolean) {
    }
}
