/*
 * Moshi-mapped plot options whose only field is a nullable Bar.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class PlotOptions(

    @param:Json(name = "bar")
    val bar: Bar? = null
)
