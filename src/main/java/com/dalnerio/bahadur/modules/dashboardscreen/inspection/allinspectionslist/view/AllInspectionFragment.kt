/*
 * Shows the common-inspections list in a paged RecyclerView with search, pull-to-refresh and
 * load-on-scroll. onViewCreated builds the adapter from the view model's inspections and realm,
 * then posts the rest of the setup to run 100 ms later. Pull-to-refresh and reaching the list end
 * each build a FetchInspectionsRequest from the stored InspectionFetchSync row and pass it to the
 * hosting DashboardActivity's view model, UPWARD for refresh and DOWNWARD for the next page. The
 * isLoading and isLastPage flags are shared by the pagination listener and the fetch callbacks
 * that reset them. Tapping a row opens InspectionDetailActivity.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.formatToServerDateTimeDefaults
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.common.extension.showProgress
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.adapter.AllInspectionAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.viewmodel.AllInspectionViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.view.InspectionDetailActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.view.PaginationScrollListener
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

import io.realm.Realm

/**
 * Must be hosted by DashboardActivity, because both fetch paths cast requireActivity() to it.
 */
class AllInspectionFragment : Fragment() {

    companion object {
        fun newInstance(): AllInspectionFragment {
            return AllInspectionFragment()
        }
    }

    /**
     * Created on first access and scoped to this fragment; initAdapter is the first reader, taking
     * its inspections list and realm.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(AllInspectionViewModel::class.java)
    }

    /**
     * Set to true only by loadMoreItems and back to false in both result branches of
     * getNextPageData; the pagination listener reads it through isLoading().
     */
    var isLoading = false
    /**
     * Updated only from a successful DOWNWARD fetch; pull-to-refresh leaves it unchanged.
     */
    var isLastPage = false
    /**
     * Assigned in initView before recyclerViewPagination runs, since the pagination listener is
     * constructed with it.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned only when the fragment has an activity; every later use assumes initAdapter has set
     * it.
     */
    internal lateinit var adapter: AllInspectionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_inspection_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // The adapter is built immediately, while the rest of the view setup is posted to the main
        // thread and runs about 100 ms later.
        Handler().postDelayed({initView()}, 100)
    }



    private fun initAdapter() {
        activity?.let { activity ->
            adapter = AllInspectionAdapter(viewModel.inspections, true, 0, activity, viewModel.realm)
            // Only the item's localInspectionId is forwarded, under the "details" extra key; the
            // position argument is ignored.
            adapter.setHandler { item, position ->
                val intent = Intent(activity, InspectionDetailActivity::class.java)
                intent.putExtra("details", item.localInspectionId)
                // Started through the BahadurConstants helper with the application context rather
                // than the activity.
                BahadurConstants.bahStartActivity(activity.applicationContext,intent)
            }
        }
    }

    /**
     * Shows the empty-state text when the adapter reports zero items and hides it otherwise;
     * internal so code elsewhere in the module can call it.
     */
    internal fun checkEmpty() {
        requireView().findViewById<TextView>(R.id.noDataTextView).visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun initView(){
        activity?.let { activity ->
            layoutManager = BahadurLinearLayoutManager(activity)
            layoutManager.orientation = RecyclerView.VERTICAL
            // The layout manager is attached first because recyclerViewPagination, called next,
            // builds its listener from it.
            requireView().findViewById<RecyclerView>(R.id.allInspectionRecyclerView).layoutManager = layoutManager

            recyclerViewPagination()
            recyclerViewPullToRefresh()
            // The observer is tied to the activity's lifecycle, not the fragment view's.
            subscribeInspectionType(activity)
            requireView().findViewById<RecyclerView>(R.id.allInspectionRecyclerView).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.allInspectionRecyclerView).setHasFixedSize(true)
            // Clears any cached row views so no stale holders are reused with the new adapter.
            requireView().findViewById<RecyclerView>(R.id.allInspectionRecyclerView).recycledViewPool.clear()

            initializedSearchView()
            requireView().findViewById<RecyclerView>(R.id.allInspectionRecyclerView).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView reports onScrolled with dy of 0 after a layout pass without
                    // scrolling, so this rechecks the empty state when the content changes rather
                    // than on every scroll.
                    if (dy == 0) checkEmpty()
                }
            })
        }
    }

    private fun subscribeInspectionType(activity: FragmentActivity){
        // Any emission triggers a full redraw; the emitted value itself is not used.
        viewModel.inspectionTypes.observe(activity, {
            adapter.notifyDataSetChanged()
        })
    }
    private fun initializedSearchView(){
        requireView().findViewById<SearchView>(R.id.searchViewAllInspection).queryHint = resources.getString(R.string.search_label)
        // Query text changes and closing the search view are handled by two separate closure
        // objects that receive this fragment.
        requireView().findViewById<SearchView>(R.id.searchViewAllInspection).setOnQueryTextListener(AllInspectionFragmentInitializedSearchViewClosure(this))
        requireView().findViewById<SearchView>(R.id.searchViewAllInspection).setOnCloseListener(AllInspectionFragmentInitializedSearchViewClosure2(this))
    }

    private fun recyclerViewPullToRefresh(){
        requireView().findViewById<SwipeRefreshLayout>(R.id.allInspectionSwipeRefreshLayout).setOnRefreshListener {
            Log.e("REFRESH LAyOUT","on refresh Listener")
            // The spinner is set on explicitly here and turned off again in both result branches
            // of pullToRefreshFirstPage.
            requireView().findViewById<SwipeRefreshLayout>(R.id.allInspectionSwipeRefreshLayout).isRefreshing = true
            pullToRefreshFirstPage()
        }
    }

    private fun recyclerViewPagination(){
        requireView().findViewById<RecyclerView>(R.id.allInspectionRecyclerView).addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return this@AllInspectionFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@AllInspectionFragment.isLoading
            }

            override fun loadMoreItems() {
                // Guard so a second scroll event during a pending fetch does not start another
                // request.
                if(!this@AllInspectionFragment.isLoading){
                    this@AllInspectionFragment.isLoading = true
                    // Shows the adapter's loading footer row while isLoading is true.
                    adapter.enableFooter(this@AllInspectionFragment.isLoading)
                    getNextPageData()
                }
            }
        })
    }
    private fun pullToRefreshFirstPage(){
        // UPWARD requests carry startedSyncDate, so the server returns items newer than the first
        // sync.
        val modelRequest = getInspectionRequest(SyncDirection.UPWARD)
        modelRequest?.let {
            reqstData ->
            (requireActivity() as DashboardActivity).viewModel.fetchInspectionByPages(
                    requireContext(),SyncDirection.UPWARD, reqstData
            ) { result ->
                when (result) {
                    is SyncCompletion.Error -> {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.allInspectionSwipeRefreshLayout).isRefreshing = false
                        showOptionDialog(requireContext(),
                                getString(R.string.alert_error_title),
                                result.errorMsg,
                                getString(R.string.alert_ok)) { AllInspectionFragmentPullToRefreshFirstPageClosure1x1x1(it) }
                    }
                    is SyncCompletion.Success -> {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.allInspectionSwipeRefreshLayout).isRefreshing = false
                        // Scrolls to the top so the newly fetched inspections at the head of the
                        // list are visible.
                        requireView().findViewById<RecyclerView>(R.id.allInspectionRecyclerView).smoothScrollToPosition(0)
                    }
                }
            }
        }

    }
    private fun getNextPageData(){
        // DOWNWARD requests carry lastPageScrolledDownWardSyncDate, continuing from the last page
        // loaded.
        val modelRequest = getInspectionRequest(SyncDirection.DOWNWARD)
        modelRequest?.let {
                reqstData ->
            showProgress(true,requireView().findViewById<FrameLayout>(R.id.progressbarLayout),requireView().findViewById<ProgressBar>(R.id.progressBar))
            (requireActivity() as DashboardActivity).viewModel.fetchInspectionByPages(
                    requireContext(),SyncDirection.DOWNWARD, reqstData
            ) { result ->
                when (result) {
                    is SyncCompletion.Error -> {
                        // Clearing isLoading on error lets the next scroll to the bottom try the
                        // same page again.
                        isLoading = false
                        adapter.enableFooter(isLoading)
                        showProgress(false,requireView().findViewById<FrameLayout>(R.id.progressbarLayout),requireView().findViewById<ProgressBar>(R.id.progressBar))
                        showOptionDialog(requireContext(),
                                getString(R.string.alert_error_title),
                                result.errorMsg,
                                getString(R.string.alert_ok)) { AllInspectionFragmentGetNextPageDataClosure1x1x1(it) }
                    }
                    is SyncCompletion.Success -> {
                        isLoading = false
                        // Taken from the server result; once true, the listener's isLastPage()
                        // reports it and no further pages are requested.
                        isLastPage = result.isLastPage
                        adapter.enableFooter(isLoading)
                        showProgress(false,requireView().findViewById<FrameLayout>(R.id.progressbarLayout),requireView().findViewById<ProgressBar>(R.id.progressBar))
                    }
                }
            }
        }

    }
    private fun getInspectionFetch(): InspectionFetchSync? {
        // The Realm instance is closed by use, so copyFromRealm returns an unmanaged copy that
        // stays readable afterwards; null when no row has that id.
        Realm.getDefaultInstance().use { realm ->
            return realm.where(InspectionFetchSync::class.java)
                    .equalTo("inspectionFetchSyncId", InspectionRequestType.OnlyCommonInspections.value)
                    .findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
    /**
     * Returns null when no sync row exists, and in that case neither fetch path sends a request or
     * runs its callback.
     */
    private fun getInspectionRequest(direction: SyncDirection): FetchInspectionsRequest? {
        val clientId: Int = BahadurConstants.getClientId(requireActivity())
        val inspectionFetch = getInspectionFetch()
        // Inside run, pageSize and both sync dates are read from the InspectionFetchSync copy.
        return inspectionFetch?.run {
            FetchInspectionsRequest(
                pageSize = pageSize,
                pageNumber = when (direction) {
                    SyncDirection.DOWNWARD -> 0
                    SyncDirection.UPWARD -> 0
                },
                syncDate = when (direction) {
                    SyncDirection.DOWNWARD -> lastPageScrolledDownWardSyncDate?.formatToServerDateTimeDefaults()
                    SyncDirection.UPWARD -> startedSyncDate?.formatToServerDateTimeDefaults()
                },
                clientId = clientId,
                direction = direction.rawValue,
                startDate = null,
                endDate = null,
                inspectionRequestType = InspectionRequestType.OnlyCommonInspections.value
            )
        }
    }
}
