package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.view

/**
 * A callback used when loading the next page of data. It does nothing.
 */
internal object AllInspectionFragmentGetNextPageDataClosure1x1x1 : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored, so finishing a next-page load triggers nothing here.
     */
    override fun invoke(value: Boolean) {
    }
}
