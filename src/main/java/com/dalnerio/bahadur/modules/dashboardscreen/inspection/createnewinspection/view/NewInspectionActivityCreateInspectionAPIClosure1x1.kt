/*
 * Singleton function object of type (Boolean) -> Unit, given a flag saying whether creation
 * succeeded.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view

internal object NewInspectionActivityCreateInspectionAPIClosure1x1: (Boolean) -> Unit {

    override fun invoke(createSuccessful: Boolean) {
    }
}
