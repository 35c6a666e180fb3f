/*
 * Handles a click on the quick menu by making the arc menu's background transparent, then asks the
 * activity to check and request permissions.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view

import android.view.View
import androidx.core.content.ContextCompat
import com.bvapp.arcmenulibrary.ArcMenu
import com.dalnerio.bahadur.R

internal class NotesListActivityQuickMenuClosure5(val activity: NotesListActivity) : View.OnClickListener {

    override fun onClick(qickImagePickMenu: View) {
        val arcMenu = activity.findViewById<ArcMenu>(R.id.arcMenu)
        arcMenu.setBackgroundColor((ContextCompat.getColor(activity, R.color.transparent)))

        // The follow-up object gets this listener, so it can reach the same activity once the
        // permission check is done.
        activity.checkAndRequestPermissions(
            NotesListActivityQuickMenuClosure5x1(
                this
            ))

    }

}
