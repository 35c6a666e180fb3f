package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bvapp.arcmenulibrary.ArcMenu
import com.bvapp.arcmenulibrary.widget.FloatingActionButton
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.mmmddyyyyhmma
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.viewmodel.InspectionDetailViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import kotlinx.android.synthetic.main.activity_inspection_detail.*

class InspectionDetailActivity : ParentActivity() {
    companion object {
        const val DETAILS = "details"
    }

    // Read lazily from the launching intent's DETAILS extra on first access, so it is null when
    // the extra was not supplied; subscribeInspection and launchInspectionSummary both use it.
    internal val inspectionID: String? by lazy { intent.getStringExtra(InspectionDetailActivity.DETAILS) }

    private val viewModelNote: InspectionDetailViewModel by lazy(
        InspectionDetailActivityViewModelNoteClosure2(this)
    )

    // The layout must be set before setupToolbar and setListener touch the synthetic view
    // references. The permission observer is registered before the inspection subscription, which
    // is what triggers the permission fetch, so it is already in place when that result is posted.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inspection_detail)

        setupToolbar()
        setListener()
        subscribeUserPermission()
        subscribeInspection()
    }

    // Each return to the foreground re-renders the fields from the view model's current inspection
    // through observeOnce, alongside the lasting observer set up in subscribeInspection.
    override fun onResume() {
        super.onResume()
        viewModelNote.inspection.observeOnce(this, Observer {
            this@InspectionDetailActivity.setInspectionDetailsValue(it)
        })
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it?.setDisplayHomeAsUpEnabled(true)
            it?.setDisplayShowHomeEnabled(true)
        }
    }

    // The toolbar's up arrow is routed to the normal back action; returning true marks the
    // navigation as handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun subscribeInspection() {
        // Returns without subscribing when the inspection ID is empty, so an empty ID leaves every
        // detail field unfilled.
        if (!inspectionID!!.isNotEmpty()) return
        // The first emitted inspection starts the dependent work: it subscribes to the inspection
        // type and requests the permission for that inspection's project, whose result reaches
        // userPermission.
        viewModelNote.inspection.observeOnce(this, Observer { inspection ->
            this.subscribeInspectionType()
            this.viewModelNote.fetchProjectForUserPermission(inspection.projectId)
        })
        // This observer stays registered and re-renders the details on every later emission.
        viewModelNote.inspection.observe(this, Observer { inspection ->
            this@InspectionDetailActivity.setInspectionDetailsValue(inspection)
        })
    }

    private fun subscribeInspectionType() {
        // The emitted type value is not read here; an emission only triggers a recompute of the
        // pre-planning row from the current inspection.
        viewModelNote.inspectionType.observe(this, Observer {
            this.updatePrePlanningVisibility()
        })
    }

    private fun subscribeUserPermission() {
        viewModelNote.userPermission.observe(this, Observer { permission ->
            userPermission(permission = permission)
        })
    }

    // Missing project or type names are shown as empty text, while each finding count is the
    // inspection's note count for a FindingType code, formatted into its string resource.
    private fun setInspectionDetailsValue(inspection: Inspection) {
        projectName.text = inspection.projectName ?: ""
        createdBy.text = inspection.inspectorName
        inspectionType.text = inspection.inspectionTypeName ?: ""
        createDate.text = inspection.inspectionDate.mmmddyyyyhmma()
        modifiedDate.text = inspection.updatedDate.mmmddyyyyhmma()
        positiveFindingCount.text =
            getString(R.string.finding_count_label_positive, inspection.getNoteCount(FindingType.POSITIVE.type))
        negativeFindingCount.text =
            getString(R.string.finding_count_label_negative, inspection.getNoteCount(FindingType.NEGATIVE.type))
        updatePrePlanningVisibility()

    }

    private fun updatePrePlanningVisibility() {
        // Nothing changes until an inspection has been loaded.
        val inspection = viewModelNote.inspection.value ?: return
        if (inspection.isPrePlanningEnabled) {
            prePlanningLayout.visibility = View.VISIBLE
            prePlanningCount.text =
                getString(R.string.finding_count_label_pre_planning, inspection.getNoteCount(FindingType.PREPLANNING.type))
        } else {
            // INVISIBLE hides the row but keeps its space in the layout, unlike GONE.
            prePlanningLayout.visibility = View.INVISIBLE
        }
    }

    private fun userPermission(permission: ProjectPermission) {
        // View-only when the user may view but neither add nor edit
        val isViewOnly = permission.shouldBeAbleTo(UserAccess.CanView, viewModelNote.inspection.value?.inspector?.userId) &&
            !permission.shouldBeAbleTo(UserAccess.CanAdd, viewModelNote.inspection.value?.inspector?.userId) &&
            !permission.shouldBeAbleTo(UserAccess.CanEdit, viewModelNote.inspection.value?.inspector?.userId)
        // For example, CanView true with CanAdd and CanEdit both false gives the view label, and
        // holding either add or edit rights gives the edit label. Each check passes the
        // inspector's userId, which is null before the inspection loads.
        when (isViewOnly) {
            true -> editInspection.text = getString(R.string.view_inspection)
            false -> editInspection.text = getString(R.string.edit_inspection)
        }
    }

    // Both flags are cleared while a project fetch runs, which blocks repeated taps from starting
    // a second fetch.
    private fun setEnableEditInspectionButton(isClickable: Boolean) {
        editInspection.isEnabled = isClickable
        editInspection.isClickable = isClickable
    }

    private fun setListener() {
        editInspection.setOnClickListener {
            val inspection = viewModelNote.inspection.value ?: return@setOnClickListener
            // The inspection's date is updated through the view model before any navigation is
            // decided.
            viewModelNote.updateInspectionDate(inspection.localInspectionId)

            val contractorDetails = viewModelNote.checkProjectIsPresent(inspection.projectId)
            // When the project is not stored locally, the handler fetches it and returns.
            // Navigation then happens in the fetch callback instead of on the next line.
            contractorDetails ?: return@setOnClickListener this.fetchProjectById(inspection.projectId)
            navigateToContractor(inspection.localInspectionId, inspection.projectId)
        }
        quickMenu()
    }

    private fun fetchProjectById(projectId: Int) {
        // The offline case only shows a dialog. It returns before the button is disabled or
        // progress is shown, so there is nothing to restore.
        if (!NetworkCheck.getInstance(this).isNetworkAvailable()) {
            showOptionDialog(this, getString(R.string.alert_error_title),"Please make sure you are connected to internet.", getString(R.string.alert_ok)) { }
            return
        }

        // Every branch of the callback below hides the progress view and re-enables the button, so
        // these two calls must stay paired with it.
        setEnableEditInspectionButton(false)
        showProgress(true, progressbarLayout, progressBar)
        viewModelNote.fetchProjectById(this, projectId) { result ->
            when(result) {
                is NoteCompletion.Success -> {
                    showProgress(false, progressbarLayout, progressBar)

                    // The inspection is read again when the callback runs; if it is null, the
                    // success case skips navigation and only restores the button.
                    val inspection = viewModelNote.inspection.value
                    if (inspection != null) {
                        navigateToContractor(inspection.localInspectionId, inspection.projectId)
                    }
                    setEnableEditInspectionButton(true)
                }
                is NoteCompletion.Error -> {
                    showProgress(false, progressbarLayout, progressBar)

                    showOptionDialog(this, getString(R.string.alert_error_title), result.errorMsg, getString(R.string.alert_ok)) { }
                    setEnableEditInspectionButton(true)
                }
            }
        }
    }

    // The extras are keyed by string resource values, so the receiving screen has to read the same
    // resources.
    private fun navigateToContractor(inspectionLocalId: String, projectId: Int) {
        val contractorDetail = Intent(this, ContractorDetailsActivity::class.java)
        contractorDetail.putExtra(getString(R.string.inspection_id), inspectionLocalId)
        contractorDetail.putExtra(getString(R.string.inspection_project_id), projectId)
        BahadurConstants.bahStartActivity(this, contractorDetail)
    }

    private fun quickMenu() {
        // Close short-click tooltip on the arc menu
        arcMenu.showTooltip(false)
        // Set the icon of the main menu button.
        arcMenu.setIcon(getDrawable(R.mipmap.ic_menu_3dots_white))

        // The dim or transparent background is chosen from isOpen as it reads at the moment of the
        // click.
        arcMenu.setOnClickListener {
            if (arcMenu.isOpen()) {
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            } else {
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.black_transparent))
            }
        }

        // A single variable is reused for both menu buttons; each addItem call receives the button
        // instance it holds at that moment.
        var fabIcon = FloatingActionButton(this)
        fabIcon.setSize(FloatingActionButton.SIZE_MINI)
        fabIcon.setIcon(R.drawable.ic_plus_minus_blue)
        fabIcon.setBackgroundColor(Color.WHITE)
        // The child size comes from the button's intrinsic height and is set again before each
        // item is added.
        arcMenu.setChildSize(fabIcon.intrinsicHeight)

        // Item that opens the inspection summary
        arcMenu.addItem(fabIcon, "") {
            // The background is reset to transparent before the summary opens, so the dim overlay
            // does not remain behind it.
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            launchInspectionSummary()
        }

        // Camera item
        fabIcon = FloatingActionButton(this)
        fabIcon.setSize(FloatingActionButton.SIZE_MINI)
        fabIcon.setIcon(R.drawable.ic_cam_blue)
        fabIcon.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(fabIcon.intrinsicHeight)
        // The camera item's action comes from the given closure object rather than an inline
        // lambda.
        arcMenu.addItem(fabIcon,"", InspectionDetailActivityQuickMenuClosure3(this))
    }

    private fun launchInspectionSummary() {
        val inspectionSummary = Intent(this, InspectionSummary::class.java)
        // The ID passed here is the value taken from the intent extra, not the localInspectionId
        // that navigateToContractor sends.
        inspectionSummary.putExtra(getString(R.string.inspection_id), inspectionID)
        BahadurConstants.bahStartActivity(this, inspectionSummary)
    }
}
