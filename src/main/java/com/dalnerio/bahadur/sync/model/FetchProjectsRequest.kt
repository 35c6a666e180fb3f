/*
 * Paging request body for fetching projects, defaulting to page 0 with 20 items.
 */
package com.dalnerio.bahadur.sync.model

import com.squareup.moshi.Json

data class FetchProjectsRequest(
    @Json(
        name = "pageSize"
    )
    var pageSize: Int = 20,
    @Json(
        name = "pageNumber"
    )
    var pageNumber: Int = 0
)
