/*
 * Handles a quick-menu tap. It makes the activity's arcMenu background transparent, then runs the
 * activity's permission check and launches the camera only when the callback reports granted.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view

import android.view.View
import androidx.core.content.ContextCompat
import com.bvapp.arcmenulibrary.ArcMenu
import com.dalnerio.bahadur.R

class CategoryInfoActivityQuickMenuClosure4(private val activity: CategoryInfoActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.findViewById<ArcMenu>(R.id.arcMenu)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        activity.checkAndRequestPermissions { granted ->
            if (granted) {
                activity.launchCamera()
            }
        }
    }
}
