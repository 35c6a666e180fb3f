package com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bvapp.arcmenulibrary.widget.FloatingActionButton
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.models.UserFeatures
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.view.ContractorSelectionDialog
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.viewmodel.AddContractorViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view.CategoryInfoActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.adapter.ContractorInfoExpListAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.adapter.GeneralContractorRecyclerViewAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager
import io.realm.RealmList
import kotlinx.android.synthetic.main.activity_contractor_details_layout.*
import java.io.Serializable

class ContractorDetailsActivity : ParentActivity() {

    private val viewModel: AddContractorViewModel by lazy(ContractorDetailsActivityViewModelClosure2(this))

    //region Variables
    val inspectionID: String by lazy {
        intent.getStringExtra(getString(R.string.inspection_id))!!
    }

    val projectID: Int by lazy {
        intent.getIntExtra(getString(R.string.inspection_project_id),0)
    }

    private lateinit var expandableListView: ExpandableListView
    private lateinit var generalContractorRecycledView: RecyclerView
    private lateinit var adapter: ContractorInfoExpListAdapter
    private var groupPositionToAddSubContractor: Int = -1
    private lateinit var gcAdapter: GeneralContractorRecyclerViewAdapter
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contractor_details_layout)
        setupToolbar()
        subscribeProject()
        init()
        quickMenu()
    }

    private fun subscribeInspection(project: Project, userPermission: List<ProjectPermission>) {
        viewModel.inspection.observeOnce(this) { inspection ->
            project.contractors?.let { contractors ->

                this.setGeneralContractorAdapter(contractors, inspection)
                this.setExpandableListAdapter(contractors, inspection, userPermission)

            }
        }
    }

    private fun subscribeProject() {
        viewModel.project.observeOnce(this) { project ->
            with(viewModel){
                setUserPermission(project.getPermission(listOf(UserFeatures.ALLCONTRACTORS, UserFeatures.ASSIGNEDCONTRACTORS).toMutableList()))
                subscribeInspection(project, this.userPermission)
            }
        }
        viewModel.project.observe(this) { project ->
            project.contractors?.let { contractors ->

                if (::adapter.isInitialized) {
                    adapter.updateData(getContractorDetails(contractors))
                }
                if (::gcAdapter.isInitialized) {
                    gcAdapter.updateData(getGeneralContractorList(contractors))
                }
            }
        }
    }

    //region NavigationMenu Inspection Summary
    /**
     * navigation menu handler
     */
    private fun launchInspectionSummery() {
        viewModel.inspection.value?.let {
            BahadurConstants.bahStartActivity(
                this, Intent(this, InspectionSummary::class.java).apply {
                    putExtra(getString(R.string.inspection_id), it.localInspectionId)
                })
        }

    }
    //endregion

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * On Create menu toolbar
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.contractortoolbar, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val navAddMenu = menu.findItem(R.id.actionAddContractor)
        navAddMenu.let { item ->
            val rootView = item.actionView as FrameLayout
            val button = rootView.findViewById<View>(R.id.navAddContractorButton) as Button
            NetworkCheck.getInstance(this).let { ncheck ->
                if(ncheck.isAppOnline()){
                    var isAccess = false
                    for (projectPermission in viewModel.userPermission) {
                        if (projectPermission.shouldBeAbleTo(UserAccess.CanAdd)) {
                            isAccess = true
                        }
                    }
                    if (isAccess) {
                        button.visibility = View.VISIBLE
                        button.setOnClickListener {
                            showContractorDialog(true)
                        }
                    } else {
                        button.visibility = View.GONE
                    }
                } else {
                    button.visibility = View.GONE
                }
            }

        }

        return super.onPrepareOptionsMenu(menu)
    }

    private fun init() {
        expandableListView = findViewById(R.id.expListViewContractorInfo)
        expandableListView.setNestedScrollingEnabled(true);

        generalContractorRecycledView = findViewById(R.id.generalContractorList)
        generalContractorRecycledView.setNestedScrollingEnabled(false);
        generalContractorRecycledView.layoutManager = BahadurLinearLayoutManager(this)


    }

    private fun setGeneralContractorAdapter(
        contractors: RealmList<ProjectContractor>,
        inspection: Inspection
    ) {
        val gcList = getGeneralContractorList(contractors)
        gcAdapter = GeneralContractorRecyclerViewAdapter(
            gcList, inspection
        ).apply {
            setItemClickListener { generalContractor ->
                startCategory(generalContractor)
            }
        }
        generalContractorRecycledView.adapter = gcAdapter
    }

    private fun getGeneralContractorList(contractors: RealmList<ProjectContractor>): MutableList<ProjectContractor> {
        val gcList: MutableList<ProjectContractor> = mutableListOf()
        if (contractors.size > 0) {
            // contractor type 1: general contractors
            gcList.addAll(contractors.filter {
                (it.contractorType?.contractorTypeId ?: 0) == 1
            })

            return gcList.sortedWith(ContractorDetailsActivityGetGeneralContractorListInlinedSortedByClosure<ProjectContractor>()).toMutableList()

        }
        return mutableListOf()
    }

    private fun setExpandableListAdapter(
        contractors: RealmList<ProjectContractor>,
        inspection: Inspection,
        userPermission: List<ProjectPermission>
    ) {
        adapter =
            ContractorInfoExpListAdapter(this, getContractorDetails(contractors), inspection, userPermission)
                .apply {
                    setViewClickListener(object : ContractorInfoExpListAdapter.ItemClickListener {
                        override fun mainContractorClicked(group: ProjectContractor) {
                            startCategory(group)
                        }

                        override fun childContractorClicked(child: ProjectContractor) {
                            startCategory(child)
                        }

                        override fun expandGroup(groupPosition: Int) {
                            expandableListView.expandGroup(groupPosition)
                        }

                        override fun collapseGroup(groupPosition: Int) {
                            expandableListView.collapseGroup(groupPosition)
                        }

                        override fun addSubContractor(groupPosition: Int) {
                            groupPositionToAddSubContractor = groupPosition
                            showContractorDialog(false)
                        }

                    })
                }

        expandableListView.setAdapter(adapter)
        val groupCount = adapter.groupCount
        for (i in 0 until groupCount) {
            expandableListView.expandGroup(i);
        }
    }

    private fun startCategory(contractor: ProjectContractor) {
        viewModel.inspection.value?.let {
            BahadurConstants.bahStartActivity(
                this, Intent(this, CategoryInfoActivity::class.java).apply {
                    this.putExtra(getString(R.string.main_contractor), contractor.projectContractorId as Serializable)
                    this.putExtra(getString(R.string.inspection_id), it.localInspectionId)
                    this.putExtra(getString(R.string.inspection_project_id), this@ContractorDetailsActivity.projectID)
                })
        }
    }

    private fun getContractorDetails(contractors: RealmList<ProjectContractor>): MutableList<ProjectContractor> {
        val contractorList: MutableList<ProjectContractor> = mutableListOf()
        // contractor type 2: main contractors
        contractorList.addAll(contractors.filter {
            (it.contractorType?.contractorTypeId ?: 0) == 2
        })

        return contractorList.sortedWith(ContractorDetailsActivityGetContractorDetailsInlinedSortedByClosure<ProjectContractor>()).toMutableList()

    }

    private fun showContractorDialog(isMainContractor: Boolean) {
        ContractorSelectionDialog {
            if (NetworkCheck.getInstance(this).isNetworkAvailable()){
                if (isMainContractor) {
                    addContractorAPI(it, null)
                } else {
                    val mainContractor =
                        this.adapter.mainContractorList[groupPositionToAddSubContractor]
                    val mainContractorID = mainContractor.contractorId ?: 0
                    addContractorAPI(it, mainContractorID)
                }
            } else {
                showOptionDialog(
                    this,
                    getString(R.string.alert_error_title),
                    getString(R.string.add_contractor_offline_not_supported),
                    getString(R.string.alert_ok),
                    handler = ContractorDetailsActivityShowContractorDialogClosure1x1
                )
            }
        }.create(
            this,
            layoutInflater,
            isMainContractor, viewModel
        )
    }

    private fun addContractorAPI(projectContractor: ProjectContractor, parentContractorId: Int?) {
        showProgress(true, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
        viewModel.addContractor(
            this,
            projectContractor.contractorId,
            projectContractor.companyName,
            projectContractor.contractorType?.contractorTypeId ?: 2,
            parentContractorId,
            viewModel.inspection.value?.projectId ?: 0
        ) { result ->
            if (result is NoteCompletion.Success) {
                showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                viewModel.project.value?.let {
                    it.contractors?.let { contractors ->
                        adapter.notifyDataSetChanged()
                        adapter.updateData(getContractorDetails(contractors))
                    }
                }
            } else if (result is NoteCompletion.Error) {
                showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))

                showOptionDialog(
                    this,
                    getString(R.string.alert_error_title),
                    result.errorMsg,
                    getString(R.string.alert_ok),
                    handler = ContractorDetailsActivityAddContractorAPIClosure1x1
                )
            }
        }
    }

    private fun quickMenu() {
        arcMenu.showTooltip(false)
        arcMenu.setIcon(getDrawable(R.mipmap.ic_menu_3dots_white))

        arcMenu.setOnClickListener {
            if(arcMenu.isOpen()){
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }else{
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.black_transparent))
            }

        }
        val item1 = FloatingActionButton(this)
        item1.setSize(FloatingActionButton.SIZE_MINI)
        item1.setIcon(R.drawable.ic_plus_minus_blue)
        item1.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(item1.getIntrinsicHeight())
        arcMenu.addItem(item1, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            launchInspectionSummery()
        }

        val item2 = FloatingActionButton(this)
        item2.setSize(FloatingActionButton.SIZE_MINI)
        item2.setIcon(R.drawable.ic_home_icon)
        item2.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(item2.getIntrinsicHeight())

        arcMenu.addItem(item2, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            BahadurConstants.bahStartActivity(this, Intent(this, DashboardActivity::class.java))
            finish()
        }
    }

}
