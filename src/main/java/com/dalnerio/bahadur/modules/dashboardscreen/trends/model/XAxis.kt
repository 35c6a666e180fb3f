/*
 * Moshi-mapped x-axis with optional category labels and an axis type string.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class XAxis(

    @param:Json(name = "categories")
    val categories: List<String>? = null,

    @param:Json(name = "type")
    val type: String? = null
)
