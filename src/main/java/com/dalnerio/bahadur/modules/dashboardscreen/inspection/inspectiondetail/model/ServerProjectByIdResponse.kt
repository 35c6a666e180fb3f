/*
 * Moshi response wrapper whose JSON "data" object is parsed into a ProjectByIdResponse.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

class ServerProjectByIdResponse : BasicServerResponse() {
    /**
     * Null when the JSON omits "data" or sends it as null.
     */
    @Json(name = "data")
    var data: ProjectByIdResponse? = null
}
