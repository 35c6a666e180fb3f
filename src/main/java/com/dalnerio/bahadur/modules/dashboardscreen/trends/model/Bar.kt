/*
 * Moshi model for bar options; dataLabels reuses Credits, and any missing key stays null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class Bar (
    @Json(name = "dataLabels")
    val dataLabels: Credits? = null,

    @Json(name = "colorByPoint")
    val colorByPoint: Boolean? = null
)
