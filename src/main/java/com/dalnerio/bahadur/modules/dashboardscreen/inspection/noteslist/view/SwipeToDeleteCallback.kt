/*
 * Base swipe callback for list rows: only a left swipe is allowed, moving is turned off, and a red
 * strip with a delete icon is drawn behind the row as it slides.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swiping a row to the left shows a red background with a delete icon; the subclass deletes the row in onSwiped. */
abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val background = ColorDrawable(Color.RED)
    private val deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative while swiping left, so the strip runs from the right edge back by the
        // swipe distance; for example, right 1080 and dX -200 give a strip from 880 to 1080.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        deleteIcon?.let {
            // The same margin centres the icon vertically and keeps it that far from the right
            // edge; a 160 px row and a 48 px icon give a margin of 56.
            val margin = (itemView.height - it.intrinsicHeight) / 2
            val top = itemView.top + margin
            it.setBounds(itemView.right - margin - it.intrinsicWidth, top, itemView.right - margin, top + it.intrinsicHeight)
            if (dX < 0) it.draw(c)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
