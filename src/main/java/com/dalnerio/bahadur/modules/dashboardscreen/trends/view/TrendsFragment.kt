/*
 * Shows trend graphs in a paged view, filtered by three spinners: project, contractor and
 * inspection type. onCreate runs init, which gets the TrendsViewModel, builds the pager adapter
 * and subscribes to the view model's filter lists. Each list builds its spinner adapter on its
 * first emission and refreshes that adapter on later ones. onViewCreated styles the page
 * indicator, resets the spinners through updateFilter and fetches graphs. Each accepted spinner
 * change writes the chosen id into the view model and fetches again, and showing the fragment
 * after it was hidden repeats the reset and the fetch.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.TrendsCompletion
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.common.extension.showProgress
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.modules.dashboardscreen.trends.adapter.TrendsPagerAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.trends.viewmodel.TrendsViewModel
import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter
import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerRealmAdapter
import com.rd.animation.type.AnimationType
import com.rd.draw.data.Orientation
import com.rd.draw.data.RtlMode

import kotlinx.android.synthetic.main.fragment_trends.*

class TrendsFragment : Fragment(), AdapterView.OnItemSelectedListener,
    ViewPager.OnPageChangeListener {
    // ViewModel
    private lateinit var viewModel: TrendsViewModel
    // Adapters
    private lateinit var projectAdapter: SpinnerRealmAdapter<Project>
    // Built on the first projectContractors emission; onItemSelected and the ongoing observer call
    // updateList on it, so both need that emission to have arrived first.
    private lateinit var contractorAdapter: SpinnerAdapter
    private lateinit var inspectionTypeAdapter: SpinnerRealmAdapter<InspectionType>
    // Created in init only when the fragment has an activity; updateFilter, fetchTrendsGraphAPI
    // and onHiddenChanged all read it.
    private lateinit var trendsAdapter: TrendsPagerAdapter

    // Counts selection callbacks so the initial spinner callback does not trigger a fetch
    private var check = 0

    companion object {
        fun newInstance(): TrendsFragment {
            return TrendsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are tied to the fragment rather than to its view, so subscribing here
        // keeps one set of observers for the fragment's whole lifetime.
        init()
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        return inflater.inflate(R.layout.fragment_trends, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateIndicator()
        // updateFilter resets check to 0 before the fetch, so the first selection callback after
        // it is counted and skipped instead of starting another fetch.
        updateFilter()
        fetchTrendsGraphAPI()
    }

    private fun updateFilter() {
        // After this reset the next selection callback raises check to 1 and onItemSelected
        // ignores it; only the second and later callbacks fetch.
        check = 0
        // Passing false asks the spinner not to animate the jump back to the first item; the
        // listeners are attached only after all three resets.
        spnTrendsInspectionType.setSelection(0, false)
        spnTrendsContractor.setSelection(0, false)
        spnTrendsProject.setSelection(0, false)
        spnTrendsInspectionType.onItemSelectedListener = this
        spnTrendsContractor.onItemSelectedListener = this
        spnTrendsProject.onItemSelectedListener = this

        trendsPager.addOnPageChangeListener(this)
        // Assigning the adapter here also reattaches it when the fragment is shown again after
        // onHiddenChanged cleared its graphs.
        trendsPager.adapter = trendsAdapter
    }

    fun init() {
        // Scoped to this fragment, so the filter ids the other methods set on it outlive
        // configuration changes of the fragment.
        viewModel = ViewModelProvider(this).get(TrendsViewModel::class.java)

        // With no activity yet, neither the pager adapter nor any subscription is set up, and
        // those lateinit fields stay unassigned.
        activity?.let { context ->
            // Trends list
            trendsAdapter = TrendsPagerAdapter(context)
            // Subscribe to filters
            subscribeInspectionType()
            subscribeProject()
            subscribeProjectContractor()
        }
    }

    // MARK: Conform Inspection Type (Realm)
    private fun subscribeInspectionType() {
        // >>Once (first time load)>>Adapters
        viewModel.inspectionTypes.observeOnce(this, Observer {
            // First emission only: builds the adapter and binds it to the spinner, and the plain
            // observer below keeps it current after that.
            inspectionTypeAdapter = SpinnerRealmAdapter(requireContext(), it)
            spnTrendsInspectionType.adapter = inspectionTypeAdapter
        })

        // >>Adapters
        viewModel.inspectionTypes.observe(this, Observer {
            // Depends on the observeOnce observer, registered just above, having already assigned
            // inspectionTypeAdapter.
            inspectionTypeAdapter.updateList(it)
        })
    }


    // MARK: Conform Project (Realm)
    /**
     * Subscribe to Project data
     */
    private fun subscribeProject() {
        // >>Once (first time load)>>Adapters
        viewModel.projects.observeOnce(this, Observer {
            // Project adapter
            projectAdapter = SpinnerRealmAdapter(requireContext(), it)
            // Spinner datasource
            spnTrendsProject.adapter = projectAdapter
        })

        // >>Adapters
        viewModel.projects.observe(this, Observer {
            projectAdapter.updateList(it)
        })
    }

    /**
     * Subscribe to Project Contractors data
     */
    private fun subscribeProjectContractor() {
        viewModel.projectContractors.observeOnce(this, Observer {
            // Gets the dropdown from the view model without a project, unlike the later observer,
            // which narrows the list to the selected project.
            contractorAdapter = SpinnerAdapter(requireContext(), viewModel.getContractorsDropDown())
            spnTrendsContractor.adapter = contractorAdapter
        })
        // Update adapter UI with second time load
        viewModel.projectContractors.observe(this, Observer {
            // Get contractor list for selected project to update adapter
            val project = spnTrendsProject.selectedItem as? Project
            // as? gives null when the spinner holds no Project, and that null is passed on to
            // getContractorsDropDown.
            contractorAdapter.updateList(viewModel.getContractorsDropDown(project))
        })
    }

    private fun updateIndicator() {
        pageIndicatorView.setRadius(4)
        pageIndicatorView.setAnimationType(AnimationType.WORM)
        pageIndicatorView.setOrientation(Orientation.HORIZONTAL)
        pageIndicatorView.setRtlMode(RtlMode.Auto)
        pageIndicatorView.setInteractiveAnimation(true)
        // Auto visibility and fade on idle let the indicator hide or fade by itself, without this
        // class toggling it.
        pageIndicatorView.setAutoVisibility(true)
        pageIndicatorView.setFadeOnIdle(true)
    }

    override fun onPageSelected(position: Int) {
        // Page index 1 blocks taps on the contractor filter and greys it out, and any other page
        // restores it; for example, swiping from page 0 to page 1 drops the alpha from 1 to 0.5.
        if (position == 1) {
            spnTrendsContractor.isEnabled = false
            spnTrendsContractor.isClickable = false
            spnTrendsContractor.alpha = 0.5f
        } else {
            spnTrendsContractor.isEnabled = true
            spnTrendsContractor.isClickable = true
            spnTrendsContractor.alpha = 1f
        }
    }

    // Required by the page listener interface; scroll progress needs no handling here, nor do
    // state changes below.
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Change in filter data
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.let {
            // Pre-increment: after updateFilter sets check to 0, the first callback makes it 1 and
            // is dropped, while the second makes it 2 and goes ahead, as does each later one.
            if (++check > 1) {
                when (it.id) {
                    R.id.spnTrendsProject -> {
                        val project = spnTrendsProject.selectedItem as Project
                        // The chosen project id is stored before the contractor list is rebuilt
                        // for that same project.
                        viewModel.projectId = project.projectId
                        contractorAdapter.updateList(viewModel.getContractorsDropDown(project)) // Get contractor list for selected project
                        spnTrendsContractor.setSelection(0) // Reset selection after updating list
                    }
                    R.id.spnTrendsContractor -> {
                        // Selected contractor
                        viewModel.projectContractorId =
                            (spnTrendsContractor.selectedItem as ProjectContractor).projectContractorId
                    }
                    R.id.spnTrendsInspectionType -> {
                        // Selected Inspection type
                        viewModel.inspectionTypeId =
                            (spnTrendsInspectionType.selectedItem as InspectionType).inspectionTypeId
                    }
                }
                // Runs once per accepted callback from any of the three spinners, using whatever
                // ids the view model holds at that point.
                fetchTrendsGraphAPI()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun fetchTrendsGraphAPI() {
        // The progress overlay is shown only while the fragment is added; the request itself is
        // sent either way.
        if (isAdded) {
            showProgress(true, progressbarLayout, progressBar)
        }
        // The result comes back through the lambda as a TrendsCompletion: either Success, carrying
        // userGraphs, or Error, carrying errorMsg.
        viewModel.fetchTrendsGraphAPI(requireContext()) { trendCompletion ->
            when (trendCompletion) {
                is TrendsCompletion.Success -> {
                    // Add to list
                    if (trendCompletion.userGraphs.size > 0) {
                        noDataTextView.visibility = View.GONE
                        trendsAdapter.setUserGraphs(trendCompletion.userGraphs)
                        // Setting the adapter again after new graphs makes the pager rebuild its
                        // pages from the updated list.
                        trendsPager.adapter = trendsAdapter
                    } else {
                        // On an empty result the old graphs are dropped and the no-data text is
                        // shown, so stale pages do not stay behind the message.
                        trendsAdapter.clearAllGraphs()
                        noDataTextView.visibility = View.VISIBLE
                    }
                    // Progress View
                    if (isAdded) {
                        showProgress(false, progressbarLayout, progressBar)
                    }
                }
                is TrendsCompletion.Error -> {
                    // The overlay is hidden first, and the error dialog is shown only when an
                    // activity is present and the fragment is still added.
                    if (isAdded) {
                        showProgress(false, progressbarLayout, progressBar)
                    }
                    activity?.let {
                        if (this.isAdded) {
                            // handler is given a fixed object rather than a lambda, so what
                            // pressing OK does is left to that object.
                            showOptionDialog(
                                activity = it,
                                title = getString(R.string.alert_error_title),
                                message = trendCompletion.errorMsg,
                                handler = TrendsFragmentFetchTrendsGraphAPIClosure1x1x1,
                                positiveOptString = getString(R.string.alert_ok)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding drops the current graphs; showing again resets all three spinners to their first
        // item, resets the check counter and fetches afresh.
        if (hidden) {
            trendsAdapter.clearAllGraphs()
        } else {
            updateFilter()
            fetchTrendsGraphAPI()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Logs at error level with a fixed tag only to trace the lifecycle; nothing else happens
        // on detach.
        Log.e("FragmentLifeCycle", "onDetach")
    }
}
