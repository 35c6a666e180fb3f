/*
 * Models one contractor parsed by Moshi, with company details and a nullable contact list that
 * defaults to empty.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

import com.squareup.moshi.Json

/**
 * contractorId is the only field with no default.
 */
data class EmailContractors(
    @Json(name = "contractorId")
    var contractorId: Int,
    @Json(name = "companyName")
    var companyName: String = "",
    @Json(name = "federalEIN")
    var federalEIN: String? = null,
    @Json(name = "contactType")
    var contactType: String = "",
    @Json(name = "contacts")
    var contacts: List<ReportContacts>? = arrayListOf()
)
