/*
 * Shows the inspections of one inspection type, identified by the INSPECTION_TYPE_ID extra, in a
 * searchable, paged list. onCreate sets up the toolbar and then initView, which registers a Realm
 * change listener; on its first delivery that listener builds the adapter and search view and may
 * request a first server page. Downward paging (older data, on scroll) and upward refresh (on
 * pull) both build a FetchInspectionsRequest and call viewModel.fetchInspectionByPages. Their
 * callbacks only reset the isLoading and isLastPage flags, the footer and the spinners; they never
 * touch list data themselves.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.SearchView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.formatToServerDateTimeDefaults
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.adapter.AllInspectionAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view.NewInspectionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.view.InspectionDetailActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.viewmodel.InspectionListByTypeViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.view.PaginationScrollListener
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults

import kotlinx.android.synthetic.main.activity_construction_safety_layout.*

import java.util.Date

class InspectionListByTypeActivity : ParentActivity() {

    /**
     * Assigned only in initializeAdapter, on the first Realm delivery. Code paths that can run
     * earlier must check ::adapter.isInitialized, as the inspectionType observer does.
     */
    internal lateinit var adapter: AllInspectionAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Falls back to -1 when the extra is absent. The same id is passed to the adapter, to the
     * create screen and to every fetch request.
     */
    internal val inspectionTypeId by lazy { intent.getIntExtra("INSPECTION_TYPE_ID", -1) }
    val viewModel: InspectionListByTypeViewModel by lazy(InspectionListByTypeActivityViewModelClosure2(this))
    private var createButton: Button? = null

    private lateinit var inspectionTypeSearchView: SearchView

    /**
     * isLoading is true from loadPage until a fetch callback arrives. While it is set, further
     * page requests are ignored, so scrolling cannot start overlapping downward fetches.
     */
    var isLoading = false
    /**
     * Updated only from a successful downward fetch. An error leaves it unchanged, so scrolling
     * can retry the same page.
     */
    var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_construction_safety_layout)
        setupToolbar()
        initView()

    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.dashboardtoolbar, menu)
        return true
    }

    /**
     * The create button sits inside the action view of the actionDashBoardCreate item. It is
     * looked up again and its listener rebound on every menu preparation, so the listener always
     * refers to this activity and its current inspectionTypeId.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val alertMenuItem: MenuItem = menu.findItem(R.id.actionDashBoardCreate)
        val smartShiftMenu = alertMenuItem.actionView as FrameLayout
        createButton = smartShiftMenu.findViewById<View>(R.id.createButton) as Button
        // handler for button click
        createButton?.setOnClickListener {
            val intent = Intent(this, NewInspectionActivity::class.java)
            intent.putExtra("INSPECTION_TYPE", inspectionTypeId)
            BahadurConstants.bahStartActivity(this@InspectionListByTypeActivity, intent)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun initView() {
        // Only the INITIAL change set is handled; later change sets reach neither this listener
        // nor the adapter here. The adapter and search view are therefore created exactly once,
        // after Realm has loaded the first results.
        viewModel.inspections.addChangeListener { results: RealmResults<Inspection>, changeSet: OrderedCollectionChangeSet ->
            when {
                changeSet.state === OrderedCollectionChangeSet.State.INITIAL -> {
                    initializeAdapter(results)
                    initializedSearchView()
                    // With fewer than 10 cached inspections, a downward page is requested at once.
                    // For example, 3 local rows cannot fill the screen enough for the scroll
                    // listener to request more.
                    if (results.size < 10) {
                        loadPage()
                    }
                }
            }
        }
        // The inspection type can arrive before or after the Realm INITIAL callback, so the
        // adapter is refreshed only if it already exists. The title is set either way.
        viewModel.inspectionType.observe(this, Observer { inspectionType ->
            if (::adapter.isInitialized) {
                adapter.notifyDataSetChanged()
            }
            inspectionTypeTitle.text = inspectionType.name
        })

        layoutManager = BahadurLinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        inspectionList.layoutManager = layoutManager
        recyclerViewPagination()
        recyclerViewPullToRefresh()

        // cam button tap
        cam.setOnClickListener(InspectionListByTypeActivityInitViewClosure3(this))
    }

    /**
     * Shows the empty-state text when the adapter reports zero items. It therefore reflects the
     * filtered count after a search, not the total number of stored inspections.
     */
    private fun checkEmpty() {
        noDataTextView.visibility =
            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun initializedSearchView() {
        inspectionTypeSearchView = findViewById(R.id.inspectionTypeSearchView)
        inspectionTypeSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter.filter.filter(query)
                return false
            }

            // A null query leaves the filter unchanged, while an empty query filters with "" to
            // clear any previous search. Returning false in both listener methods leaves the
            // SearchView's default behaviour in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null) {
                    if (newText.isNotEmpty())
                        adapter.filter.filter(newText)
                    else
                        adapter.filter.filter("")
                }
                checkEmpty()
                return false
            }

        })
    }

    private fun initializeAdapter(results: RealmResults<Inspection>) {
        adapter =
            AllInspectionAdapter(
                results,
                false,
                inspectionTypeId,
                this@InspectionListByTypeActivity,
                viewModel.realm
            )
        // A tapped row opens the detail screen using the inspection's local id, not a server id.
        // The second handler argument is ignored.
        adapter.setHandler { inspection, _ ->
            val i = Intent(
                this@InspectionListByTypeActivity,
                InspectionDetailActivity::class.java
            )
            i.putExtra("details", inspection.localInspectionId)
            BahadurConstants.bahStartActivity(this@InspectionListByTypeActivity, i)
        }

        inspectionList.adapter = adapter
        checkEmpty()
    }

    /**
     * The scroll listener reads the activity's flags through isLastPage and isLoading. It calls
     * loadMoreItems, and so loadPage, only when its own threshold logic allows it.
     */
    private fun recyclerViewPagination() {
        inspectionList.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                loadPage()
            }

        })
    }

    /**
     * This is the only place isLoading is set to true. Setting it before the fetch starts blocks a
     * second call from the scroll listener while the first request is still pending.
     */
    private fun loadPage() {
        if (!isLoading) {
            isLoading = true

            adapter.enableFooter(isLoading)
            //Called for next page from server
            Log.e("Unresolved Finding", " Load More Count 1")
            getNextPageData()
        }
    }

    /**
     * The refreshing indicator is set explicitly and is cleared only by the fetch callback, on
     * success or on error. The empty check runs right away, not after new data arrives.
     */
    private fun recyclerViewPullToRefresh() {
        allInspectionSwipeRefreshLayout.setOnRefreshListener {
            Log.e("REFRESH LAyOUT", "on refresh Listener")
            allInspectionSwipeRefreshLayout.isRefreshing = true
            pullToRefreshFirstPage()
            checkEmpty()
        }
    }

    /**
     * Uses the UPWARD direction and leaves isLoading and isLastPage untouched, so a
     * pull-to-refresh does not interfere with downward paging state.
     */
    private fun pullToRefreshFirstPage() {
        val inspectionRequest = getInspectionRequest(SyncDirection.UPWARD)
        viewModel.fetchInspectionByPages(
            context = this,
            direction = SyncDirection.UPWARD,
            inspectionRequest = inspectionRequest
        ) { result ->
            when (result) {
                is SyncCompletion.Error -> {
                    allInspectionSwipeRefreshLayout.isRefreshing = false

                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        result.errorMsg,
                        getString(R.string.alert_ok),
                        handler = InspectionListByTypeActivityPullToRefreshFirstPageClosure1x1x1
                    )
                }
                is SyncCompletion.Success -> {
                    allInspectionSwipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * The full-screen progress and the adapter footer are both shown while a page loads. Both
     * outcomes hide them and clear isLoading, but only success copies the server's isLastPage.
     */
    private fun getNextPageData() {
        val inspectionRequest = getInspectionRequest(SyncDirection.DOWNWARD)
        showProgress(true, progressbarLayout, progressBar)
        viewModel.fetchInspectionByPages(
            context = this,
            direction = SyncDirection.DOWNWARD,
            inspectionRequest = inspectionRequest
        ) { result ->
            when (result) {
                is SyncCompletion.Error -> {
                    isLoading = false
                    adapter.enableFooter(isLoading)
                    showProgress(false, progressbarLayout, progressBar)

                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        result.errorMsg,
                        getString(R.string.alert_ok),
                        handler = InspectionListByTypeActivityGetNextPageDataClosure1x1x1
                    )
                }
                is SyncCompletion.Success -> {
                    isLoading = false
                    isLastPage = result.isLastPage
                    adapter.enableFooter(isLoading)
                    showProgress(false, progressbarLayout, progressBar)
                }
            }
        }
    }

    /**
     * Both directions send page 0 with 20 items and only common inspections for this type. The
     * sync date taken from the cached inspection type is what moves paging forward; when the type
     * has not loaded yet, the current time is sent instead.
     */
    private fun getInspectionRequest(direction: SyncDirection) = when (direction) {
        SyncDirection.DOWNWARD ->
            FetchInspectionsRequest(
                pageSize = 20,
                pageNumber = 0,
                syncDate = (viewModel
                    .inspectionType
                    .value?.downwardInspectioTypeSyncDate
                    ?: Date()).formatToServerDateTimeDefaults(),
                clientId = BahadurConstants.getClientId(this),
                direction = direction.rawValue,
                startDate = null,
                endDate = null,
                inspectionTypeId = inspectionTypeId,
                inspectionRequestType = InspectionRequestType.OnlyCommonInspections.value
            )

        // Upward requests use startedInspectioTypeSyncDate, whereas downward requests use
        // downwardInspectioTypeSyncDate. This keeps a separate cursor for each direction.
        SyncDirection.UPWARD ->
            FetchInspectionsRequest(
                pageSize = 20,
                pageNumber = 0,
                syncDate = (viewModel
                    .inspectionType
                    .value?.startedInspectioTypeSyncDate ?: Date()).formatToServerDateTimeDefaults(),
                clientId = BahadurConstants.getClientId(this),
                direction = direction.rawValue,
                startDate = null,
                endDate = null,
                inspectionTypeId = inspectionTypeId,
                inspectionRequestType = InspectionRequestType.OnlyCommonInspections.value
            )

    }
}
