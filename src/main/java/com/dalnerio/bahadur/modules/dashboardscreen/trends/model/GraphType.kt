/*
 * Moshi-mapped graph type; the JSON key dropdownId fills id, and description is typed Any so any
 * JSON shape parses.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class GraphType(

    @param:Json(name = "dropdownId")
    val id: Long? = null,

    @param:Json(name = "name")
    val name: String? = null,

    @param:Json(name = "label")
    val label: String? = null,

    @param:Json(name = "description")
    val description: Any? = null
)
