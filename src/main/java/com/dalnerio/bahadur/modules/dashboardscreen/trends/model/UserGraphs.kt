/*
 * Moshi-mapped UserGraph list read from key userGraphs, null when absent.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

data class UserGraphs(

    @param:Json(name = "userGraphs")
    val userGraphs: List<UserGraph>? = null
)
