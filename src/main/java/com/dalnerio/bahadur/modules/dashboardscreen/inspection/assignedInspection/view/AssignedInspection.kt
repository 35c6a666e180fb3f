/*
 * Fragment that lists the user's assigned inspections from the view model's stored results. It
 * fetches further pages from the server as the list is scrolled to its end, and newer ones on
 * pull-to-refresh. The isLoading flag is shared by the scroll listener, the refresh gesture and
 * loadPage, so only one fetch runs at a time, while isLastPage stops downward paging once the
 * server reports the end. The observer redraws the list whenever the stored results change, so
 * fetched pages appear through it rather than through the fetch callback.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.databinding.AssignedInspectionFragmentBinding
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.adapter.AssignedInspectionAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel.AssignedInspectionViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view.NewInspectionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.view.PaginationScrollListener
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

/**
 * Inspections assigned to the user (third page of the inspections tab): paged from the server,
 * pull-to-refresh for new ones, a tap starts one.
 */
class AssignedInspection : Fragment() {

    companion object {
        fun newInstance(): AssignedInspection {
            return AssignedInspection()
        }
    }

    /**
     * Lazy, so the view model is created on first use and scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(AssignedInspectionViewModel::class.java)
    }

    var isLoading = false
    var isLastPage = false
    private lateinit var binding: AssignedInspectionFragmentBinding
    private val adapter = AssignedInspectionAdapter { startInspection(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AssignedInspectionFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = BahadurLinearLayoutManager(requireContext())
        binding.assignedInspectionRecyclerView.layoutManager = layoutManager
        binding.assignedInspectionRecyclerView.adapter = adapter
        // The listener reads the fragment's flags on every scroll, so setting them in loadPage is
        // enough to pause or end paging.
        binding.assignedInspectionRecyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean = this@AssignedInspection.isLastPage

            override fun isLoading(): Boolean = this@AssignedInspection.isLoading

            override fun loadMoreItems() = loadPage(SyncDirection.DOWNWARD)
        })
        binding.assignedInspectionSwipeRefreshLayout.setOnRefreshListener { loadPage(SyncDirection.UPWARD) }
        // The observer is tied to the view's lifecycle, and the current results are also drawn
        // directly below, so the list is filled before any change arrives.
        viewModel.assignedInspectionsList.observe(viewLifecycleOwner, Observer { showInspections(it) })
        showInspections(viewModel.assignedInspectionsList.realmResults)
        // With fewer than 10 stored inspections, one page is fetched straight away; for example, 4
        // cached rows trigger a downward fetch, while 12 do not.
        if (viewModel.assignedInspectionsList.realmResults.size < 10) loadPage(SyncDirection.DOWNWARD)
    }

    private fun showInspections(inspections: List<Inspection>) {
        adapter.setInspections(inspections)
        // The empty-state text shows only when the list has no rows.
        binding.noDataTextView.visibility = if (inspections.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun loadPage(direction: SyncDirection) {
        // A second call while a fetch runs, such as a refresh during paging, is dropped.
        if (isLoading) return
        isLoading = true
        binding.assignedInspectionSwipeRefreshLayout.isRefreshing = true
        val context = requireContext()
        viewModel.fetchInspectionByPages(context, direction, viewModel.getInspectionRequest(context, direction)) { result ->
            isLoading = false
            if (isAdded) {
                binding.assignedInspectionSwipeRefreshLayout.isRefreshing = false
                when (result) {
                    is SyncCompletion.Success -> if (direction == SyncDirection.DOWNWARD) isLastPage = result.isLastPage
                    is SyncCompletion.Error -> showOptionDialog(
                        context,
                        getString(R.string.alert_error_title),
                        result.errorMsg,
                        getString(R.string.alert_ok)
                    ) {}
                }
            }
        }
    }

    private fun startInspection(inspection: Inspection) {
        val intent = Intent(requireActivity(), NewInspectionActivity::class.java)
        // The key matches NewInspectionActivity.ASSIGNED_INSPECTION, which that activity reads as
        // a string to start in assigned mode.
        intent.putExtra("ASSIGNED_INSPECTION", inspection.localInspectionId)
        BahadurConstants.bahStartActivity(requireActivity(), intent)
    }
}
