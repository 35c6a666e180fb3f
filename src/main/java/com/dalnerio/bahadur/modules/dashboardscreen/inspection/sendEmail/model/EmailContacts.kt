/*
 * Models a contact group parsed by Moshi, with contractors and owner contacts as nullable lists
 * that default to empty.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

import com.squareup.moshi.Json

/**
 * isChecked has no JSON name and starts as true.
 */
data class EmailContacts(
    @Json(name = "gcContact")
    var gcContact: String = "",
    @Json(name = "contractors")
    var contractors: List<EmailContractors>? = arrayListOf(),
    @Json(name = "ownerContacts")
    var ownerContacts: List<ReportContacts>? = arrayListOf(),
    @Json(name = "label")
    var label: String = "",
    @Json(name = "name")
    var name: String = "",
    var isChecked: Boolean? = true
)
