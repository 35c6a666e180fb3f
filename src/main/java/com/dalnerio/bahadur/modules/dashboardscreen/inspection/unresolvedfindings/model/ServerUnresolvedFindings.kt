/*
 * One page of findings with its paging metadata; the defaults describe an empty first page of size
 * 20 that is not marked last.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model

import com.dalnerio.bahadur.models.InspectionFinding

class ServerUnresolvedFindings (
        var inspectionFindings: List<InspectionFinding> = ArrayList<InspectionFinding>(),
        var totalElements: Int = 0,
        var first: Boolean = true,
        var last: Boolean = false,
        var pageNumber: Int = 0,
        var pageSize: Int = 20,
        var totalPages: Int = 0
)
