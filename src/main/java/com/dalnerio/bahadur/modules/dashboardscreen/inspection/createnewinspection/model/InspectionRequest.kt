/*
 * Moshi request body with project, inspection type and client ids plus a date string; the defaults
 * of 0 and empty let it be built empty.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InspectionRequest(
    @Json(name = "projectId") var projectId: Int = 0,
    @Json(name = "inspectionTypeId") var inspectionTypeId: Int = 0,
    @Json(name = "inspectionDate") var inspectionDate: String = "",
    @Json(name = "clientId") var clientId: Int = 0)
