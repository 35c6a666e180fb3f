/*
 * Moshi-mapped graph title with text and a useHTML flag, both defaulting to null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class Title(

    @param:Json(name = "text")
    val text: String? = null,

    @param:Json(name = "useHTML")
    val useHTML: Boolean? = null
)
