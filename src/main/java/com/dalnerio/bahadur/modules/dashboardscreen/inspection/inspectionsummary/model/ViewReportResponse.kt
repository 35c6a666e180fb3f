/*
 * Wraps the optional report; null leaves the fetched report URL unchanged.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.model

class ViewReportResponse {
    var report: ViewReport? = null
}
