/*
 * Turns a swipe on a notes row into a delete through the fragment. A finding with a server id
 * takes the online/offline delete path, and one without is deleted locally only.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NotesListSwipeToDeleteCallback internal constructor(
    context: Context,
    private val fragment: NotesListFragment,
    private val inflatedView: View) : SwipeToDeleteCallback(context) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Pass the findingId, call the deleteFinding function, and remove the item from the list
        fragment.list[viewHolder.adapterPosition].inspectionFindingId?.let {
            fragment.deleteFindingAPICall(it, fragment.list[viewHolder.adapterPosition].localInspectionFindingId,viewHolder.adapterPosition)
        } ?: run {
            fragment.deleteFindingLocally(fragment.list[viewHolder.adapterPosition].localInspectionFindingId, viewHolder.adapterPosition)
        }
    }
}
