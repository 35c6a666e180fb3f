/*
 * Handles a tap on the inspection screen's quick menu: it makes the arc menu's background
 * transparent, then asks the activity for permissions and opens the camera only when the check
 * reports success.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.view

import android.view.View
import androidx.core.content.ContextCompat
import com.bvapp.arcmenulibrary.ArcMenu
import com.dalnerio.bahadur.R

internal class InspectionDetailActivityQuickMenuClosure3(private val activity: InspectionDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val menu = activity.findViewById<ArcMenu>(R.id.arcMenu)
        menu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        activity.checkAndRequestPermissions {
            if (it) {
                activity.launchCamera()
            }
        }
    }
}
