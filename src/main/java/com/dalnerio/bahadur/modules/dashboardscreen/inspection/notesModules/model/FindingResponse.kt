/*
 * Moshi model wrapping one nullable inspectionFinding, read from the JSON key of that name.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model

import com.dalnerio.bahadur.models.InspectionFinding
import com.squareup.moshi.Json

data class FindingResponse(
    @Json(name = "inspectionFinding") val inspectionFinding: InspectionFinding? = null,
)
