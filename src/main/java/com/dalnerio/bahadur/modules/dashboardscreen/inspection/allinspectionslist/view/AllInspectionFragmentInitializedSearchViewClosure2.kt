package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.view

import android.util.Log

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R

/**
 * A listener for the close event of the search view in the inspection list.
 * Implements [SearchView.OnCloseListener] to handle the closing of the search view.
 *
 * @property fragment The [AllInspectionFragment] instance that uses this listener.
 */
internal class AllInspectionFragmentInitializedSearchViewClosure2(private val fragment: AllInspectionFragment) :
    SearchView.OnCloseListener {

    /**
     * Called when the search view is closed.
     *
     * @return Always returns `false` to indicate that the event has not been handled by this listener.
     */
    override fun onClose(): Boolean {
        // Every close is logged at error level.
        Log.e("Search View", "onCloseListener")
        fragment.adapter.filter.filter("")
        fragment.view!!.findViewById<RecyclerView>(R.id.allInspectionRecyclerView).apply {
            this.post {
                fragment.view!!.findViewById<RecyclerView>(R.id.allInspectionRecyclerView).smoothScrollToPosition(0)
            }
        }
        fragment.checkEmpty()
        // Clearing focus here drops input focus from the search field once it is closed.
        fragment.view!!.findViewById<SearchView>(R.id.searchViewAllInspection).clearFocus()

        // Returning false keeps SearchView's default close handling, which clears the text and
        // dismisses the field.
        return false
    }
}
