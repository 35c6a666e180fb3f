/*
 * Shows the categories of one inspection for one contractor, and sends the user from them to
 * question lists, pre-planning notes, note lists and the summary, contractor and home screens.
 * Loading is chained from onCreate. The first inspection emitted starts the project, contractor,
 * pre-planning finding and permission subscriptions, and the contractor in turn triggers the
 * category fetch that builds the adapter. The activity and view model share state: the inspection
 * field, the view model's permission LiveData and stored project contractor, and the badge and
 * button views taken from the options menu. Menu creation and data arrival can happen in either
 * order, so every refresh checks isInitialized or null first, and onResume runs the refreshes
 * again.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bvapp.arcmenulibrary.ArcMenu
import com.bvapp.arcmenulibrary.widget.FloatingActionButton
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.models.UserFeatures
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.adapters.CategoryInfoAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.viewmodel.CategoriesViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view.PrePlanningNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view.NotesListActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view.QuestionsList

/**
 * Receives row callbacks from CategoryInfoAdapter through categoryItemClick and prePlanningClick.
 */
class CategoryInfoActivity : ParentActivity(), CategoryInfoAdapter.ItemClickListener {
    /**
     * A new adapter is assigned in fetchCategories on every category emission; before the first
     * one it is uninitialized, which is why callers check isInitialized.
     */
    internal lateinit var categoryInfoAdapter: CategoryInfoAdapter
    /**
     * Both views come from the action view of the options menu, so they exist only after
     * onCreateOptionsMenu has run.
     */
    internal lateinit var badgeTextView: TextView
    internal lateinit var prePlanningButton: TextView
    /**
     * Null until subscribeInspection receives its first inspection; the refresh and click methods
     * do nothing while it is null.
     */
    private var inspection: Inspection? = null
    /**
     * Defaults to 0 when the extra is absent; it is only forwarded to the screens this activity
     * opens, while the project is loaded from the inspection's own projectId.
     */
    private val projectID by lazy { intent.getIntExtra(getString(R.string.inspection_project_id), 0) }
    /**
     * ViewModelProvider returns the same CategoriesViewModel for this activity, so permission and
     * contractor state stored there is shared by all methods below.
     */
    private val viewModel: CategoriesViewModel by lazy {
        ViewModelProvider(this).get(CategoriesViewModel::class.java)
    }
    /**
     * Defaults to 0 when missing; it selects the contractor, filters the pre-planning findings and
     * is forwarded as the main_contractor extra.
     */
    private val contractorId by lazy {
        intent.getIntExtra(
            getString(R.string.main_contractor), 0
        )
    }
    private val inspectionID:String? by lazy {
        intent.getStringExtra(getString(R.string.inspection_id))
    }

