/*
 * Describes a report file; its filePath becomes InspectionSummaryViewModel.reportURL.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.model

class ViewReport {
    var token: String? = null
    var fileName: String = ""
    var filePath: String = ""
}
