package com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view

/**
 * One shared, stateless instance that can be passed wherever a permission callback is required but
 * no follow-up is wanted.
 */
object CategoryInfoActivityPrePlanningClickClosure : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // The result is intentionally ignored.
    }
}
