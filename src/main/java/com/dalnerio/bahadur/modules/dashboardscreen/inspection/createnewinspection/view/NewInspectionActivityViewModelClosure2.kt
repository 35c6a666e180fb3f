/*
 * Function object that fetches the activity's CreateInspectionViewModel from its viewModelStore
 * and passes itself to the factory so the factory can reach the activity.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view

import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.viewmodel.CreateInspectionViewModel

internal class NewInspectionActivityViewModelClosure2(internal val activity: NewInspectionActivity): () -> CreateInspectionViewModel {
    override fun invoke(): CreateInspectionViewModel {
        // Repeated calls return the instance already held in the store.
        return ViewModelProvider(activity.viewModelStore, CreateInspectionViewModelFactory(this)).get(CreateInspectionViewModel::class.java)
    }
}
