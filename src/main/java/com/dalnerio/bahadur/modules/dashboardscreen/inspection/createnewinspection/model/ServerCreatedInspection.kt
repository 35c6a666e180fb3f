/*
 * Wrapper holding one Inspection, read from and written to the JSON key "inspection".
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.model

import com.dalnerio.bahadur.models.Inspection
import com.squareup.moshi.Json

data class ServerCreatedInspection(@Json(name = "inspection") var inspection: Inspection)
