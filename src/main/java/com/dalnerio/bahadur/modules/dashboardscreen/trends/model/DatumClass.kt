/*
 * Moshi model of one data point with a name, a whole-number y and a drilldown string, each
 * nullable.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class DatumClass (
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "y")
    val y: Long? = null,

    @Json(name = "drilldown")
    val drilldown: String? = null
)
