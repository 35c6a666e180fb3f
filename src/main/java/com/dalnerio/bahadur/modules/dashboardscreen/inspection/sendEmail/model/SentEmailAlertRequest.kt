/*
 * Mutable request describing an email and/or text alert; emailIds starts as an empty list for
 * callers to fill.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

class SentEmailAlertRequest {
    var emailIds: MutableList<String> = ArrayList()
    var sendEmail: Boolean = false
    var sendText: Boolean = false
    var subject: String = ""
    var type: String = ""
    /**
     * These three ids default to null rather than zero.
     */
    var categoryId: Int? = null
    var projectContractorId: Int? = null
    var checklistId : Int? = null
}
