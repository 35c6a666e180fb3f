/*
 * Server reply whose data, null by default, carries the view-report payload.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.model

import com.dalnerio.bahadur.models.BasicServerResponse

class ServerViewReportResponse : BasicServerResponse() {
    var data: ViewReportResponse? = null
}
