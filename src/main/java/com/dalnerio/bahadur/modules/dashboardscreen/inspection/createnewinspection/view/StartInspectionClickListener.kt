/*
 * Click listener that reaches the activity through the observer that created it and calls
 * startNewInspection.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view

import android.view.View

internal class StartInspectionClickListener(private val observer: NewInspectionActivityFetchAssignedInspectionClosure): View.OnClickListener {
    override fun onClick(view: View) { observer.activity.startNewInspection() }
}
