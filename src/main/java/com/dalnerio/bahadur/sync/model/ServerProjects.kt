/*
 * Holds one page of projects as the server reports it, with the project list read from the content
 * key and totals, page position and first or last flags for paging. Constructed without values, it
 * describes an empty page 0 with a page size of 5.
 */
package com.dalnerio.bahadur.sync.model

import com.dalnerio.bahadur.models.Project
import com.squareup.moshi.Json

data class ServerProjects(
    @Json(
        name = "content"
    )
    var projects: List<Project>? = null,
    @Json(
        name = "totalElements"
    )
    var totalElements: Int = 0,
    @Json(
        name = "first"
    )
    var first: Boolean = false,
    @Json(
        name = "last"
    )
    var last: Boolean = false,
    @Json(
        name = "pageNumber"
    )
    var pageNumber: Int = 0,
    @Json(
        name = "pageSize"
    )
    var pageSize: Int = 5,
    @Json(
        name = "totalPages"
    )
    var totalPages: Int = 0
)
