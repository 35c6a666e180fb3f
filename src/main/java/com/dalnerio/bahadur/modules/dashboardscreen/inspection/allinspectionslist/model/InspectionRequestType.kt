/*
 * Codes which inspections a fetch requests: 0 for common, 1 for assigned.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

enum class InspectionRequestType(val value:Int) {
    OnlyCommonInspections(0),
    OnlyAssignedInspections(1)
}
