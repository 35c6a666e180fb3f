/*
 * Binds get and set of syncDAO to one AssignedInspectionViewModel instance. The constructor passes
 * that model as the receiver along with the owner class, the property name and the getter
 * signature, and get and set cast the receiver back to reach the field.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel

import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Mutable reference to the view model's syncDAO property
internal class AssignedInspectionViewModelFetchInspectionByPagesClosure1x1x2x1x1x1x1(
    model: AssignedInspectionViewModel
) : MutablePropertyReference0Impl(
    model,
    AssignedInspectionViewModel::class.java,
    "syncDAO",
    "getSyncDAO()Lcom/dalnerio/bahadur/database/databaseDAO/SyncDAO;",
    0
) {

    override fun get(): Any? {
        return (receiver as AssignedInspectionViewModel).syncDAO
    }

    override fun set(value: Any?) {
        (receiver as AssignedInspectionViewModel).syncDAO = value as SyncDAO
    }
}
