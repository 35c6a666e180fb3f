/*
 * Describes one report contact as Moshi reads it from JSON, with each @Json name matching its
 * property name; most fields are nullable and default to zero, an empty string, false or null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

import com.squareup.moshi.Json

/**
 * Every parameter except phone has a default, so Kotlin callers must pass phone explicitly;
 * contactId alone is a non-nullable value.
 */
data class ReportContacts(
    @Json(name = "contactId")
    var contactId: Int = 0,
    @Json(name = "contractorId")
    var contractorId: Int? = 0,
    @Json(name = "userId")
    var userId: Int? = null,
    @Json(name = "companyName")
    var companyName: String? = null,
    @Json(name = "firstName")
    var firstName: String? = "",
    @Json(name = "lastName")
    var lastName: String? = "",
    @Json(name = "emailId")
    var emailId: String? = "",
    @Json(name = "phone")
    var phone: String?,
    @Json(name = "isPrimary")
    var isPrimary: Boolean? = false,
    @Json(name = "isSecondary")
    var isSecondary: Boolean? = false,
    @Json(name = "dropdown")
    var dropdown: String? = null,
    @Json(name = "idlh")
    var idlh: Boolean? = false,
    @Json(name = "workHour")
    var workHour: Boolean? = false
)
