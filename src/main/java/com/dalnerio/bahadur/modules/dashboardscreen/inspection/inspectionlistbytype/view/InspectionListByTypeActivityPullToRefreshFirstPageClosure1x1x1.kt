/*
 * Singleton Boolean callback whose body is empty, so the flag it receives is ignored.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.view

internal object InspectionListByTypeActivityPullToRefreshFirstPageClosure1x1x1 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
