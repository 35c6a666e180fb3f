package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.view

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R

/**
 * A listener for the search query text changes in the inspection list.
 * Implements [SearchView.OnQueryTextListener] to handle text submissions and changes.
 *
 * @property fragment The [AllInspectionFragment] instance that uses this listener.
 */
class AllInspectionFragmentInitializedSearchViewClosure internal constructor(private val fragment: AllInspectionFragment) :
    SearchView.OnQueryTextListener {

    /**
     * Called when the query text is submitted.
     *
     * @param query The query text that is submitted.
     * @return Always returns `false` to indicate that the query has not been handled by this listener.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.adapter.filter.filter(query)
        // Returning false lets SearchView still run its default submit handling after the filter
        // starts.
        return false
    }

    /**
     * Called when the query text is changed.
     *
     * @param newText The new query text.
     * @return Always returns `false` to indicate that the query has not been fully handled by this listener.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        // A null or empty query goes to the else branch and is passed on as an empty filter.
        if (newText != null && newText.isNotEmpty()) {
            fragment.adapter.filter.filter(newText)
            fragment.view!!.findViewById<RecyclerView>(R.id.allInspectionRecyclerView).apply {
                // Adapter filtering is asynchronous, so the scroll and the empty check are queued
                // to run after this callback returns.
                this.post {
                    fragment.view!!.findViewById<RecyclerView>(R.id.allInspectionRecyclerView).smoothScrollToPosition(0)
                    fragment.checkEmpty()
                }
            }
        } else {
            fragment.adapter.filter.filter("")
            fragment.view!!.findViewById<RecyclerView>(R.id.allInspectionRecyclerView).apply {
                this.post {
                    fragment.view!!.findViewById<RecyclerView>(R.id.allInspectionRecyclerView).smoothScrollToPosition(0)
                }
            }
        }

        // This runs on every text change, before the posted block, so for a non-empty query
        // checkEmpty runs twice.
        fragment.checkEmpty()
        return false
    }
}
