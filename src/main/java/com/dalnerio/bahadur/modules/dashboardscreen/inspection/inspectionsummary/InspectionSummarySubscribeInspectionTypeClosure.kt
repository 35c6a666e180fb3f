/*
 * On each Inspection it receives, this observer starts watching the summary's inspection type to
 * refresh pre-planning visibility. It then fetches the project named by that inspection's
 * projectId.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary

import androidx.lifecycle.Observer

import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionType

internal class InspectionSummarySubscribeInspectionTypeClosure(private val summary: InspectionSummary) : Observer<Inspection> {
    override fun onChanged(inspection: Inspection) {
        summary.viewModel.inspectionType.observe(summary, Observer<InspectionType> {
            summary.updatePrePlanningVisibility()
        })
        summary.fetchProject(inspection.projectId)
    }
}
