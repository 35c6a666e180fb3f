/*
 * Drives the screen for adding, editing or reviewing one negative inspection finding, on top of
 * the shared note behaviour and `viewModelNote` from `NotesBaseActivity`. Start-up goes through
 * `initializedViewModel`, either directly or after a push-notification intent is resolved.
 * `initViewModelAfter` then subscribes to the finding configuration, project contacts, inspection
 * and finding `LiveData`, which fill spinners, labels and dates. One "corrected" checkbox switches
 * two shared spinners and one date field between the required/assigned/due side and the
 * taken/corrected-by/corrected side. The done button validates, uploads pending attachments and
 * then calls the add or update API, or stores the finding locally when offline.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.addSubStringWithColor
import com.dalnerio.bahadur.common.extension.hideKeyboard
import com.dalnerio.bahadur.common.extension.mmmddyyyy
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.databinding.ActivityNegativeNoteLayoutBinding
import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy
import com.dalnerio.bahadur.models.FindingConfiguration
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view.CategoryInfoActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.NotesBaseActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.adapter.NoteAttachmentAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.SendFindingActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailType
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager
import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter
import com.google.android.material.button.MaterialButton

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_negative_note_layout.*
import kotlinx.coroutines.Dispatchers

/**
 * Listens to its own four spinners through `onItemSelected`; the `actionRequired` spinner and the
 * `assignedTo` spinner each show one of two lists, depending on whether the finding is marked
 * corrected.
 */
