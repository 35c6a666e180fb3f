/*
 * Builds the activity's InspectionDetailViewModel through a ViewModelProvider scoped to the
 * activity, so the instance survives configuration changes and later calls return the same one.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.viewmodel.InspectionDetailViewModel

/**
 * Provides the InspectionDetailViewModel for the activity's inspection ID.
 */
internal class InspectionDetailActivityViewModelNoteClosure2(
    private val activity: InspectionDetailActivity
) : () -> InspectionDetailViewModel {

    override fun invoke(): InspectionDetailViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(aClass: Class<T>): T {
                // The provider calls this factory only when it holds no instance yet, so
                // inspectionID must be set before the first invoke, or the force-unwrap throws.
                val inspectionID = activity.inspectionID!!
                // aClass is ignored: this always builds an InspectionDetailViewModel, cast
                // unchecked to T.
                return InspectionDetailViewModel(inspectionID) as T
            }
        }

        return ViewModelProvider(activity, factory).get(InspectionDetailViewModel::class.java)
    }
}
