/*
 * Drives paging for the unresolved findings list. The scroll listener reads its loading and
 * last-page state from AllUnresolvedFindings. Once the initial calls have passed, it marks
 * loading, appends a null placeholder row to the adapter and requests the page held in the view
 * model.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.fragments

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.view.PaginationScrollListener
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

class AllUnresolvedFindingsInitViewInlinedLetLambda2 internal constructor(private val layoutManager: BahadurLinearLayoutManager, linearLayoutManager: LinearLayoutManager, private val findings: AllUnresolvedFindings) : PaginationScrollListener(linearLayoutManager) {

    override fun isLastPage(): Boolean {
        return findings.isLastPage
    }

    override fun isLoading(): Boolean {
        return findings.isLoading
    }

    override fun loadMoreItems() {
        // While onScrollInitial is 1 or less, a call only increments the counter, so no page is
        // requested.
        if (findings.onScrollInitial > 1) {
            findings.isLoading = true
            findings.adapter.addNullData()
            Log.e("Unresolved Finding", " Load More Count 1")
            findings.getNextPageData(findings.viewModel.pageNumber)
        }

        findings.onScrollInitial++
    }
}
