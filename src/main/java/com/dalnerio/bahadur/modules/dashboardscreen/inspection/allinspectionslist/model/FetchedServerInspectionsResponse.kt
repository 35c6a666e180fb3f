/*
 * Wraps a fetched inspection page: the BasicServerResponse fields plus a nullable data object
 * holding the paged inspections.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchedServerInspectionsResponse(

    @Json(name = "data")
    var data: ServerContent? = null

) : BasicServerResponse()