    /**
     * The loads are asynchronous, so their results may arrive before or after the toolbar menu
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_info_layout)
        subscribeInspection()
        setupToolbar()
        quickMenu()
    }

    /**
     * Returning from the note screens can change the note counts, so button visibility, the badge
     * and the adapter rows are recomputed here.
     */
    override fun onResume() {
        super.onResume()
        updatePrePlanningActionBarButton()
        refreshGenericPrePlanningCount()
        if (this::categoryInfoAdapter.isInitialized) {
            categoryInfoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The title is cleared and a custom back icon is set before the toolbar becomes the support
     * action bar.
     */
    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_nav_back)
        findViewById<Toolbar>(R.id.toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Up navigation behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The menu item's action view is a ConstraintLayout holding the button and badge; a click
     * anywhere on it opens generic pre-planning, and visibility is applied at once in case
     * permission and inspection loaded before the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.apply {
            inflate(R.menu.preplanning_button, menu)
        }
        menu?.let {
            val item = it.findItem(R.id.actionAddPrePlanning)
            val actionBarButton = item.actionView as ConstraintLayout
            badgeTextView = actionBarButton.findViewById<View>(R.id.prePlanningBadge) as TextView
            prePlanningButton = actionBarButton.findViewById<View>(R.id.prePlanningButton) as TextView
            actionBarButton.setOnClickListener {
                genericPrePlanningClickEvent()
            }
            updatePrePlanningActionBarButton()
        }
        return true
    }

    /**
     * The observer stays active for the activity's lifetime, so each later permission value
     * re-applies visibility; a null permission hides both the button and the badge.
     */
    private fun setPermission(inspection: Inspection) {
        viewModel.getUserPermission().observe(this, Observer {
            if (it != null) {
                refreshPermission(inspection, permission = it)
            } else {
                if (this::prePlanningButton.isInitialized) {
                    prePlanningButton.visibility = View.GONE
                }
                if (this::badgeTextView.isInitialized) {
                    badgeTextView.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Shown only when the inspection has pre-planning enabled and the permission grants CanAdd or
     * CanEdit for the inspector's user id. For example, enabled with CanAdd false and CanEdit true
     * shows both views; when disabled they are hidden regardless of access. The count refresh
     * afterwards may hide the badge again if the count is 0.
     */
    private fun refreshPermission(inspection: Inspection, permission: ProjectPermission) {
        if (inspection.isPrePlanningEnabled && permission.run {
                this.shouldBeAbleTo(
                    UserAccess.CanAdd,
                    inspection.inspector?.userId
                ) || this.shouldBeAbleTo(
                    UserAccess.CanEdit,
                    inspection.inspector?.userId
                )
            }) {
            if (this::prePlanningButton.isInitialized) {
                prePlanningButton.visibility = View.VISIBLE
            }
            if (this::badgeTextView.isInitialized) {
                badgeTextView.visibility = View.VISIBLE
            }
            refreshGenericPrePlanningCount()
        } else {
            if (this::prePlanningButton.isInitialized) {
                prePlanningButton.visibility = View.GONE
            }
            if (this::badgeTextView.isInitialized) {
                badgeTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Only the first inspection emission is used, and it starts the other subscriptions;
     * setPermission comes last so its observer starts after the project fetch has begun.
     */
    private fun subscribeInspection() {
        viewModel.fetchInspectionAsync(inspectionID!!)
            .observeOnce(this, Observer {
                inspection = it
                subscribeProject(it.projectId)
                subscribeProjectContractor(inspection = it)
                subscribePrePlanningFindings()
                setPermission(inspection = it)
            })
    }

    /**
     * Writing the project's ALLINSPECTIONS permission into the shared LiveData is what fires the
     * observer registered in setPermission.
     */
    private fun subscribeProject(projectId: Int) {
        viewModel.fetchProjectAsync(projectId).observeOnce(this, androidx.lifecycle.Observer {
            viewModel.getUserPermission().value = it.getPermission(UserFeatures.ALLINSPECTIONS)
        })
    }

    /**
     * Observed continuously. Each change in the findings rebinds the rows and updates the badge,
     * but only once the adapter exists.
     */
    private fun subscribePrePlanningFindings() {
        viewModel.fetchPrePlanningFindingList(inspectionID!!, contractorId).observe(this,
            Observer {
                if (this::categoryInfoAdapter.isInitialized) {
                    categoryInfoAdapter.notifyDataSetChanged()
                    refreshGenericPrePlanningCount()
                }
            })
    }

    /**
     * The contractor is stored in the view model before categories are fetched, so
     * getProjectContractor is set for note counts by the time the adapter is built.
     */
    private fun subscribeProjectContractor(inspection: Inspection) {
        viewModel.fetchProjectContractorAsync(contractorId)
            .observeOnce(this, Observer {
                viewModel.setProjectContractor(it)
                fetchCategories(inspection, it)
                if (!TextUtils.isEmpty(it.companyName)) {
                    findViewById<TextView>(R.id.mainContractorName).text = it.companyName
                }
            })
    }

    /**
     * Each emission builds a new adapter with the permission value current at that moment, which
     * is null if the project has not emitted yet; the action bar button and badge are then
     * refreshed against the same data.
     */
    private fun fetchCategories(inspection: Inspection, projectContractor: ProjectContractor) {
        viewModel.fetchAllCategoriesAsync(inspection.inspectionTypeId)
            .observe(this, Observer {
                val categoryList = it.toMutableList()
                val permission = viewModel.getUserPermission().value
                categoryInfoAdapter = CategoryInfoAdapter(
                    categoryList,
                    inspection,
                    projectContractor,
                    permission
                )
                categoryInfoAdapter.setItemClickListener(this)
                // A one-column grid lays the categories out as a single vertical list.
                findViewById<RecyclerView>(R.id.rvCategory).layoutManager = androidx.recyclerview.widget.GridLayoutManager(
                    this,
                    1
                )
                findViewById<RecyclerView>(R.id.rvCategory).adapter = categoryInfoAdapter

                updatePrePlanningActionBarButton()
                refreshGenericPrePlanningCount()
                categoryInfoAdapter.notifyDataSetChanged()
            })
    }

    /**
     * Does nothing until both the inspection and a permission value are available.
     */
    private fun updatePrePlanningActionBarButton() {
        val inspectionItem = this.inspection ?: return

        viewModel.getUserPermission().value?.let {
            refreshPermission(inspection = inspectionItem, permission = it)
        }
    }

    /**
     * Counts pre-planning notes with a null category for the current project contractor. If any
     * exist the note list opens; otherwise the new-note screen opens directly.
     */
    private fun genericPrePlanningClickEvent() {
        val inspectionItem = inspection
        if (inspectionItem != null) {
            if (inspectionItem.getNoteCount(
                    FindingType.PREPLANNING.type,
                    null,
                    viewModel.getProjectContractor()?.projectContractorId
                ) > 0
            ) {
                startFindingsList(null, FindingType.PREPLANNING.type)
            } else {
                addPrePlanningNote(
                    null,
                    FindingType.PREPLANNING.type,
                    Intent(this, PrePlanningNoteActivity::class.java)
                )
            }
        }
    }

    /**
     * Shows the count when above zero, so 3 notes display "3", and hides the badge at 0. Each
     * branch logs under the "Categories" tag, including when the badge or inspection is not
     * available yet.
     */
    private fun refreshGenericPrePlanningCount() {
        val inspection1 = this.inspection
        if (inspection1 != null) {
            Log.e("Categories" , "projectContractorId ${viewModel.getProjectContractor()?.projectContractorId}" )
            val count = inspection1.getNoteCount(
                FindingType.PREPLANNING.type,
                null,
                viewModel.getProjectContractor()?.projectContractorId
            )
            Log.e("Categories" , "count $count" )
            if (this::badgeTextView.isInitialized) {
                if (count > 0) {
                    badgeTextView.visibility = View.VISIBLE
                    badgeTextView.text = count.toString()
                } else {
                    badgeTextView.visibility = View.GONE
                }
            } else {
                Log.e("Categories" , "badgeTextView is null " )
            }
        } else {
            Log.e("Categories" , "Inspection is Null" )
        }
    }

    /**
     * Opens the question list for the tapped category with the same contractor, inspection and
     * project extras.
     */
    override fun categoryItemClick(categoryItem: Category, position: Int) {
        with(Intent(this, QuestionsList::class.java)) {
            putExtra(getString(R.string.category_id), categoryItem.categoryId)
            putExtra(getString(R.string.main_contractor), contractorId)
            putExtra(getString(R.string.inspection_id), inspectionID)
            putExtra(getString(R.string.inspection_project_id), projectID)
            BahadurConstants.bahStartActivity(this@CategoryInfoActivity, this)
        }
    }

    /**
     * A positive count opens the note list filtered by this category. Otherwise the condition
     * parses as null || (!CanAdd && !CanEdit), so a permission holding only CanEdit skips the
     * dialog and opens a new note.
     */
    override fun prePlanningClick(categoryItem: Category, position: Int, prePlanningCount: Int) {
        if (prePlanningCount > 0) {
            startFindingsList(categoryItem?.categoryId, FindingType.PREPLANNING.type)
        } else {
            if (viewModel.getUserPermission().value == null || !viewModel.getUserPermission().value!!.shouldBeAbleTo(
                    UserAccess.CanAdd,
                    inspection?.inspector?.userId
                ) && !viewModel.getUserPermission().value!!.shouldBeAbleTo(
                    UserAccess.CanEdit,
                    inspection?.inspector?.userId
                )
            ) {
                // The dialog's second button text is empty, and the return stops the note screen
                // from opening.
                showOptionDialog(
                    this, getString(R.string.alert_info_title),
                    getString(R.string.user_permission_alert_msg), getString(R.string.alert_ok),
                    ""
                ) { CategoryInfoActivityPrePlanningClickClosure(it) }
                return
            }
            addPrePlanningNote(
                categoryItem?.categoryId,
                FindingType.PREPLANNING.type,
                Intent(this, PrePlanningNoteActivity::class.java)
            )
        }
    }

    /**
     * Marks the note as new with is_new true; a null category id leaves the category extra out,
     * which is how generic pre-planning notes are opened.
     */
    private fun addPrePlanningNote(categoryID: Int?, type: String, intent: Intent) {
        intent.run {
            putExtra(getString(R.string.main_contractor), contractorId)
            categoryID?.let {
                putExtra(getString(R.string.category_id), it)
            }
            putExtra(getString(R.string.note_list_type), type)
            putExtra(getString(R.string.inspection_id), inspectionID)
            putExtra(getString(R.string.is_new), true)
            putExtra(getString(R.string.inspection_project_id), projectID)
            BahadurConstants.bahStartActivity(this@CategoryInfoActivity, this)
        }
    }

    /**
     * Same extras as addPrePlanningNote but targets NotesListActivity with is_new false.
     */
    private fun startFindingsList(categoryID: Int?, type: String) {
        with(Intent(this, NotesListActivity::class.java)) {
            putExtra(getString(R.string.main_contractor), contractorId)
            categoryID?.let {
                putExtra(getString(R.string.category_id), it)
            }
            putExtra(getString(R.string.note_list_type), type)
            putExtra(getString(R.string.inspection_id), inspectionID)
            putExtra(getString(R.string.is_new), false)
            putExtra(getString(R.string.inspection_project_id), projectID)
            BahadurConstants.bahStartActivity(this@CategoryInfoActivity, this)
        }
    }


    /**
     * A click on the menu dims the background while it opens and clears the dim while it closes.
     * Four mini buttons are added in order: summary, contractor details, camera and home.
     * setChildSize is called with each button's intrinsic height.
     */
    private fun quickMenu() {
        findViewById<ArcMenu>(R.id.arcMenu).showTooltip(false)
        findViewById<ArcMenu>(R.id.arcMenu).setIcon(this.getDrawable(R.mipmap.ic_menu_3dots_white))
        findViewById<ArcMenu>(R.id.arcMenu).setOnClickListener {
            if (findViewById<ArcMenu>(R.id.arcMenu).isOpen)
            {
                findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            } else {
                findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(ContextCompat.getColor(this, R.color.black_transparent));
            }
        }
        val summary = FloatingActionButton(this)
        summary.setSize(FloatingActionButton.SIZE_MINI)
        summary.setIcon(R.drawable.ic_plus_minus_blue)
        summary.setBackgroundColor(Color.WHITE)
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(
            summary.intrinsicHeight
        )
        findViewById<ArcMenu>(R.id.arcMenu).addItem(summary, "",
            View.OnClickListener {
                findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.transparent
                    )
                )
                // Inside with, `this` is the InspectionSummary class object, so the activity has
                // to be named through the label.
                with(InspectionSummary::class.java){
                    val i = Intent(this@CategoryInfoActivity, this)
                    i.putExtra(getString(R.string.inspection_id), inspectionID)
                    BahadurConstants.bahStartActivity(this@CategoryInfoActivity ,i)
                }
            })

        val contractorDetail = FloatingActionButton(this)
        contractorDetail.setSize(FloatingActionButton.SIZE_MINI)
        contractorDetail.setIcon(R.drawable.ic_contrac_blue)
        contractorDetail.setBackgroundColor(Color.WHITE)
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(contractorDetail.intrinsicHeight)
        findViewById<ArcMenu>(R.id.arcMenu).addItem(contractorDetail, "",
            View.OnClickListener {
                findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.transparent)
                )
                // In this lambda `this` is still the activity, so it works as both the Intent
                // context and the launcher argument.
                val intent = Intent(this, ContractorDetailsActivity::class.java)
                intent.putExtra(getString(R.string.inspection_id), inspectionID)
                intent.putExtra(getString(R.string.inspection_project_id), projectID)
                BahadurConstants.bahStartActivity(this, intent)
            })

        val camera = FloatingActionButton(this)
        camera.setSize(FloatingActionButton.SIZE_MINI)
        camera.setIcon(R.drawable.ic_cam_blue)
        camera.setBackgroundColor(Color.WHITE)
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(camera.intrinsicHeight)
        findViewById<ArcMenu>(R.id.arcMenu).addItem(camera, "", CategoryInfoActivityQuickMenuClosure4(this))

        val home = FloatingActionButton(this)
        home.setSize(FloatingActionButton.SIZE_MINI)
        home.setIcon(R.drawable.ic_home_icon)
        home.setBackgroundColor(Color.WHITE)
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(home.intrinsicHeight)
        findViewById<ArcMenu>(R.id.arcMenu).addItem(home,"",
            View.OnClickListener {
                findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.transparent)
                )
                // The activity finishes after launching the dashboard, so back does not return
                // here.
                val intent = Intent(this, DashboardActivity::class.java)
                BahadurConstants.bahStartActivity(this, intent)
                finish()
            })
    }
}
