/*
 * Shared Moshi model of an enabled flag and a format string, both null when absent.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class Credits (
    @Json(name = "enabled")
    val enabled: Boolean? = null,

    @Json(name = "format")
    val format: String? = null
)
