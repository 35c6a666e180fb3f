/*
 * A (Boolean) -> Unit singleton that ignores its success flag and does nothing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.view

internal object TrendsFragmentFetchTrendsGraphAPIClosure1x1x1 : (Boolean) -> Unit {
    override fun invoke(isSucceed: Boolean) {
    }
}
