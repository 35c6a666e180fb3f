/*
 * Moshi-mapped user graph with id, names, a GraphType and GraphData, all nullable; drilldownLabel
 * alone is a var, so it can be changed after parsing.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class UserGraph(

    @param:Json(name = "graphId")
    val graphID: Long? = null,

    @param:Json(name = "name")
    val name: String? = null,

    @param:Json(name = "label")
    val label: String? = null,

    @param:Json(name = "drilldownLabel")
    var drilldownLabel: String? = null,

    @param:Json(name = "graphType")
    val graphType: GraphType? = null,

    @param:Json(name = "graphData")
    val graphData: GraphData? = null
)