class NegativeNoteActivity : NotesBaseActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Data binding for the layout; `viewModel` is set on it in `initializedViewModel`, and it is
     * re-run with `invalidateAll` after the finding loads.
     */
    internal lateinit var binding: ActivityNegativeNoteLayoutBinding
    /**
     * Adapter for the risk-level spinner, created when the risk-level list first arrives in
     * `dropDownRiskLevelList`.
     */
    internal lateinit var riskLevelAdapter: SpinnerAdapter
    /**
     * Adapter for the root-cause spinner, created when the root-cause list first arrives in
     * `dropDownRootCauseList`.
     */
    internal lateinit var rootCauseAdapter: SpinnerAdapter
    /**
     * Holds the action-required list; it is built in `dropDownActionRequired` but placed on the
     * `actionRequired` spinner only while the finding is not corrected.
     */
    internal lateinit var actionRequiredAdapter: SpinnerAdapter
    /**
     * Holds the action-taken list for the same `actionRequired` spinner; `setAdapters` swaps it in
     * when the finding is corrected.
     */
    internal lateinit var actionTakenAdapter: SpinnerAdapter
    /**
     * Adapter of the `assignedTo` spinner, holding either the dropdown list with a placeholder at
     * index 0 or the project contacts, as set by `showContactNames`.
     */
    internal lateinit var assignedToAdapter: SpinnerAdapter
    /**
     * Counts spinner selection callbacks; only callbacks arriving once it has reached 1 are
     * treated as user edits. Starting at -3, the callbacks seen at -3, -2, -1 and 0 (four in
     * total, one per spinner if each fires once) leave `isChanged` false. `fetchFindingById`
     * resets it to -3 for the same reason.
     */
    internal var spinnerInitial = -3
    /**
     * Button inside the done menu item's action view; it exists only after `onPrepareOptionsMenu`,
     * so callers check `isInitialized` first.
     */
    internal lateinit var doneButton: Button

    companion object {
        /**
         * Arrow rotation applied in `showOrHideBlock` when the collapsible block is shown again.
         */
        const val imageExpCollapseRotationIfNotExpanded = 90F
        /**
         * Arrow rotation applied in `showOrHideBlock` when the collapsible block is hidden.
         */
        const val imageExpCollapseRotationIfExpanded = 270F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("NEGATIVE FINDING", "onCreate")
        // The binding must exist before `setupToolbar` and the view-model wiring, because both use
        // views from this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_negative_note_layout)
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue_shade_one)
        setupToolbar()
        // A push-notification extra means the finding must first be resolved from the
        // notification; in that case view-model set-up is left to `checkIntent`, not run here.
        if (intent.hasExtra(getString(R.string.push_notification_data_type_intent))) {
            checkIntent()
        } else {
            initializedViewModel()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("NEGATIVE FINDING", "onResume")
        // The view model may not exist yet on the first resume if start-up is waiting on a
        // notification, so the check comes first; only unresolved findings are fetched again on
        // each resume.
        if (isViewModeInitialized() && viewModelNote.isUnresolvedFinding) {
            updateFinding()
        }
    }

    /**
     * The base-class view model must exist before it is bound to the layout, and
     * `initViewModelAfter` relies on both being in place.
     */
    fun initializedViewModel() {
        initViewModel(this)
        binding.viewModel = viewModelNote
        initViewModelAfter()
    }

    private fun checkIntent() {
        // Shows the progress overlay while the notification data is handed to the base-class
        // `checkIntentFromNotification` together with a closure for this activity.
        if (intent.hasExtra(getString(R.string.push_notification_data_type_intent))) {
            showProgress(
                true,
                progressbarLayout,
                progressBar
            )
            val notificationIntent = intent
            checkIntentFromNotification(notificationIntent, NegativeNoteActivityCheckIntentClosure(this))
        } else {
            initializedViewModel()
        }
    }

    /**
     * Builds each field title from the finding configuration: a flag that is exactly true appends
     * the coloured "required" marker, while false or null leaves the plain label. For example,
     * `location == null` shows only the location label.
     */
    private fun initialTitleLabel(findingConfiguration: FindingConfiguration) {
        //Location
        locationTitleTextView.text = if (findingConfiguration.location == true) {
            getString(R.string.location_label).addSubStringWithColor(getString(R.string.required_label))
        } else {
            getString(R.string.location_label)
        }
        //Description
        descriptionTitleTextView.text = if (findingConfiguration.description == true) {
            getString(R.string.description_label).addSubStringWithColor(getString(R.string.required_label))
        } else {
            getString(R.string.description_label)
        }
        //action required/taken
        if (viewModelNote.isCorrected) {
            Log.e("Configuration", "Action Taken :- ${findingConfiguration.actionRequired}")
            actionRequiredTitle.text = if (findingConfiguration.actionRequired == true) {
                getString(R.string.action_taken).addSubStringWithColor(getString(R.string.required_label))
            } else {
                getString(R.string.action_taken)
            }
        }else{
            Log.e("Configuration", "Action Required :- ${findingConfiguration.actionRequired}")
            actionRequiredTitle.text = if (findingConfiguration.actionRequired == true) {
                getString(R.string.action_required).addSubStringWithColor(getString(R.string.required_label))
            } else {
                getString(R.string.action_required)
            }
        }
        //corrected by/assigned to
        if (viewModelNote.isCorrected) {
            assignedToTitle.text = if (findingConfiguration.assignedTo == true) {
                getString(R.string.corrected_by).addSubStringWithColor(getString(R.string.required_label))
            } else {
                getString(R.string.corrected_by)
            }
        }else{
            assignedToTitle.text = if (findingConfiguration.assignedTo == true) {
                getString(R.string.assigned_to).addSubStringWithColor(getString(R.string.required_label))
            } else {
                getString(R.string.assigned_to)
            }
        }
        //risk level
        riskLevelTitleTextView.text = if (findingConfiguration.riskLevel == true) {
            getString(R.string.risk_level).addSubStringWithColor(getString(R.string.required_label))
        } else {
            getString(R.string.risk_level)
        }
        //root causes
        rootCauseTitleTextView.text = if (findingConfiguration.rootCause == true) {
            getString(R.string.root_cause).addSubStringWithColor(getString(R.string.required_label))
        } else {
            getString(R.string.root_cause)
        }
        //attachment
        attachmentTitleTextView.text = if (findingConfiguration.photoAttachments == true) {
            getString(R.string.attachments_label).addSubStringWithColor(getString(R.string.required_label))
        } else {
            getString(R.string.attachments_label)
        }
    }

    /**
     * The subscriptions run before the views are prepared, so the observers exist when data
     * arrives; `setFindingValues` must be registered before `updateDropDownAdapter` so both
     * observers see the finding. The toolbar title depends on whether the finding has been saved
     * before.
     */
    private fun initViewModelAfter() {
        subscribeFindingConfiguration()
        subscribeProjectContacts()
        fetchInspection()
        initView()
        setFindingValues()
        updateDropDownAdapter()
        setEventListeners()
        setDatePickerHandler()
        onAttachmentMenuClickEvent()
        if (viewModelNote.findingIsNotSaved) {
            toolbarTitle.text = getString(R.string.add_negative_note_label)
        } else {
            toolbarTitle.text = getString(R.string.update_negative_note_label)
        }
    }

    /**
     * The system back key goes through `backAction`, which may ask for confirmation instead of
     * closing at once.
     */
    override fun onBackPressed() {
        backAction()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow takes the same path as the back key, so unsaved changes are checked
        // in both cases.
        onBackPressed()
        return false
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        setSupportActionBar(toolbar)
        // Shows the up arrow that `onSupportNavigateUp` handles.
        supportActionBar?.let { supportActionBar ->
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.note_done, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The done item uses a custom action view, so the button is looked up inside its
        // `FrameLayout` and wired here each time the menu is prepared.
        val item: MenuItem = menu.findItem(R.id.actionNoteDone)
        val frameLayout: FrameLayout =
            item.actionView as FrameLayout
        doneButton =
            frameLayout.findViewById(R.id.noteDoneButton) as MaterialButton
        // The button is disabled before `doneAction` runs, so repeated taps do nothing; the
        // validation-error and API-error paths turn it back on through `setDoneButton(true)`.
        doneButton.setOnClickListener {
            setDoneButton(false)
            doneAction()
        }
        // Button visibility depends on the user's permission, so the permission observer is
        // attached only once the button exists.
        setPermission()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Does nothing until the view model exists. The observer sets button and attachment visibility
     * each time the permission value changes.
     */
    private fun setPermission() {
        if (isViewModeInitialized()) {
            Log.e("NEGATIVE FINDING", "User permission observer")
            viewModelNote.userPermission.observe(this, Observer { userPermission ->
                userPermission?.let { permission ->
                    Log.e("NEGATIVE FINDING", "User permission observer trigger.")
                    // Unresolved findings get field access from `unresolvedAccess` instead, so the
                    // permission-based lock is applied only to normal findings.
                    if (!viewModelNote.isUnresolvedFinding) {
                        setupView(permission)
                    }
                    // A user who can view but can neither add nor edit is treated as read-only:
                    // the done button and the add-attachment link are hidden.
                    if (permission.shouldBeAbleTo(
                            UserAccess.CanView,
                            createdById = viewModelNote.inspectionInspectorUserId
                        ) && !permission.shouldBeAbleTo(
                            UserAccess.CanAdd,
                            createdById = viewModelNote.inspectionInspectorUserId
                        ) && !permission.shouldBeAbleTo(
                            UserAccess.CanEdit, createdById = viewModelNote.inspectionInspectorUserId
                        )
                    ) {
                        doneButton.visibility = GONE
                        tvAddAttachment.visibility = GONE
                    } else {
                        if (!viewModelNote.isUnresolvedFinding) {
                            setupView(permission)
                            tvAddAttachment.visibility = VISIBLE
                        }
                        doneButton.visibility = VISIBLE
                    }
                } ?: run {
                    Log.e("NEGATIVE FINDING", "User permission is null.")
                    tvAddAttachment.visibility = GONE
                }
            }
            )
        }
    }

    /**
     * Safe to call before the options menu is built; until then it does nothing.
     */
    fun setDoneButton(isClickable: Boolean) {
        if (this::doneButton.isInitialized) {
            doneButton.isClickable = isClickable
            doneButton.isEnabled = isClickable
        }
    }

    /**
     * Spinners are set up first, so their listeners and adapters exist before the attachment list
     * and its adapter (which starts empty) are attached.
     */
    private fun initView() {
        setSpinners()
        //update Adapter
        addAttachmentListener()
        noteAttachmentAdapter = NoteAttachmentAdapter(this, ArrayList())
        noteAttachmentAdapter.setItemClickListener(this)
        rvAttachments.layoutManager =
            BahadurLinearLayoutManager(this)
        rvAttachments.adapter = noteAttachmentAdapter
    }

    private fun behaviorCheckBoxVisibility() {
        // The behaviour-based and condition-based checkboxes are shown only when the view model
        // enables finding-type fields.
        if (viewModelNote.findingTypeFields) {
            behaviorConditionalLayout.visibility = VISIBLE
        } else {
            behaviorConditionalLayout.visibility = GONE
        }
    }

    /**
     * In read-only mode (view allowed, add and edit not allowed), every input is disabled,
     * including the corrected checkbox and the date field; no branch here ever turns them back on.
     */
    private fun setupView(permission: ProjectPermission) {
        if (permission.shouldBeAbleTo(UserAccess.CanView, createdById = viewModelNote.inspectionInspectorUserId) && !permission.shouldBeAbleTo(
                UserAccess.CanAdd, createdById = viewModelNote.inspectionInspectorUserId
            ) && !permission.shouldBeAbleTo(UserAccess.CanEdit, createdById = viewModelNote.inspectionInspectorUserId)
        ) {
            assignedTo.isEnabled = false
            riskLevel.isEnabled = false
            rootCause.isEnabled = false
            actionRequired.isEnabled = false
            inspectionLocation.isEnabled = false
            inspectionLocation.isSelected = false
            inspectionDescription.isEnabled = false
            inspectionDescription.isSelected = false
            inspectionNoOfFinding.isEnabled = false
            inspectionNoOfFinding.isSelected = false
            datePicker.isEnabled = false
            datePicker.isSelected =
                false
            chkState.isEnabled = false
        }
    }

    /**
     * Sets field access for an unresolved finding. Nothing changes when no finding inspector is
     * known. Another user (or an inspector with no id) may edit only the corrected-side fields,
     * and only while the finding is marked corrected; the inspector who owns the finding may edit
     * every field.
     */
    private fun unresolvedAccess() {
        viewModelNote.findingInspector?.let { findingInspector ->
            val userId = findingInspector.userId
            if (userId == null || userId != User.userId()) {
                if (viewModelNote.isCorrected) {
                    //enabled for corrected
                    //disabled for found
                    inspectionNoOfFinding.isEnabled = false
                    inspectionLocation.isEnabled = false
                    inspectionDescription.isEnabled = false
                    riskLevel.isEnabled = false
                    rootCause.isEnabled = false
                    actionRequired.isEnabled = true
                    assignedTo.isEnabled = true
                    datePicker.isEnabled = true
                } else {
                    // all disabled
                    inspectionNoOfFinding.isEnabled = false
                    inspectionLocation.isEnabled = false
                    inspectionDescription.isEnabled = false
                    riskLevel.isEnabled = false
                    rootCause.isEnabled = false
                    actionRequired.isEnabled = false
                    assignedTo.isEnabled = false
                    datePicker.isEnabled = false
                }
            } else {
                // all enabled
                inspectionNoOfFinding.isEnabled = true
                inspectionLocation.isEnabled = true
                inspectionDescription.isEnabled = true
                riskLevel.isEnabled = true
                rootCause.isEnabled = true
                actionRequired.isEnabled = true
                assignedTo.isEnabled = true
                datePicker.isEnabled = true
            }
        }
    }

    /**
     * The clicked view's tag must already hold a Boolean; `setEventListeners` sets it to true
     * before attaching this handler. True means the block is shown: a click hides it, turns the
     * arrow to 270 degrees and stores false. False shows the block again, turns the arrow to 90
     * degrees and stores true.
     */
    private fun showOrHideBlock(view: View) {
        val changeStatus: Boolean = view.tag as Boolean
        imgExpCollapse.setImageResource(R.drawable.ic_nav_gray)
        when (changeStatus) {
            true -> {
                imgExpCollapse.rotation = 0f
                imgExpCollapse.rotation = imageExpCollapseRotationIfExpanded
                hideLayout.visibility = GONE
                imgExpCollapse.tag = false
            }
            else -> {
                imgExpCollapse.rotation = 0f
                imgExpCollapse.rotation = imageExpCollapseRotationIfNotExpanded
                hideLayout.visibility = VISIBLE
                imgExpCollapse.tag = true
            }
        }
    }

    private fun setSpinners() {
        // Selections are reset to index 0 before the listeners are attached. Later programmatic
        // selections still reach `onItemSelected`, which is why `spinnerInitial` is needed.
        riskLevel.isSelected = false
        rootCause.isSelected = false
        actionRequired.isSelected = false
        assignedTo.isSelected = false
        riskLevel.setSelection(0, true)
        rootCause.setSelection(0, true)
        actionRequired.setSelection(0, true)
        assignedTo.setSelection(0, true)
        riskLevel.onItemSelectedListener = this
        rootCause.onItemSelectedListener = this
        actionRequired.onItemSelectedListener = this
        assignedTo.onItemSelectedListener = this
        //RootCause DropDown
        dropDownRootCauseList()
        //RiskLevel DropDown
        dropDownRiskLevelList()
        //ActionRequired DropDown
        if (viewModelNote.isNewlyCreated()) {
            dropDownActionRequired()
            //Assigned To DropDown
            dropDownAssignedTo()
        }
        // After the defaults are set, the screen starts in the open (not corrected) layout until a
        // loaded finding says otherwise.
        setDefaultValues()
        handleSwitchEvent(false)
    }

    /**
     * Fills the `assignedTo` spinner and selects the stored person. With `showContactNames` false,
     * it waits once for the dropdown list, inserts a "Please select value" entry with id 0 at
     * index 0, and stores the list in the view model, so positions in the spinner match positions
     * in `assignedToList`. With it true, it uses the project contacts already loaded, if any. The
     * `isCorrected` flag decides whether `correctedById` or `assignedToId` is selected.
     */
    fun dropDownAssignedTo(
        isCorrected: Boolean = false
    ) {
        if (!viewModelNote.showContactNames) {
            viewModelNote.getAssignedToDropDownAsync().observeOnce(
                this,
                Observer { assignedToList ->
                    Log.e(
                        "OBSERVER",
                        "Assigned To DropDown Value Updated observer Once is called."
                    )
                    // Checked again because `showContactNames` may have changed between the
                    // request and the moment the list arrives; in that case the result is dropped.
                    if (!viewModelNote.showContactNames) {
                        val newAssignedToList = assignedToList.toMutableList()
                        newAssignedToList.add(
                            0,
                            AssignedToOrCorrectedBy(
                                null,
                                null,
                                0,
                                "Please select value",
                                null
                            )
                        )
                        viewModelNote.assignedToList = newAssignedToList
                        assignedToAdapter = SpinnerAdapter(
                            this@NegativeNoteActivity,
                            viewModelNote.assignedToList.toMutableList()
                        )
                        assignedTo.adapter = assignedToAdapter
                        if (isCorrected) {
                            setCorrectedByDropDownValue(viewModelNote.correctedById)
                        } else {
                            setAssignedToDropDownValue(viewModelNote.assignedToId)
                        }
                    }
                })
        } else {
            Log.e("dropDownAssignedTo", "Contact DropDown Value Updated.")
            // If no contacts are loaded yet, the existing adapter stays in place, but the stored
            // id is still applied below.
            viewModelNote.projectContacts.value?.let { contacts ->
                assignedToAdapter = SpinnerAdapter(
                    this,
                    contacts.toMutableList()
                )
                assignedTo.adapter = assignedToAdapter
            }
            if (isCorrected) {
                setAssignedDropValue(viewModelNote.correctedById, isCorrected)
            } else {
                Log.e("dropDownAssignedTo", "Selected Contact : - ${viewModelNote.assignedToId}")
                setAssignedDropValue(viewModelNote.assignedToId, isCorrected)
            }
        }
    }

    /**
     * The list is always stored and its adapter built, but the adapter goes on the shared spinner
     * only when not corrected. That lets `setAdapters` swap it in later without loading it again.
     */
    internal fun dropDownActionRequired(isCorrected: Boolean = false) {
        viewModelNote.getActionRequiredDropDownAsync().observeOnce(this, Observer { actionList ->
            Log.e("OBSERVER", "Action Required DropDown Value Updated observer Once is called.")
            viewModelNote.actionRequiredList = actionList.toMutableList()
            actionRequiredAdapter = SpinnerAdapter(
                this,
                viewModelNote.actionRequiredList.toMutableList()
            )
            // When corrected, the spinner belongs to the action-taken list, so this adapter is
            // kept but not shown.
            if (!isCorrected) {
                actionRequired.adapter = actionRequiredAdapter
                setActionRequiredDropDownValue(viewModelNote.actionRequiredId)
            }
        })
    }

    /**
     * Mirror of `dropDownActionRequired`: the action-taken adapter is attached and its stored id
     * selected only when the finding is corrected.
     */
    fun dropDownActionTaken(isCorrected: Boolean = false) {
        viewModelNote.getActionTakenDropDownAsync().observeOnce(this, Observer { actionList ->
            Log.e("OBSERVER", "Action Taken DropDown Value Updated observer Once is called.")
            viewModelNote.actionTakenList = actionList.toMutableList()
            actionTakenAdapter = SpinnerAdapter(
                this,
                viewModelNote.actionTakenList.toMutableList()
            )
            if (isCorrected) {
                actionRequired.adapter = this.actionTakenAdapter
                setActionTakenDropDownValue(viewModelNote.actionTakenId)
            }
        })
    }

    /**
     * Loads the root-cause options once, attaches the adapter and selects the id already stored in
     * the view model.
     */
    private fun dropDownRootCauseList() {
        viewModelNote.getRootCauseDropDownAsync().observeOnce(this, Observer { rootCauseList ->
            Log.e("OBSERVER", "Root Cause DropDown Value Updated observer Once is called.")
            viewModelNote.rootCauseList = rootCauseList.toMutableList()
            rootCauseAdapter = SpinnerAdapter(
                this,
                viewModelNote.rootCauseList.toMutableList()
            )
            rootCause.adapter = rootCauseAdapter
            rootCausesDropDown(viewModelNote.rootCausesId)
        })
    }

    /**
     * Loads the risk-level options once, attaches the adapter and selects the risk level already
     * stored in the view model.
     */
    private fun dropDownRiskLevelList() {
        viewModelNote.getRiskLevelDropDownAsync().observeOnce(this, Observer { riskLevelList ->
            Log.e("OBSERVER", "Risk Level DropDown Value Updated observer Once is called.")
            viewModelNote.riskLevelList = riskLevelList.toMutableList()
            riskLevelAdapter = SpinnerAdapter(
                this,
                viewModelNote.riskLevelList.toMutableList()
            )
            riskLevel.adapter = riskLevelAdapter
            riskLevelDropDown(viewModelNote.riskLevel)
        })
    }

    /**
     * Only normal findings load their inspection here. Setting `userPermission` afterwards
     * triggers the observer from `setPermission`. A missing local id is passed as an empty string.
     */
    private fun fetchInspection() {
        if (!viewModelNote.isUnresolvedFinding) {
            viewModelNote.fetchInspectionAsync(viewModelNote.inspectionLocalId ?: "").observeOnce(this, Observer { inspection ->
                viewModelNote.loadInspectionData(inspection)
                viewModelNote.userPermission.value = viewModelNote.getUserPermission(inspection.localInspectionId)
            })
        }
    }

    private fun subscribeFindingConfiguration() {
        // Kept as a continuing observation, so each configuration update re-runs validation
        // set-up, checkbox visibility and field titles, and reloads project contacts for the
        // current finding (project 0 when it has none).
        viewModelNote.fetchFindingConfigurationAsync(BahadurConstants.getClientId(this)).observe(this) {
            Log.e("CONFIGURATION", "observe Once Configuration")
            viewModelNote.uiValidation(it)
            behaviorCheckBoxVisibility()
            initialTitleLabel(it)
            viewModelNote.finding.value?.let { finding ->
                viewModelNote.loadProjectContacts(finding.projectId ?: 0, finding.contractor)
            }
        }
    }

    /**
     * Runs on every finding update. A valid finding sets the corrected layout, spinner values,
     * attachments and view-model data, then redraws the binding. An invalid or null finding
     * triggers the not-available alert instead.
     */
    private fun setFindingValues() {
        viewModelNote.finding.observe(this, Observer { inspectionFinding ->
            Log.e("OBSERVER", "Finding Value Updated observer is called.")
            inspectionFinding?.let { finding ->
                if (finding.isValid()) {
                    handleSwitchEvent(finding.isCorrected ?: false)
                    setDropDownValues(finding,finding.isCorrected ?: false)
                    noteAttachmentAdapter.updateAttachmentList(viewModelNote.getAttachmentList())
                    viewModelNote.loadData(finding)
                    // `invalidateAll` followed by `executePendingBindings` pushes the freshly
                    // loaded view-model values into the views at once, not on the next frame.
                    binding.invalidateAll()
                    binding.executePendingBindings()
                    // Loading values counts as no change, so `isChanged` is cleared after the
                    // bindings are applied.
                    viewModelNote.isChanged = false
                    chkState.isChecked = viewModelNote.isCorrected
                } else {
                    notAvailableFindingAlert()
                }
            } ?: notAvailableFindingAlert()
        })
    }

    /**
     * Runs once for the first finding: loads the action lists (attaching the one that matches the
     * corrected state), the person list and project contacts, then shows the corrected date or the
     * due date. A missing date leaves the field blank.
     */
    private fun updateDropDownAdapter() {
        viewModelNote.finding.observeOnce(this, Observer { finding ->
                Log.e("OBSERVER", "Finding Value Updated observer Once is Called.")
                dropDownActionRequired(false)
                dropDownActionTaken(finding.isCorrected ?: false)
                dropDownAssignedTo(finding.isCorrected ?: false)
                viewModelNote.loadProjectContacts(finding.projectId ?: 0, finding.contractor ?: 0)
                if (finding.isCorrected == true) {
                    updateAssignedDropDownList(finding.correctedById, finding.isCorrected ?: false)
                    finding.correctedDate?.let {
                        datePicker.text = it.mmmddyyyy()
                    } ?: run {
                        datePicker.text = ""
                    }
                } else {
                    updateAssignedDropDownList(finding.assignedToId, finding.isCorrected ?: false)
                    finding.dueDate?.let {
                        datePicker.text = it.mmmddyyyy()
                    } ?: run {
                        datePicker.text = ""
                    }
                }
            })
    }

    private fun subscribeProjectContacts() {
        // Only the first contacts update rebuilds the person dropdown; later updates are picked up
        // by `updateAssignedDropDownList` or by calling `dropDownAssignedTo` again.
        viewModelNote.projectContacts.observeOnce(this, Observer { contacts ->
            Log.e("projectContacts", "projectContacts Observer is called.")
            dropDownAssignedTo(false)
        })
    }

    /**
     * Refreshes the existing person adapter with the current contacts or dropdown list and selects
     * the given id. Does nothing before `dropDownAssignedTo` has created the adapter.
     */
    fun updateAssignedDropDownList(
        assignedToId: Int?,
        isCorrected: Boolean = false,
    ) {
        if (this::assignedToAdapter.isInitialized) {
            if (viewModelNote.showContactNames) {
                viewModelNote.projectContacts.value?.let { contacts ->
                    assignedToAdapter.updateList(contacts.toMutableList())
                }
            } else {
                assignedToAdapter.updateList(viewModelNote.assignedToList.toMutableList())
            }
            setAssignedDropValue(assignedToId, isCorrected)
        }
    }

    /**
     * Applies a finding's stored risk level, root cause and side-specific values to the spinners;
     * a null finding resets risk level and root cause to index 0.
     */
    private fun setDropDownValues(inspectionFinding: InspectionFinding?,isCorrected: Boolean) {
        inspectionFinding?.let { InspectionFinding ->
            Log.e("OBSERVER", "Finding riskLevel " + InspectionFinding.riskLevel)
            Log.e("OBSERVER", "Finding rootCausesId " + InspectionFinding.rootCausesId)
            Log.e("OBSERVER", "Finding isCorrected " + InspectionFinding.isCorrected)
            Log.e("OBSERVER", "Finding actionTakenId " + InspectionFinding.actionTakenId)
            Log.e("OBSERVER", "Finding correctedById " + InspectionFinding.correctedById)
            Log.e("OBSERVER", "Finding actionRequiredId " + InspectionFinding.actionRequiredId)
            Log.e("OBSERVER", "Finding assignedToId " + InspectionFinding.assignedToId)
            InspectionFinding.riskLevel?.let {
                riskLevelDropDown(it)
            }
            InspectionFinding.rootCausesId?.let {
                rootCausesDropDown(it)
            }
            dropValueChangeOnCorrectedBy(InspectionFinding,isCorrected)
        }?: run {
            riskLevelDropDown()
            rootCausesDropDown()
        }
    }

    /**
     * Stores the id, then selects its index in the risk-level list. A null id is looked up as 0,
     * and any index of 0 or less selects the first entry. For example, an id not in the list gives
     * index 0 or below and falls back to position 0.
     */
    private fun riskLevelDropDown(riskLevelId: Int? = null) {
        viewModelNote.riskLevel = riskLevelId
        val riskLevelindex =
            viewModelNote.getRiskLevelDropDownIndex(riskLevelId ?: 0)
        if (riskLevelindex > 0) {
            riskLevel.setSelection(riskLevelindex)
        } else {
            riskLevel.setSelection(0)
        }
    }

    /**
     * Same rule as `riskLevelDropDown`: stores the id and selects its index, or position 0 when
     * the lookup gives 0 or less.
     */
    private fun rootCausesDropDown(rootCausesId: Int? = null) {
        viewModelNote.rootCausesId = rootCausesId
        val rootCausesIndex =
            viewModelNote.getRootCauseDropDownindex(rootCausesId ?: 0)
        if (rootCausesIndex > 0) {
            rootCause.setSelection(rootCausesIndex)
        } else {
            rootCause.setSelection(0)
        }
    }

    /**
     * Stores `assignedToId` and selects it. Contact mode uses a nullable index from
     * `getProjectContact` (null selects position 0); list mode uses `getAssignedToDropDownObject`,
     * where 0 or less selects the placeholder at position 0.
     */
    private fun setAssignedToDropDownValue(
        id: Int? = null,
        isShowContact: Boolean = false
    ) {
        viewModelNote.assignedToId = id
        if (isShowContact) {
            val assignedToIndex = viewModelNote.getProjectContact(id ?: 0)
            if (assignedToIndex != null) {
                assignedTo.setSelection(assignedToIndex)
            } else {
                assignedTo.setSelection(0)
            }
        } else {
            val assignedToIndex =
                viewModelNote.getAssignedToDropDownObject(id ?: 0)
            if (assignedToIndex > 0) {
                assignedTo.setSelection(assignedToIndex)
            } else {
                assignedTo.setSelection(0)
            }
        }
    }

    /**
     * Same as `setAssignedToDropDownValue`, but stores `correctedById` and looks the id up with
     * `getCorrectedByDropDownObject`, still on the shared `assignedTo` spinner.
     */
    private fun setCorrectedByDropDownValue(
        id: Int? = null,
        isShowContact: Boolean = false
    ) {
        viewModelNote.correctedById = id
        if (isShowContact) {
            val assignedToIndex = viewModelNote.getProjectContact(id ?: 0)
            if (assignedToIndex != null) {
                assignedTo.setSelection(assignedToIndex)
            } else {
                assignedTo.setSelection(0)
            }
        } else {
            val assignedToIndex =
                viewModelNote.getCorrectedByDropDownObject(id ?: 0)
            if (assignedToIndex > 0) {
                assignedTo.setSelection(assignedToIndex)
            } else {
                assignedTo.setSelection(0)
            }
        }
    }

    /**
     * Stores the action-required id and selects its index on the shared `actionRequired` spinner,
     * falling back to position 0.
     */
    private fun setActionRequiredDropDownValue(id: Int? = null) {
        viewModelNote.actionRequiredId = id
        val actionRequiredIndex =
            viewModelNote.getActionRequiredDropDownObject(id ?: 0)
        if (actionRequiredIndex > 0) {
            actionRequired.setSelection(actionRequiredIndex)
        } else {
            actionRequired.setSelection(0)
        }
    }

    /**
     * Stores the action-taken id and selects its index on the same `actionRequired` spinner. It
     * assumes the action-taken adapter is the one currently attached.
     */
    private fun setActionTakenDropDownValue(id: Int? = null) {
        viewModelNote.actionTakenId = id
        val actionTakenIndex =
            viewModelNote.getActionTakenDropDownindex(id ?: 0)
        if (actionTakenIndex > 0) {
            actionRequired.setSelection(actionTakenIndex)
        } else {
            actionRequired.setSelection(0)
        }
    }
    /**
     * Copies the finding's side-specific values into the view model and the shared widgets.
     * Corrected uses action taken, corrected by and corrected date; otherwise it uses action
     * required, assigned to and due date. Null values are skipped, so the previous selection and
     * date text stay as they are.
     */
    private fun dropValueChangeOnCorrectedBy(InspectionFinding: InspectionFinding,isCorrected: Boolean) {
        if (isCorrected) {
            InspectionFinding.actionTakenId?.let {
                setActionTakenDropDownValue(it)
            }
            InspectionFinding.correctedById?.let {
                setAssignedDropValue(it, isCorrected)
            }
            InspectionFinding.correctedDate?.let {
                Log.e(
                    "OBSERVER",
                    "Finding riskLevel " + BahadurConstants.inspectionDateFormat.format(it)
                )
                viewModelNote.correctedDate = it
                datePicker.text = it.mmmddyyyy()
            }
        } else {
            InspectionFinding.actionRequiredId?.let {
                setActionRequiredDropDownValue(it)
            }
            InspectionFinding.assignedToId?.let {
                setAssignedDropValue(it, isCorrected)
            }
            InspectionFinding.dueDate?.let {
                viewModelNote.dueDate = it
                datePicker.text = it.mmmddyyyy()
            }
        }
    }

    /**
     * Stores the id in `correctedById` or `assignedToId`, chosen by `isCorrected`, then selects
     * it. Contact mode looks up the contact index; list mode delegates to the corrected-by or
     * assigned-to setter with contact mode off, and that setter stores the same id again.
     */
    private fun setAssignedDropValue(assignedToId: Int?, isCorrected: Boolean = false) {
        if (isCorrected) {
            viewModelNote.correctedById = assignedToId
        } else {
            viewModelNote.assignedToId = assignedToId
        }
        if (viewModelNote.showContactNames) {
            Log.e("ProjectContractor", "Project Contractors $assignedToId")
            val assignedToIndex = viewModelNote.getProjectContact(assignedToId)
            if (assignedToIndex != null) {
                assignedTo.setSelection(assignedToIndex)
            } else {
                assignedTo.setSelection(0)
            }
        } else {
            Log.e("OBSERVER", "assignedToList " + viewModelNote.assignedToList.size)
            if (isCorrected) {
                setCorrectedByDropDownValue(assignedToId,false)
            } else {
                setAssignedToDropDownValue(assignedToId,false)
            }
        }
    }

    /**
     * Sets the checkboxes from the view model; the checked-change listeners are attached later in
     * `setEventListeners`, so these calls do not mark the note as changed.
     */
    private fun setDefaultValues() {
        chkState.isChecked = viewModelNote.isCorrected
        behaviorBasedCheckBox.isChecked = viewModelNote.isBehaviorBasedFlag
        conditionBasedCheckBox.isChecked = viewModelNote.isConditionBasedFlag
    }

    /**
     * Puts the right adapters on the shared spinners for the corrected state. An adapter not yet
     * created is skipped, and one already attached is not set again.
     */
    private fun setAdapters(isCorrected: Boolean) {
        if (this::assignedToAdapter.isInitialized) {
            if (assignedTo.adapter != assignedToAdapter) {
                assignedTo.adapter = assignedToAdapter
            }
        }
        if (isCorrected) {
            if (this::actionTakenAdapter.isInitialized) {
                if (actionRequired.adapter != actionTakenAdapter) {
                    actionRequired.adapter = actionTakenAdapter
                }
            }
        } else {
            if (this::actionRequiredAdapter.isInitialized) {
                if (actionRequired.adapter != actionRequiredAdapter) {
                    actionRequired.adapter = actionRequiredAdapter
                }
            }
        }
    }

    /**
     * Corrected shows the corrected-date, action-taken and corrected-by titles; otherwise
     * due-date, action-required and assigned-to. The required marker follows the configuration
     * flags, and with no configuration loaded the plain titles are used.
     */
    private fun checkConfigurationForTitle(isCorrected: Boolean) {
        if (isCorrected) {
            dateTitle.text = getString(R.string.corrected_date)
            viewModelNote.findingConfiguration.value?.let { findingConfig ->
                Log.e("Configuration", "Action Taken :- ${findingConfig.actionRequired}")
                actionRequiredTitle.text = if (findingConfig.actionRequired == true) {
                    getString(R.string.action_taken).addSubStringWithColor(getString(R.string.required_label))
                } else {
                    getString(R.string.action_taken)
                }
                assignedToTitle.text = if (findingConfig.assignedTo == true) {
                    getString(R.string.corrected_by).addSubStringWithColor(getString(R.string.required_label))
                } else {
                    getString(R.string.corrected_by)
                }
            } ?: run {
                Log.e("Configuration", " Action Taken configuration :- null")
                actionRequiredTitle.text = getString(R.string.action_taken)
                assignedToTitle.text = getString(R.string.corrected_by)
            }
        } else {
            dateTitle.text = getString(R.string.due_date)
            viewModelNote.findingConfiguration.value?.let { findingConfig ->
                Log.e("Configuration", "Action Required :- ${findingConfig.actionRequired}")
                actionRequiredTitle.text = if (findingConfig.actionRequired == true) {
                    getString(R.string.action_required).addSubStringWithColor(getString(R.string.required_label))
                } else {
                    getString(R.string.action_required)
                }
                assignedToTitle.text = if (findingConfig.assignedTo == true) {
                    getString(R.string.assigned_to).addSubStringWithColor(getString(R.string.required_label))
                } else {
                    getString(R.string.assigned_to)
                }
            } ?: run {
                Log.e("Configuration", "Action Required configuration :-null")
                actionRequiredTitle.text = getString(R.string.action_required)
                assignedToTitle.text = getString(R.string.assigned_to)
            }
        }
    }

    /**
     * Switches the shared widgets between the two sides. For unresolved findings it also enables
     * the corrected-side inputs only while corrected. On switching to corrected, the date field
     * shows the stored corrected date or clears; on switching back, the date text is not reset
     * here.
     */
    private fun handleSwitchEvent(isCorrected: Boolean) {
        setAdapters(isCorrected)
        if (isCorrected) {
            checkConfigurationForTitle(isCorrected)
            if ( viewModelNote.isUnresolvedFinding) {
                actionRequired.isEnabled = true
                assignedTo.isEnabled = true
                datePicker.isEnabled = true
            }
            viewModelNote.correctedDate?.let {
                datePicker.text = it.mmmddyyyy()
            } ?: run {
                datePicker.text = ""
            }
        } else {
            checkConfigurationForTitle(isCorrected)
            if ( viewModelNote.isUnresolvedFinding) {
                actionRequired.isEnabled = false
                assignedTo.isEnabled = false
                datePicker.isEnabled = false
            }
        }
    }

    /**
     * Clearing a spinner's selection needs no handling.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * Maps the picked position back to an id in the list now shown on that spinner. The checkbox
     * state picks which field is written, for example `correctedById` versus `assignedToId`. A
     * dropdown id of 0, as on the placeholder at index 0, becomes null through `takeIf`, so
     * picking "Please select value" clears the field. Contact positions are checked against the
     * list size first; the dropdown-list positions rely on the adapter holding the same list.
     */
    override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, id: Long) {
        parent?.let {
            // Callbacks before the counter reaches 1 come from programmatic selections during
            // loading, so they clear `isChanged` instead of setting it.
            if (spinnerInitial >= 1) {
                when (it.id) {
                    R.id.assignedTo -> {
                        viewModelNote.isChanged = true
                        if (chkState.isChecked) {
                            if (viewModelNote.showContactNames) {
                                viewModelNote.projectContacts.value?.let { contacts ->
                                    if (position < contacts.size) {
                                        viewModelNote.correctedById = contacts[position].projectContactId.takeIf { it != 0 }
                                        Log.e("DROPDOWN", "with showContactNames correctedById :- ${viewModelNote.actionRequiredId}")
                                    }
                                }
                            } else {
                                viewModelNote.correctedById = viewModelNote.assignedToList[position].dropdownId.takeIf { it != 0 }
                                Log.e("DROPDOWN", "correctedById :- ${viewModelNote.actionRequiredId}")
                            }
                        } else {
                            if (viewModelNote.showContactNames) {
                                viewModelNote.projectContacts.value?.let { contacts ->
                                    if (position < contacts.size) {
                                        viewModelNote.assignedToId = contacts[position].projectContactId.takeIf { it != 0 }
                                        Log.e("DROPDOWN", "with showContactNames assignedToId :- ${viewModelNote.actionRequiredId}")
                                    }
                                }
                            } else {
                                viewModelNote.assignedToId = viewModelNote.assignedToList[position].dropdownId.takeIf { it != 0 }
                                Log.e("DROPDOWN", "assignedToId :- ${viewModelNote.actionRequiredId}")
                            }
                        }
                    }
                    R.id.actionRequired -> {
                        viewModelNote.isChanged = true
                        if (chkState.isChecked) {
                            viewModelNote.actionTakenId = viewModelNote.actionTakenList[position].dropdownId.takeIf { it != 0 }
                            Log.e("DROPDOWN", "actionTakenId :- ${viewModelNote.actionTakenId}")
                        } else {
                            viewModelNote.actionRequiredId = viewModelNote.actionRequiredList[position].dropdownId.takeIf { it != 0 }
                            Log.e("DROPDOWN", "actionRequiredId :- ${viewModelNote.actionRequiredId}")
                        }
                    }
                    R.id.riskLevel -> {
                        viewModelNote.isChanged = true
                        viewModelNote.riskLevel = viewModelNote.riskLevelList[position].dropdownId.takeIf { it != 0 }
                        Log.e("DROPDOWN", "riskLevel :- ${viewModelNote.riskLevel}")
                    }
                    R.id.rootCause -> {
                        viewModelNote.isChanged = true
                        viewModelNote.rootCausesId = viewModelNote.rootCauseList[position].dropdownId.takeIf { it != 0 }
                        Log.e("DROPDOWN", "rootCausesId :- ${viewModelNote.rootCausesId}")
                    }
                    else -> viewModelNote.isChanged = false
                }
            } else {
                viewModelNote.isChanged = false
            }
            Log.e("spinnerInitial", "spinnerInitial :- $spinnerInitial")
            // Incremented on every callback from a non-null parent, including ignored ones, so the
            // first four callbacks are the only ones skipped.
            spinnerInitial++
        }
    }

    private fun setDatePickerHandler() {
        // One calendar is shared by the listener and the dialog, so the dialog reopens on the date
        // picked last, or on today at first. Month values are zero-based on both sides, so they
        // are copied over without adjustment.
        val cal = Calendar.getInstance(Locale.getDefault())
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                // The same date field stands for the corrected date when the corrected checkbox is
                // ticked, and for the due date otherwise.
                if (chkState.isChecked) {
                    viewModelNote.correctedDate = cal.time
                } else {
                    viewModelNote.dueDate = cal.time
                }
                datePicker.text = cal.time.mmmddyyyy()
                viewModelNote.isChanged = true
            }
        datePicker.setOnClickListener {
            hideKeyboard()
            Log.d("Clicked", "Interview Date Clicked")
            DatePickerDialog(
                this,
                dateSetListener,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    /**
     * Sets up the navigation menu, the attachment menu (hidden again whenever it closes), the
     * expand arrow and the checkbox listeners. Each checkbox change marks the note as changed.
     */
    private fun setEventListeners() {
        showFabButton()
        attachmentFloatingMenu.setClosedOnTouchOutside(true)
        attachmentFloatingMenu.setIconAnimated(false)
        attachmentFloatingMenu.setOnMenuToggleListener { opened ->
            if (!opened) {
                attachmentFloatingMenu.visibility = GONE
            }
        }
        if (viewModelNote.isUnresolvedFinding) {
            // Calling `addAttachmentListener` again only replaces the click listener set in
            // `initView`.
            addAttachmentListener()
        }
        // Must run before any click, because `showOrHideBlock` casts this tag to Boolean; true
        // means the block starts shown.
        imgExpCollapse.tag = true
        imgExpCollapse.setOnClickListener(View.OnClickListener { view ->
            showOrHideBlock(view)
        })

        chkState.setOnCheckedChangeListener { _, isChecked ->
            viewModelNote.isCorrected = isChecked
            // If no finding exists yet, a new negative finding is created so that switching sides
            // has an object to read values from.
            if (viewModelNote.finding.value == null) {
                viewModelNote.finding.value = viewModelNote.createFindings(FindingType.NEGATIVE)
            }
            handleSwitchEvent(isChecked)
            viewModelNote.finding.value?.let {
                dropValueChangeOnCorrectedBy(it,isChecked)
            }
            viewModelNote.isChanged = true
        }
        behaviorBasedCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModelNote.isBehaviorBasedFlag = isChecked
            viewModelNote.isChanged = true
        }
        conditionBasedCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModelNote.isConditionBasedFlag = isChecked
            viewModelNote.isChanged = true
        }
    }

    /**
     * Before opening the attachment menu, ensures the finding is recorded. An existing finding is
     * added to the inspection and saved through the DAO; if that gives no status, or there is no
     * finding, it either saves the updated finding that is already in the inspection or adds a new
     * one.
     */
    private fun addAttachmentListener() {
        tvAddAttachment.setOnClickListener {
            hideKeyboard()
            val inspectionFinding = viewModelNote.finding.value
            var isFindingIsAdded = false
            if (inspectionFinding != null) {
                viewModelNote.addNoteIntoInspection(FindingType.NEGATIVE)
                val status = viewModelNote.noteDao.saveFinding(inspectionFinding)
                if (status != null) {
                    isFindingIsAdded = true
                }
            }
            if (!isFindingIsAdded) {
                if (viewModelNote.checkFindingIsAddedIntoInspection()) {
                    viewModelNote.saveFindingWithUpdated()
                } else {
                    viewModelNote.addNoteIntoInspection(FindingType.NEGATIVE)
                }
            }
            attachmentFloatingMenu.visibility = VISIBLE
            attachmentFloatingMenu.open(false)
        }
    }

    /**
     * Requires both an unresolved finding and the base-class `needToFetchFinding` flag, so
     * returning from another screen refetches only when the base class asks for it.
     */
    private fun updateFinding() {
        if (viewModelNote.isUnresolvedFinding && needToFetchFinding) {
            fetchFindingById(viewModelNote.unresolvedFindingId)
        }
    }

    /**
     * Decides whether to close or confirm. For unresolved findings, and for others when the user
     * can add or edit: a missing finding, or a never-saved finding with no server id that is
     * already in the local database, asks with `isFirstTime` from `findingIsNotSaved`; other
     * changes ask with the default. With nothing changed, no add or edit permission, no permission
     * loaded, or no view model, the screen just closes.
     */
    private fun backAction() {
        if (isViewModeInitialized()) {
            if (viewModelNote.isUnresolvedFinding) {
                if (viewModelNote.finding.value == null) {
                    backButtonConfirmationAlert(isFirstTime = viewModelNote.findingIsNotSaved)
                } else {
                    viewModelNote.finding.value?.let {
                        if (it.inspectionFindingId == null && viewModelNote.findingIsNotSaved && viewModelNote.isFindingSavedIntoDB()) {
                            backButtonConfirmationAlert(isFirstTime = viewModelNote.findingIsNotSaved)
                        } else if (viewModelNote.isChanged) {
                            backButtonConfirmationAlert()
                        } else {
                            finish()
                        }
                    }
                }
            } else {
                viewModelNote.userPermission.value?.let { permission ->
                    if (permission.shouldBeAbleTo(
                            UserAccess.CanAdd, createdById = viewModelNote.inspectionInspectorUserId
                        ) || permission.shouldBeAbleTo(
                            UserAccess.CanEdit, createdById = viewModelNote.inspectionInspectorUserId
                        )
                    ) {
                        Log.d("NOTE", "Positive Note Screen back button Click event")
                        if (viewModelNote.finding.value == null) {
                            backButtonConfirmationAlert(isFirstTime = viewModelNote.findingIsNotSaved)
                        } else {
                            viewModelNote.finding.value?.let { findings ->
                                if (findings.inspectionFindingId == null && viewModelNote.findingIsNotSaved && viewModelNote.isFindingSavedIntoDB()) {
                                    backButtonConfirmationAlert(isFirstTime = viewModelNote.findingIsNotSaved)
                                } else if (viewModelNote.isChanged) {
                                    backButtonConfirmationAlert()
                                } else {
                                    finish()
                                }
                            }
                        }
                    } else {
                        finish()
                    }
                } ?: run {
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Validates as a negative finding. Success goes straight to `saveFindings`. On failure,
     * `validation.msg[i]` is the message for the i-th failing field. A configuration failure shows
     * an error and turns the done button back on; any other field offers to save anyway through
     * `confirmationAlert`. One dialog is raised for each failing field.
     */
    override fun doneAction() {
        when (isViewModeInitialized()) {
            true -> {
                val validation = viewModelNote.validate(FindingType.NEGATIVE)
                when (validation) {
                    is NoteViewModel.Validation.Success -> {
                        saveFindings()
                    }
                    is NoteViewModel.Validation.Failure -> {
                        var i = 0
                        when (validation){
                            is NoteViewModel.Validation.Failure -> {
                                for (fieldName in validation.fields) {
                                    when (fieldName) {
                                        NoteViewModel.Field.FindingConfiguration -> {
                                            showOptionDialog(
                                                context = this, title = getString(R.string.alert_error_title),
                                                message = validation.msg[i], positiveOptString = getString(R.string.alert_ok),
                                                handler = NegativeNoteActivityDoneActionClosure
                                            )
                                            setDoneButton(true)
                                        }
                                        else -> {
                                            confirmationAlert()
                                        }
                                    }
                                    i++
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * "Yes" saves through the APIs when online and stores locally otherwise; "no" closes without
     * saving and turns the done button back on first.
     */
    private fun confirmationAlert() {
        showOptionDialog(
            context = this,
            title = getString(R.string.alert_empty_note_title),
            message = getString(R.string.want_to_save_it_without_change),
            positiveOptString = getString(R.string.alert_empty_note_button1_title),
            negOptString = getString(R.string.alert_empty_note_button2_title),
            handler = { isYes ->
                if (isYes) {
                    Log.d("NOTE", "Save empty Positive Note")
                    if (NetworkCheck.getInstance(this@NegativeNoteActivity).isAppOnline()) {
                        saveFindings()
                    } else {
                        offlineAddFindingAndFinish()
                    }
                } else {
                    finishThisActivity() // update for not saving note
                }
            }
        )
    }

    /**
     * Offline save: the negative finding is added to the inspection through the view model, then
     * the screen closes without calling any API.
     */
    private fun offlineAddFindingAndFinish() {
        viewModelNote.addNoteIntoInspection(FindingType.NEGATIVE)
        finishThisActivity()
    }

    /**
     * Online, with attachments present, it first checks for attachments needing upload; if
     * `checkIsAttachmentSaved` started an upload, the finding API call is left to that upload's
     * callback, otherwise it is called directly. With no finding, a negative finding is first
     * added to the inspection, and the caller's block is wrapped before the API call. Offline, it
     * falls back to the local save.
     */
    fun saveFindings(block: () -> Unit = NegativeNoteActivitySaveFindingsClosure(this)) {
        if (NetworkCheck.getInstance(this).isAppOnline()) {
            val findings = viewModelNote.finding.value
            if (findings != null) {
                if (findings.noteAttachments.size != 0) {
                    if (!checkIsAttachmentSaved(findings, block)) {
                        addOrUpdateFinding(block)
                    }
                } else {
                    addOrUpdateFinding(block)
                }
            } else {
                viewModelNote.addNoteIntoInspection(FindingType.NEGATIVE)
                addOrUpdateFinding(NegativeNoteActivitySaveFindingsInlinedRunLambda1(block))
            }
        } else {
            offlineAddFindingAndFinish()
        }
    }

    /**
     * An attachment needs upload when, apart from the accountability type, it has no file id and
     * is not synced, or it has a file id and was edited. For example, a new unsynced photo with a
     * null file id counts, while a synced, unedited one does not. Any match starts one upload for
     * all of them and returns true.
     */
    private fun checkIsAttachmentSaved(findings: InspectionFinding, block: () -> Unit): Boolean {
        var isAttachmentNeedToUpdate = false
        findings.noteAttachments.forEach { noteAttachment ->
            if (noteAttachment.attachmentFileId == null && !noteAttachment.isSynced && noteAttachment.attachmentType != NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue) {
                isAttachmentNeedToUpdate = true
            } else if (noteAttachment.attachmentFileId != null && noteAttachment.attachmentType != NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue && noteAttachment.isEdited) {
                isAttachmentNeedToUpdate = true
            }
        }
        if (isAttachmentNeedToUpdate) {
            uploadAttachments(NegativeNoteActivityCheckIsAttachmentSavedClosure(block))
        }
        return isAttachmentNeedToUpdate
    }

    /**
     * A server id that is present and not 0 means the finding exists remotely and is updated; a
     * null or 0 id means it is added. Both paths show progress, hide it on either result, show the
     * error and turn the done button back on when there is an error, and run `block` only on
     * success.
     */
    fun addOrUpdateFinding(block: () -> Unit) {
        if (viewModelNote.finding.value?.inspectionFindingId != null && viewModelNote.finding.value?.inspectionFindingId != 0) {
            showProgress(
                true,
                progressbarLayout,
                progressBar
            )
            viewModelNote.updateFindingAPI(this) { result ->
                when (result) {
                    is NoteCompletion.Error -> {
                        showProgress(
                            false,
                            progressbarLayout,
                            progressBar
                        )
                        showOptionDialog(
                            context = this@NegativeNoteActivity, title = getString(R.string.alert_error_title),
                            message = result.errorMsg, positiveOptString = getString(R.string.alert_ok),
                            handler = NegativeNoteActivityAddOrUpdateFindingClosure2x1
                        )
                        setDoneButton(true)
                    }
                    is NoteCompletion.Success -> {
                        showProgress(
                            false,
                            progressbarLayout,
                            progressBar
                        )
                        block()
                    }
                }
            }
        } else {
            showProgress(
                true,
                progressbarLayout,
                progressBar
            )
            viewModelNote.addFindingAPI(this) { result ->
                when (result) {
                    is NoteCompletion.Error -> {
                        showProgress(
                            false,
                            progressbarLayout,
                            progressBar
                        )
                        showOptionDialog(
                            context = this@NegativeNoteActivity, title = getString(R.string.alert_error_title),
                            message = result.errorMsg, positiveOptString = getString(R.string.alert_ok),
                            handler = NegativeNoteActivityAddOrUpdateFindingClosure1x1
                        )
                        setDoneButton(true)
                    }
                    is NoteCompletion.Success -> {
                        showProgress(
                            false,
                            progressbarLayout,
                            progressBar
                        )
                        block()
                    }
                }
            }
        }
    }

    /**
     * Turns the done button back on before closing, so it is not left disabled by the click
     * handler.
     */
    fun finishThisActivity() {
        setDoneButton(true)
        finish()
    }

    /**
     * Shows progress and starts the attachment upload with its callback on the main dispatcher;
     * hiding progress is left to the closure passed in.
     */
    private fun uploadAttachments(block: () -> Unit) {
        showProgress(
            true,
            progressbarLayout,
            progressBar
        )
        viewModelNote.uploadAttachmentAPI(this, Dispatchers.Main, NegativeNoteActivityUploadAttachmentsClosure(this, block))
    }

    /**
     * On success, the counter is reset to -3 so the selection callbacks caused by reloading do not
     * count as edits. The bindings are refreshed, access rules for unresolved findings are
     * applied, and the recognition button is hidden. On error, the message is shown and the done
     * button turned back on.
     */
    private fun fetchFindingById(findingId: Int) {
        showProgress(
            true,
            progressbarLayout,
            progressBar
        )
        viewModelNote.fetchFindingById(this, findingId) { result ->
            when (result) {
                is NoteCompletion.Error -> {
                    showProgress(
                        false,
                        progressbarLayout,
                        progressBar
                    )
                    showOptionDialog(
                        context = this@NegativeNoteActivity, title = getString(R.string.alert_error_title),
                        message = result.errorMsg, positiveOptString = getString(R.string.alert_ok),
                        handler = NegativeNoteActivityFetchFindingByIdClosure1x1
                    )
                    setDoneButton(true)
                }
                is NoteCompletion.Success -> {
                    showProgress(
                        false,
                        progressbarLayout,
                        progressBar
                    )
                    spinnerInitial = -3
                    binding.invalidateAll()
                    unresolvedAccess()
                    updateAttachment()
                    behaviorCheckBoxVisibility()
                    recognitionFloatingButton.visibility = GONE
                    viewModelNote.isChanged = false
                }
            }
        }
    }

    private fun showFabButton() {
        // Unresolved findings get no navigation menu. Otherwise the arc menu gets five mini
        // buttons: inspection summary, categories, contractor details, email/SMS and home. Its
        // background darkens while it is open.
        if (viewModelNote.isUnresolvedFinding) {
            arcMenu.visibility = GONE
        } else {
            arcMenu.visibility = VISIBLE
            arcMenu.showTooltip(false)
            arcMenu.setIcon(getDrawable(R.mipmap.ic_menu_3dots_white))
            arcMenu.setOnClickListener {
                // The click arrives before the menu toggles, so an open menu returns to a
                // transparent background and a closed one darkens.
                if (arcMenu.isOpen) {
                    arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                } else {
                    arcMenu.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.black_transparent
                        )
                    )
                }
            }

            val statics = com.bvapp.arcmenulibrary.widget.FloatingActionButton(this)
            statics.setSize(com.bvapp.arcmenulibrary.widget.FloatingActionButton.SIZE_MINI)
            statics.setIcon(R.drawable.ic_plus_minus_blue)
            statics.setBackgroundColor(Color.WHITE)
            arcMenu.setChildSize(statics.intrinsicHeight)
            arcMenu.addItem(statics, "") {
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                val intent = Intent(this, InspectionSummary::class.java)
                intent.putExtra(getString(R.string.inspection_id), viewModelNote.inspectionLocalId)
                startActivity(intent)
            }

            val categoryList = com.bvapp.arcmenulibrary.widget.FloatingActionButton(this)
            categoryList.setSize(com.bvapp.arcmenulibrary.widget.FloatingActionButton.SIZE_MINI)
            categoryList.setIcon(R.drawable.ic_category_blue)
            categoryList.setBackgroundColor(Color.WHITE)
            arcMenu.setChildSize(categoryList.intrinsicHeight)
            arcMenu.addItem(categoryList, "") {
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                val intent = Intent(this, CategoryInfoActivity::class.java)
                intent.putExtra(getString(R.string.inspection_id), viewModelNote.inspectionLocalId)
                intent.putExtra(getString(R.string.inspection_project_id), projectID)
                intent.putExtra(getString(R.string.main_contractor), contractorID)
                BahadurConstants.bahStartActivity(this, intent)
            }

            val contractorDetails = com.bvapp.arcmenulibrary.widget.FloatingActionButton(this)
            contractorDetails.setSize(com.bvapp.arcmenulibrary.widget.FloatingActionButton.SIZE_MINI)
            contractorDetails.setIcon(R.drawable.ic_contrac_blue)
            contractorDetails.setBackgroundColor(Color.WHITE)
            arcMenu.setChildSize(contractorDetails.intrinsicHeight)
            arcMenu.addItem(contractorDetails, "") {
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                val intent = Intent(this, ContractorDetailsActivity::class.java)
                intent.putExtra(getString(R.string.inspection_id), viewModelNote.inspectionLocalId)
                intent.putExtra(getString(R.string.inspection_project_id), projectID)
                BahadurConstants.bahStartActivity(this, intent)
            }

            val emailSMS = com.bvapp.arcmenulibrary.widget.FloatingActionButton(this)
            emailSMS.setSize(com.bvapp.arcmenulibrary.widget.FloatingActionButton.SIZE_MINI)
            emailSMS.setIcon(R.drawable.ic_email_sms_blue)
            emailSMS.setBackgroundColor(Color.WHITE)
            arcMenu.setChildSize(emailSMS.intrinsicHeight)
            arcMenu.addItem(emailSMS, "") {
                handleEmailSMSClickAction()
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }

            val homepage = com.bvapp.arcmenulibrary.widget.FloatingActionButton(this)
            homepage.setSize(com.bvapp.arcmenulibrary.widget.FloatingActionButton.SIZE_MINI)
            homepage.setIcon(R.drawable.ic_home_icon)
            homepage.setBackgroundColor(Color.WHITE)
            arcMenu.setChildSize(homepage.intrinsicHeight)
            // Going home also finishes this screen, so it is not left on the back stack.
            arcMenu.addItem(homepage, "") {
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                val intent = Intent(this, DashboardActivity::class.java)
                BahadurConstants.bahStartActivity(this, intent)
                finish()
            }
        }
    }

    /**
     * Sending needs a server id, so a finding that is missing or has none first shows a dialog
     * asking to save it.
     */
    private fun handleEmailSMSClickAction() {
        val inspectionFinding = viewModelNote.finding.value
        if (inspectionFinding?.inspectionFindingId == null) {
            showOptionDialog(
                context = this,
                title = getString(R.string.alert_info_title),
                message = getString(R.string.need_to_save_finding),
                positiveOptString = getString(R.string.alert_empty_note_button1_title),
                negOptString = getString(R.string.cancel_label),
                handler = NegativeNoteActivityHandleEmailSMSClickActionClosure(this))
        } else {
            navigateToSendFindingActivity()
        }
    }

    /**
     * Does nothing when there is no finding. Otherwise it sends the local inspection id, the
     * unresolved-finding email type, and the contractor, category and question ids, with each
     * missing id passed as 0.
     */
    fun navigateToSendFindingActivity() {
        val inspectionFinding = viewModelNote.finding.value
        inspectionFinding?.let { finding ->
            val intent = Intent(this@NegativeNoteActivity, SendFindingActivity::class.java)
            intent.putExtra(getString(R.string.inspection_id), viewModelNote.inspectionLocalId)
            intent.putExtra(
                getString(R.string.email_type),
                EmailType.UNRESOLVEDFINDING.rawValue
            )
            intent.putExtra(getString(R.string.project_contractor_intent_key), finding.contractor ?: 0)
            intent.putExtra(getString(R.string.category_intent_key), finding.categoryId ?: 0)
            intent.putExtra(getString(R.string.checklist_intent_key), finding.questionId ?: 0)
            BahadurConstants.bahStartActivity(this, intent)
        }
    }

    /**
     * Callback from the base class; true hides the recognition button, false shows it and wires it
     * to start the form.
     */
    override fun updateAttachmentMenu(isAdded: Boolean) {
        navigateToAttachment(isAdded)
    }

    /**
     * Each attachment button starts its capture or picker and then closes the floating menu with
     * animation. The recognition button is hidden when a non-archived form-type attachment already
     * exists, and also for unresolved findings; it is shown when no finding is loaded yet.
     */
    private fun onAttachmentMenuClickEvent() {
        cameraFloatingButton.setOnClickListener {
            startCamera()
            attachmentFloatingMenu.close(true)
        }
        recordVideoFloatingButton.setOnClickListener {
            recordVideoWithPermission()
            attachmentFloatingMenu.close(true)
        }
        videoFromDeviceFloatingButton.setOnClickListener {
            choseVideo()
            attachmentFloatingMenu.close(true)
        }
        photoFromDeviceFloatingButton.setOnClickListener {
            chosePic()
            attachmentFloatingMenu.close(true)
        }
        recordAudioFloatingButton.setOnClickListener {
            recordAudio()
            attachmentFloatingMenu.close(true)
        }
        otherFloatingButton.setOnClickListener {
            attachDocument()
            attachmentFloatingMenu.close(true)
        }
        viewModelNote.finding.value?.let { finding ->
            val unArchivedAttachments = finding.getUnArchivedAttachments()
            val isAdded = unArchivedAttachments.any { it.isFormType() }
            if (isAdded) {
                recognitionFloatingButton.visibility = GONE
            } else {
                if (!viewModelNote.isUnresolvedFinding) {
                    navigateToAttachment(false)
                } else {
                    recognitionFloatingButton.visibility = GONE
                }
            }
        } ?: run {
            navigateToAttachment(false)
        }
    }

    /**
     * Setting the same click listener again on each call only replaces the earlier one.
     */
    private fun navigateToAttachment(isAdded: Boolean) {
        if (isAdded) {
            recognitionFloatingButton.visibility = GONE
        } else {
            recognitionFloatingButton.visibility = VISIBLE
            recognitionFloatingButton.setOnClickListener {
                startFormAccordingNoteType()
                attachmentFloatingMenu.close(true)
            }
        }
    }

    /**
     * Always returns false for this screen.
     */
    override fun updateInspectionFinding(): Boolean = false
}
