/*
 * Reply to a project fetch, made of the BasicServerResponse fields plus an optional data block,
 * using a Moshi-generated adapter.
 */
package com.dalnerio.bahadur.sync.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchedServerProjectsResponse(
    @Json(name = "data")
    var data: ServerProjectsContent? = null
) : BasicServerResponse()
