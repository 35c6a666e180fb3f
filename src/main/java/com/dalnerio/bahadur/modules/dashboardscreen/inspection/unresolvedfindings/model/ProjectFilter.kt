package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model

import com.dalnerio.bahadur.models.SpinnerAdaptable

class ProjectFilter(
        var projectId: Int? = null,
        var projectName: String? = ""
) : SpinnerAdaptable {

    /**
     * The spinner shows the project name, which may be null.
     */
    override fun getSpinnerDisplayValue(): String? {
        return projectName
    }
}
