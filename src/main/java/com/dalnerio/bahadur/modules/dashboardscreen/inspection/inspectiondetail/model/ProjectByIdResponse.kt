/*
 * Moshi model of a response holding one project under "project", which is null when absent.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.model

import com.dalnerio.bahadur.models.Project
import com.squareup.moshi.Json

data class ProjectByIdResponse(
    @Json(name = "project")
    var project: Project? = null
)
