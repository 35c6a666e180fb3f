/*
 * Moshi model of a drilldown series: an id plus rows of PurpleDatum values.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class DrilldownSeries (
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "data")
    val data: List<List<PurpleDatum>>? = null
)
