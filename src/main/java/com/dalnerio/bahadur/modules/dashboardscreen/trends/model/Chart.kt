/*
 * Moshi model holding the chart's type string, null when JSON omits it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class Chart (
    @Json(name = "type")
    val type: String? = null
)
