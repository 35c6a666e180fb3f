/*
 * Moshi model for the data payload that holds one page of inspection findings.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model

import com.squareup.moshi.Json

class AllFindingResponse (
        @Json(name = "inspectionFindings")
        var inspectionFindings: ServerUnresolvedFindings? = null
)
