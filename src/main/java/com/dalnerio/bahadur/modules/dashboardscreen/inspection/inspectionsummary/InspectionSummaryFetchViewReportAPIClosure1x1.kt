/*
 * Singleton Boolean callback with an empty body, so the result is discarded.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary

internal object InspectionSummaryFetchViewReportAPIClosure1x1 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {}
}
