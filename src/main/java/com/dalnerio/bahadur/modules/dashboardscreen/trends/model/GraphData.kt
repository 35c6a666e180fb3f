/*
 * Top-level Moshi model of a chart configuration, combining the chart, axis, plot-option, legend,
 * credits, series and drilldown models; every field is nullable with a default.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codegen builds this adapter; the JSON key description fills title, and colors is an empty list
 * only when the key is absent, not when it is null.
 */
@JsonClass(generateAdapter = true)
data class GraphData(
    @Json(name = "chart")
    val chart: Chart? = null,

    @Json(name = "description")
    val title: Title? = null,

    @Json(name = "xAxis")
    val xAxis: XAxis? = null,

    @Json(name = "yAxis")
    val yAxis: YAxis? = null,

    @Json(name = "plotOptions")
    val plotOptions: PlotOptions? = null,

    @Json(name = "legend")
    val legend: Credits? = null,

    @Json(name = "credits")
    val credits: Credits? = null,

    @Json(name = "series")
    val series: List<GraphDataSeries>? = null,

    @Json(name = "drilldown")
    val drilldown: Drilldown? = null,

    @Json(name = "colors")
    val colors: List<String>? = emptyList()
)
