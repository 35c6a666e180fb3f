/*
 * Lazily supplies the activity's InspectionListByTypeViewModel from a ViewModelProvider scoped to
 * that activity, using a factory that passes the activity's inspectionTypeId to the view model.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.viewmodel.InspectionListByTypeViewModel

internal class InspectionListByTypeActivityViewModelClosure2(
    private val activity: InspectionListByTypeActivity
) : Function0<InspectionListByTypeViewModel> {
    override fun invoke(): InspectionListByTypeViewModel {
        val factory = object : ViewModelProvider.Factory {
            // Ignores aClass and always builds InspectionListByTypeViewModel, so the unchecked
            // cast to T holds only for that class.
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                InspectionListByTypeViewModel(activity.inspectionTypeId) as T
        }
        // The provider returns the instance already stored for this activity, if there is one, and
        // calls the factory only when none exists.
        return ViewModelProvider(activity, factory).get(InspectionListByTypeViewModel::class.java)
    }
}
