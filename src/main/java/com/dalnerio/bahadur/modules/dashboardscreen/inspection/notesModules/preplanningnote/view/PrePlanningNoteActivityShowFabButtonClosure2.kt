/*
 * Click handler that sets the arc menu background to transparent, then asks the activity for
 * permissions and launches the camera only when they are granted.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view

import android.view.View

import androidx.core.content.ContextCompat

import com.bvapp.arcmenulibrary.ArcMenu
import com.dalnerio.bahadur.R

internal class PrePlanningNoteActivityShowFabButtonClosure2(
    private val activity: PrePlanningNoteActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val arcMenu = activity.findViewById<ArcMenu>(R.id.arcMenu)
        arcMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        // When permission is denied the callback does nothing, so the camera is not opened and no
        // message is shown.
        activity.checkAndRequestPermissions { granted ->
            if (granted) activity.launchCamera()
        }
    }
}
