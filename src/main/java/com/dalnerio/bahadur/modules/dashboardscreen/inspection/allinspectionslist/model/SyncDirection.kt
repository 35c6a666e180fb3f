/*
 * Pairs each sync direction constant with its raw string, DOWN or UP.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model

enum class SyncDirection(val rawValue: String) {
    DOWNWARD("DOWN"),
    UPWARD("UP")
}
