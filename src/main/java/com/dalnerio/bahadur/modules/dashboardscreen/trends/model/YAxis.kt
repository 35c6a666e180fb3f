/*
 * Moshi-mapped y-axis settings: the JSON "description" key fills title, and "min" fills min.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class YAxis
(

    @Json(name = "description")
    val title: Title? = null,
    @Json(name = "min")
    val min: Long? = null
)
