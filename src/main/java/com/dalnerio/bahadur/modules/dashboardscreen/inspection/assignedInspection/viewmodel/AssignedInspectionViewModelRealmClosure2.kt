/*
 * Supplies the default Realm instance for the current thread each time it is invoked.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel

import io.realm.Realm

internal object AssignedInspectionViewModelRealmClosure2 : () -> Realm {
    override fun invoke(): Realm = Realm.getDefaultInstance()
}
