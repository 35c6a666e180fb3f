/*
 * Builds the CreateInspectionViewModel for a ViewModelProvider, passing it two intent-key values
 * taken from the activity held by the given closure.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.viewmodel.CreateInspectionViewModel

class CreateInspectionViewModelFactory internal constructor(private val initializer: NewInspectionActivityViewModelClosure2): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(aClass: Class<T>): T {
        // The requested class is not checked; the activity's values are read when the provider
        // first creates the model for its store.
        return CreateInspectionViewModel(initializer.activity.assignedInspectionIntentKey, initializer.activity.inspectionTypeIntentKey) as T
    }
}
