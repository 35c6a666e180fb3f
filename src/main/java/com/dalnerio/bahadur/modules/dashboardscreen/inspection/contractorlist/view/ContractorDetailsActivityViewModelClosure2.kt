/*
 * Supplies the activity's AddContractorViewModel through a factory that builds it from the
 * activity's inspectionID and projectID. ViewModelProvider is scoped to the activity, so later
 * calls return the stored instance without reading the IDs again.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.viewmodel.AddContractorViewModel

internal class ContractorDetailsActivityViewModelClosure2(private val activity: ContractorDetailsActivity) : ()->AddContractorViewModel {
    override fun invoke(): AddContractorViewModel {
        val factory = object : ViewModelProvider.Factory {
            // aClass is ignored, and the unchecked cast holds only because get always requests
            // AddContractorViewModel.
            override fun <T : ViewModel?> create(aClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return AddContractorViewModel(
                    activity.inspectionID,
                    activity.projectID
                ) as T
            }
        }
        return ViewModelProvider(activity, factory).get(AddContractorViewModel::class.java)
    }
}
