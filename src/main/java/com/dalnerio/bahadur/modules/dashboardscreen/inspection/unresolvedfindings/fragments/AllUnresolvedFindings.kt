/*
 * Shows a paged, filterable list of unresolved inspection findings with pull-to-refresh, an
 * inspector spinner and a project spinner, and keeps the dashboard badge in step with the
 * unresolved count. When the activity is created, the view model and list are wired, the spinners
 * get adapters and the filters are fetched; once filters arrive, the spinners are positioned and
 * page 0 is requested. Every list load goes through getNextPageData, which shows the progress
 * overlay or the swipe indicator, then either replaces or appends adapter rows. A needToCallAPI
 * flag, set on hide or when a note screen opens, makes the next resume or unhide reload from page
 * 0, while spinnerInitial decides which spinner callbacks trigger a reload.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.UnresolvedFindingCompletion
import com.dalnerio.bahadur.common.UnresolvedFindingCountCompletion
import com.dalnerio.bahadur.common.extension.fetchUnresolvedFindingCount
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.common.extension.showProgress
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.adapter.UnresolvedFindingAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.viewmodel.UnresolvedFindingViewModel
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager
import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter

import io.realm.RealmResults

import kotlinx.android.synthetic.main.fragment_findings.view.*

class AllUnresolvedFindings : Fragment(), AdapterView.OnItemSelectedListener {
    // Cleared after every page response, whether it succeeds or fails, before any check on whether
    // the fragment is still added.
    var isLoading: Boolean = false
    // Takes the value reported by the latest successful page response and is left unchanged on
    // error.
    var isLastPage = false
    // When true, the next onResume or unhide reloads the list from page 0 and clears the flag; it
    // is set when the fragment is hidden and after a note screen is started.
    private var needToCallAPI: Boolean = false
    var onScrollInitial: Int = 0
    // Selection events are only acted upon once this counter is above zero
    internal var spinnerInitial: Int = -1
    // Assigned in initView only while an activity is attached; init and every loader below read
    // it, so they must run after initView.
    internal lateinit var viewModel: UnresolvedFindingViewModel
    internal lateinit var adapter: UnresolvedFindingAdapter
    // Built in init from copies of the view model's inspector and project lists; spinner positions
    // are later used directly as indices into those view model lists.
    internal lateinit var inspectorAdapter: SpinnerAdapter
    internal lateinit var projectAdapter: SpinnerAdapter

    companion object {

        fun newInstance(): AllUnresolvedFindings {
            return AllUnresolvedFindings()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Resetting the counter to -1 means the first two selection callbacks after the view is
        // created, at values -1 and 0, are only logged; from the third, at 1, selections reload
        // the list.
        spinnerInitial = -1
        needToCallAPI = false
        onScrollInitial = 0
        return inflater.inflate(R.layout.fragment_findings, container, false)
    }

    // The view model comes from the host activity's provider, so filters, page number and the
    // finding list outlive this fragment's view.
    private fun initView() {
        activity?.let {
            viewModel = ViewModelProvider(it).get(UnresolvedFindingViewModel::class.java)
            val layoutManager = BahadurLinearLayoutManager(it)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            requireView().unresolvedFindingsRecyclerView.layoutManager = layoutManager
            // Row taps hand the tapped finding to startNoteActivity; the adapter is given the view
            // model's unresolvedFinding list.
            adapter = UnresolvedFindingAdapter(it, viewModel.unresolvedFinding) { view, pos ->
                Log.e("Bahadur Activity", "Intent executed")
                startNoteActivity(view)
            }
            requireView().unresolvedFindingsRecyclerView.adapter = adapter
            recyclerViewPullToRefresh()
            requireView().unresolvedFindingsRecyclerView.addOnScrollListener(
                    AllUnresolvedFindingsInitViewInlinedLetLambda2(
                            layoutManager,
                            layoutManager,
                            this
                    )
            )
        }

    }

    // Hiding marks the list as stale; showing refreshes the badge every time but reloads page 0
    // only when it was marked stale.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("FragmentLifeCycle", "onHiddenChanged")
        if (hidden) {
            needToCallAPI = true
        } else {
            updateUnresolvedCount()
            if (needToCallAPI) {
                needToCallAPI = false
                refreshRecyclerView()
            }
        }
    }

    // Runs on every resume, so the badge is refreshed even when the list is not reloaded.
    override fun onResume() {
        super.onResume()
        updateUnresolvedCount()
        if (needToCallAPI) {
            needToCallAPI = false
            refreshRecyclerView()
        }
    }

    private fun refreshRecyclerView() {
        // With no inspectors loaded, nothing is reset or requested, so the filters must arrive
        // before this can do anything.
        if (viewModel.inspectors.size > 0) {
            viewModel.pageNumber = 0
            // With a current inspector, the spinner moves to currentInspectorIndex when there is
            // one, and selectedInspector ends up as currentInspector; without one, the inspector
            // filter becomes null.
            viewModel.currentInspector?.let {
                viewModel.currentInspectorIndex?.let { index ->
                    requireView().spnInspector.setSelection(index, true)
                    viewModel.selectedInspector = viewModel.inspectors[index].userId
                }
                viewModel.selectedInspector = it
            } ?: run {
                viewModel.selectedInspector = null
            }
            // The view model list and the adapter rows are both emptied before page 0 is
            // requested, so stale rows never show under the new request.
            viewModel.unresolvedFinding.clear()
            adapter.removeAll()
            Log.e("Unresolved Finding", "refreshRecyclerView Count 1")
            getNextPageData(viewModel.pageNumber)
        }
    }

    private fun recyclerViewPullToRefresh() {
        requireView().unresolvedSwipeRefreshLayout.setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        Log.e("REFRESH LAyOUT", "on refresh Listener")
                        requireView().unresolvedSwipeRefreshLayout.isRefreshing = true
                        pullToRefreshFirstPage()

                    }
                }
        )
    }

    // Requests page 0 with pullToFresh true, which skips the overlay because the swipe indicator
    // is already spinning, and replaces the rows; viewModel.pageNumber is not touched.
    private fun pullToRefreshFirstPage() {

        getNextPageData(0, true)
    }

    // Requests one page through the view model and applies it in the callback; the isAdded checks
    // guard requireView, which throws if the view is gone when a late response arrives. Example: a
    // load of page 2 shows the overlay and then appends its rows, while page 0 or a
    // pull-to-refresh replaces them.
    fun getNextPageData(pageNumber: Int, pullToFresh: Boolean = false) {
        if (!pullToFresh) {
            showProgress(true, requireView().progressbarLayout, requireView().progressBar)
        }

        viewModel.fetchUnresolvedFinding(pageNumber, pullToFresh, requireActivity()) { result ->
            when (result) {
                is UnresolvedFindingCompletion.Success -> {
                    if (isAdded && !pullToFresh) {
                        showProgress(false, requireView().progressbarLayout, requireView().progressBar)
                    }
                    isLoading = false
                    isLastPage = result.isLastPage
                    adapter.removeNull()
                    // Rows replace the list when pullToFresh is true or pageNumber is 0, and are
                    // appended otherwise; the page is sorted with the given comparator first.
                    updateFindingList(
                            pullToFresh || pageNumber == 0,
                            result.unresolvedFindingList.sortedWith(
                                    AllUnresolvedFindingsGetNextPageDataSpecialInlinedCompareByDescendingClosure1x1<InspectionFinding>()
                            ).toMutableList()
                    )
                    if (isAdded) {
                        // Runs after the update so the empty message reflects the rows now in the
                        // adapter.
                        checkForEmptyMessage()
                        if (pullToFresh) {
                            requireView().unresolvedSwipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
                is UnresolvedFindingCompletion.Error -> {
                    // Stops whichever indicator this call started, overlay or swipe, before the
                    // dialog shows errorMsg.
                    isLoading = false
                    if (isAdded) {
                        if (!pullToFresh) {
                            showProgress(false, requireView().progressbarLayout, requireView().progressBar)
                        } else {
                            requireView().unresolvedSwipeRefreshLayout.isRefreshing = false
                        }
                        showOptionDialog(requireActivity(),
                                getString(R.string.alert_error_title),
                                result.errorMsg,
                                getString(R.string.alert_ok),
                                handler = AllUnresolvedFindingsGetNextPageDataClosure1x1
                        )
                    }
                }
            }
        }
    }

    // emptyTextView is shown only when the adapter holds no rows, including right after a filter
    // change cleared them and the page came back empty.
    private fun checkForEmptyMessage() {
        if (adapter.itemCount > 0) {
            requireView().emptyTextView.visibility = View.GONE
        } else {
            requireView().emptyTextView.visibility = View.VISIBLE
        }
    }

    private fun updateFindingList(
            isPullToRefresh: Boolean,
            unresolvedFindingList: MutableList<InspectionFinding>
    ) {
        if (isPullToRefresh) {
            adapter.updatedData(unresolvedFindingList)
        } else {
            adapter.addData(unresolvedFindingList)
        }
    }

    // Order matters: initView assigns viewModel and adapter, init builds the spinner adapters, and
    // the filters callback updates those adapters.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        init()
        fetchUnresolvedFindingFilters()
    }

    fun init() {
        // toMutableList gives each spinner adapter its own copy, so later changes to the view
        // model lists appear only after updateList.
        inspectorAdapter =
                SpinnerAdapter(requireActivity(), viewModel.inspectors.toMutableList(), R.color.color_dark_gray)
        projectAdapter =
                SpinnerAdapter(requireActivity(), viewModel.projects.toMutableList(), R.color.color_dark_gray)
        requireView().spnInspector.adapter = inspectorAdapter
        requireView().spnProject.adapter = projectAdapter
        // Listeners are attached after the adapters, and the selection callbacks that follow are
        // filtered through spinnerInitial.
        requireView().spnProject.onItemSelectedListener = this
        requireView().spnInspector.onItemSelectedListener = this
        viewModel.realmProjects.observeOnce(
                this, AllUnresolvedFindingsInitClosure(
                this
        )
        )
        // Bound to the view lifecycle; each change delivered for the negative finding results
        // triggers a page 0 reload in pull-to-refresh mode, without the overlay.
        viewModel.fetchNegativeFindingList().observe(viewLifecycleOwner,object :Observer<RealmResults<InspectionFinding>>{
            override fun onChanged(t: RealmResults<InspectionFinding>?) {
                pullToRefreshFirstPage()
            }
        })
    }

    // A null parent is ignored and does not advance the counter; otherwise the counter rises on
    // every callback, whether acted on or not. pos indexes viewModel.projects or
    // viewModel.inspectors directly, which holds only while the spinner adapters list the same
    // items in the same order.
    override fun onItemSelected(parent: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
        parent?.let {
            Log.e("Spinner", " Value before:-  $spinnerInitial")
            if (spinnerInitial > 0) {
                when (it.id) {
                    R.id.spnProject -> {
                        // Page, view model list and adapter rows are all reset so the new filter's
                        // page 0 replaces the old rows.
                        viewModel.pageNumber = 0
                        viewModel.unresolvedFinding.clear()
                        adapter.removeAll()
                        viewModel.selectedProjectId = viewModel.projects[pos].projectId
                        Log.e("Unresolved Finding", " spnProject Count 1")
                        getNextPageData(viewModel.pageNumber)
                    }
                    R.id.spnInspector -> {
                        viewModel.pageNumber = 0
                        viewModel.unresolvedFinding.clear()
                        adapter.removeAll()
                        viewModel.selectedInspector = viewModel.inspectors[pos].userId
                        Log.e("Unresolved Finding", " spnInspector Count 1")
                        getNextPageData(viewModel.pageNumber)
                    }
                }
            } else {
                Log.e("Spinner selected. ", " Value $spinnerInitial")
            }
            spinnerInitial++
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    // Nothing starts when the finding or its inspectionFindingId is null.
    private fun startNoteActivity(findingData: InspectionFinding?) {
        findingData?.inspectionFindingId?.let { inspectionFindingId ->
            val intent = Intent(requireActivity(), NegativeNoteActivity::class.java)
            intent.putExtra(
                getString(R.string.unresolved_finding_intent_extra),
                inspectionFindingId
            )
            // The same key is written again below with localInspectionFindingId; a later putExtra
            // replaces the earlier value, so the note screen receives that id.
            intent.putExtra(getString(R.string.inspection_id), "")
            intent.putExtra(getString(R.string.unresolved_finding_flag_intent_extra), true)
            intent.putExtra(getString(R.string.main_contractor), 0)
            intent.putExtra(getString(R.string.note_list_type), FindingType.NEGATIVE.type)
            intent.putExtra(getString(R.string.category_id), findingData.categoryId)
            intent.putExtra(getString(R.string.question_id), findingData.questionId)
            intent.putExtra(getString(R.string.inspection_id), findingData.localInspectionFindingId)
            intent.putExtra(
                getString(R.string.inspection_finding_id),
                findingData.localInspectionFindingId
            )
            startActivity(intent)
            Log.e("Bahadur Activity", "Intent Finish")
            // Set after the note screen starts so that coming back to this fragment reloads page 0
            // in onResume.
            needToCallAPI = true
        }

    }

    // Reloads filters while keeping the current choices: when a saved index differs from the
    // spinner's position, spinnerInitial is set to 0 first, so the callback from that selection is
    // skipped and the counter reaches 1 for later user picks. The list is refreshed only when the
    // inspector or the project had no saved index and a default was applied. Example: saved
    // indices already shown on both spinners leave the list untouched.
    fun updateUnresolvedFindingFilters() {
        viewModel.fetchUnresolvedFindingFilters(requireActivity()) filters@{ result ->
            when (result) {
                is BahadurCompletion.Success -> {
                    if (!isAdded) return@filters
                    inspectorAdapter.updateList(viewModel.inspectors.toMutableList())
                    projectAdapter.updateList(viewModel.projects.toMutableList())
                    var shouldFetchFinding = false
                    viewModel.selectedInspectorIndex?.let { index ->
                        if (requireView().spnInspector.selectedItemPosition != index) {
                            spinnerInitial = 0
                            requireView().spnInspector.setSelection(index)
                        }
                    } ?: run {
                        // Without a saved inspector index, currentInspector and its index choose
                        // the position, falling back to the first entry.
                        viewModel.currentInspector?.let { inspectorId ->
                            viewModel.selectedInspector = inspectorId
                            viewModel.currentInspectorIndex?.let { index ->
                                requireView().spnInspector.setSelection(index, true)
                                viewModel.selectedInspector = viewModel.inspectors[index].userId
                            } ?: run {
                                requireView().spnInspector.setSelection(0)
                            }
                        } ?: run {
                            requireView().spnInspector.setSelection(0)
                        }
                        shouldFetchFinding = true
                    }

                    viewModel.selectedProjectIndex?.let { index ->
                        if (requireView().spnProject.selectedItemPosition != index) {
                            spinnerInitial = 0
                            requireView().spnProject.setSelection(index)
                        }
                    } ?: run {
                        requireView().spnProject.setSelection(0)
                        // Without a saved project index, the first project becomes the project
                        // filter.
                        viewModel.selectedProjectId = viewModel.projects[0].projectId
                        shouldFetchFinding = true
                    }

                    // Both adapters are notified after their lists and selections have changed.
                    inspectorAdapter.notifyDataSetChanged()
                    projectAdapter.notifyDataSetChanged()
                    if (shouldFetchFinding) {
                        refreshRecyclerView()
                    }
                }
                is BahadurCompletion.Error -> {
                    if (isAdded)
                        showOptionDialog(requireActivity(),
                                getString(R.string.alert_error_title),
                                result.errorMsg,
                                getString(R.string.alert_ok),
                                handler = AllUnresolvedFindingsUpdateUnresolvedFindingFiltersClosure1x1
                        )

                }
            }
        }
    }

    // First load: the overlay is shown at call time and hidden on either outcome while the
    // fragment is still added. On success, the inspector spinner goes to currentInspectorIndex or
    // 0, the project spinner goes to 0, and page 0 is always requested through
    // refreshRecyclerView.
    private fun fetchUnresolvedFindingFilters() {
        showProgress(true,requireView().progressbarLayout,requireView().progressBar)
        viewModel.fetchUnresolvedFindingFilters(requireActivity()) filters@{ result ->
            when (result) {
                is BahadurCompletion.Success -> {
                    if (!isAdded) return@filters
                    showProgress(false,requireView().progressbarLayout,requireView().progressBar)
                    inspectorAdapter.updateList(viewModel.inspectors.toMutableList())
                    projectAdapter.updateList(viewModel.projects.toMutableList())
                    viewModel.currentInspector?.let { inspectorId ->
                        Log.e("UnResolved Finding", "Current Inspector")
                        viewModel.selectedInspector = inspectorId
                        viewModel.currentInspectorIndex?.let { index ->
                            Log.e("UnResolved Finding", "Current Inspector " + index)
                            requireView().spnInspector.setSelection(index, true)
                            viewModel.selectedInspector = viewModel.inspectors[index].userId
                        } ?: run {
                            requireView().spnInspector.setSelection(0)
                        }
                    } ?: run {
                        requireView().spnInspector.setSelection(0)
                    }

                    // Only the spinner position is reset here; selectedProjectId keeps whatever
                    // value the view model holds.
                    requireView().spnProject.setSelection(0)

                    inspectorAdapter.notifyDataSetChanged()
                    projectAdapter.notifyDataSetChanged()
                    refreshRecyclerView()
                }
                is BahadurCompletion.Error -> {
                    if (isAdded) {
                        showProgress(false,requireView().progressbarLayout,requireView().progressBar)
                        showOptionDialog(requireActivity(),
                                getString(R.string.alert_error_title),
                                result.errorMsg,
                                getString(R.string.alert_ok),
                                handler = AllUnresolvedFindingsFetchUnresolvedFindingFiltersClosure1x1
                        )
                    }

                }
            }
        }
    }

    // Asks the view model for the unresolved count and sets it as the host's badge, or 0 on error.
    // The cast assumes the host is a DashboardActivity.
    private fun updateUnresolvedCount() {
        activity?.let {
            viewModel.fetchUnresolvedFindingCount(it) { result ->
                when (result) {
                    is UnresolvedFindingCountCompletion.Error -> {
                        if (isAdded && activity != null) {
                            (activity as DashboardActivity).setBadge(0)
                        }
                    }
                    is UnresolvedFindingCountCompletion.Success -> {
                        if (isAdded && activity != null) {
                            (activity as DashboardActivity).setBadge(result.count)
                        }
                    }
                }
            }
        }
    }
}
