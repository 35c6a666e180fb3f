package com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.model.ProjectByIdResponse
import com.squareup.moshi.Json

// The project with its contractors, the added one included
class ServerProjectResponse : BasicServerResponse() {
    /**
     * data is null when the response carries no project.
     */
    @Json(name = "data")
    var data: ProjectByIdResponse? = null
}
