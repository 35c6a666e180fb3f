/*
 * Moshi model wrapping the drilldown series list, null when the key is missing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class Drilldown (
    @Json(name = "series")
    val series: List<DrilldownSeries>? = null
)
