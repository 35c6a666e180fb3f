/*
 * Body sent to the server to add a contractor to a project. Each property is serialized under the
 * JSON name shown, and the nullable ones may be left out as null.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.model

import com.squareup.moshi.Json

data class AddContractorRequest(
    @Json(name = "contractorId") var contractorId: Int? = null,
    @Json(name = "companyName") var companyName: String? = null,
    @Json(name = "contractorTypeId") var contractorTypeId: Int = 0,
    @Json(name = "parentContractorId") var parentContractorId: Int? = null,
    @Json(name = "projectId") var projectId: Int = 0
)
