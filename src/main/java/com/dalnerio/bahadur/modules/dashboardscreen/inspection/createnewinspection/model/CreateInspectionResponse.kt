/*
 * Moshi model of a server reply that extends BasicServerResponse and holds a
 * ServerCreatedInspection read from the "data" key.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateInspectionResponse(@Json(name = "data") var data: ServerCreatedInspection):
    BasicServerResponse()
