/*
 * Moshi-mapped graph series holding an optional name, FluffyDatum points and a colorByPoint flag,
 * each defaulting to null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class GraphDataSeries(

    @param:Json(name = "name")
    val name: String? = null,

    @param:Json(name = "data")
    val data: List<FluffyDatum>? = null,

    @param:Json(name = "colorByPoint")
    val colorByPoint: Boolean? = null
)
