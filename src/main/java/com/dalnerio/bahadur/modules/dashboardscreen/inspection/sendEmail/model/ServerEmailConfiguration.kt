/*
 * Wraps an optional EmailConfiguration read from the JSON key emailData, defaulting to null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

import com.squareup.moshi.Json

data class ServerEmailConfiguration(
    @Json(name = "emailData")
    var emailData: EmailConfiguration? = null
)
