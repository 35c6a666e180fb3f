/*
 * Nests the paged project listing under a projects key, which may be null.
 */
package com.dalnerio.bahadur.sync.model

import com.squareup.moshi.Json

data class ServerProjectsContent(
    @Json(name = "projects")
    var projects: ServerProjects? = null
)
