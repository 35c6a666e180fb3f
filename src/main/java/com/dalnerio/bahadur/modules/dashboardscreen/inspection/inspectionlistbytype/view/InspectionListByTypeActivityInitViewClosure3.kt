/*
 * Click listener that asks the activity to check and request permissions, and launches the camera
 * only when the callback receives true.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.view

import android.view.View

internal class InspectionListByTypeActivityInitViewClosure3(
    private val activity: InspectionListByTypeActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.checkAndRequestPermissions { if (it) activity.launchCamera() }
    }
}
