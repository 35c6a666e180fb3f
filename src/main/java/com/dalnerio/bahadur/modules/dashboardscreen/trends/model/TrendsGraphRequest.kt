/*
 * Holds optional filter ids and turns the ones that are set into a map keyed by their Json names.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.squareup.moshi.Json

class TrendsGraphRequest {

    @property:Json(name = "projects")
    var projectId: Int? = null

    @property:Json(name = "inspectionTypes")
    var inspectionTypeId: Int? = null

    @property:Json(name = "contractors")
    var projectContractor: Int? = null

    /**
     * Unset fields are skipped, so all nulls give an empty map; projectId 5 alone yields
     * {projects=5}.
     */
    fun request(): Map<String, Int> {
        val params = HashMap<String, Int>()
        projectId?.let { params["projects"] = it }

        inspectionTypeId?.let { params["inspectionTypes"] = it }

        projectContractor?.let { params["contractors"] = it }

        return params
    }
}
