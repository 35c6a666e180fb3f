package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last row of the list is on screen,
 * unless a page is loading or the last page has arrived.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // The last row is on screen when the visible count plus the first position reaches the
        // item count. For example, first 15 with 5 children and 20 items loads more. An empty list
        // gives -1 and is skipped.
        if (!isLoading() && !isLastPage() && firstVisibleItemPosition >= 0
            && layoutManager.childCount + firstVisibleItemPosition >= layoutManager.itemCount
        ) {
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
