/*
 * Inspectors and projects offered as filter choices; both are empty lists by default.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model

import com.dalnerio.bahadur.models.Inspector

class UnresolvedFindingFliters(
        var inspectors: List<Inspector> = ArrayList<Inspector>(),
        var projects: List<ProjectFilter> = ArrayList<ProjectFilter>()
)
