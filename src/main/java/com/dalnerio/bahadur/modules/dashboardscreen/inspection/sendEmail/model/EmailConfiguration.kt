package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

import com.squareup.moshi.Json

//send email api response model
data class EmailConfiguration(
    @Json(name = "gcContact")
    var gcContact: EmailContacts,
    @Json(name = "contractorContact")
    var contractorContact: EmailContacts,
    @Json(name = "ownerContact")
    var ownerContact: EmailContacts?,
    @Json(name = "from")
    var from: String? = "",
    @Json(name = "subject")
    var subject: String? = "",
)
