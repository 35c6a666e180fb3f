package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

/**
 * Names the email kinds, each paired with a fixed raw string value.
 */
enum class EmailType(val rawValue: String) {
    INSPECTION(rawValue = "inspection"),
    UNRESOLVEDFINDING(rawValue = "unresolvedFinding"),
    ACCOUNTABILITY(rawValue = "accountability"),
    RECOGNITION(rawValue = "recognition")
}
