/*
 * Holds an email type and contractor id, and turns them into a parameter map for the send-email
 * request.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

import com.squareup.moshi.Json

import java.util.HashMap

//send email api request model
class EmailConfigurationRequest {

    @Json(name = "type")
    var emailType: String? = null

    @Json(name = "projectContractorId")
    var contractorId: Int? = null

    fun request(): Map<String, Any> {
        val list = HashMap<String, Any>()

        // Null fields are skipped, so setting only emailType gives a map with one entry.
        this.emailType?.let { list["type"] = it }
        this.contractorId?.let { list["contractorId"] = it }

        return list
    }
}
