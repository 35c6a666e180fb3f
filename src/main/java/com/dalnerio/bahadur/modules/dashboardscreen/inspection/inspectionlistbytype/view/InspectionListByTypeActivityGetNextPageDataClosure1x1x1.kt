/*
 * Singleton callback that accepts a Boolean result and does nothing with it, so the outcome is
 * discarded.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.view

internal object InspectionListByTypeActivityGetNextPageDataClosure1x1x1 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {}
}
