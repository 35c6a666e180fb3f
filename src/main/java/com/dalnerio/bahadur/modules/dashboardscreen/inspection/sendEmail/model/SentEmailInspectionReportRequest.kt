/*
 * Mutable request holding recipient addresses, a subject and a type, all starting empty.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

class SentEmailInspectionReportRequest {
    var emailIds: MutableList<String> = ArrayList()
    var subject: String = ""
    var type: String = ""
}
