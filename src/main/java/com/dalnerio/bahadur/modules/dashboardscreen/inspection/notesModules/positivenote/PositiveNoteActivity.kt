/*
 * Runs the screen where a positive note on an inspection is created or edited. It sets up the view
 * model, either directly or after a push-notification intent is resolved. It then observes the
 * finding and the user's permission to fill in the form and lock it, and wires an attachment
 * floating menu and an arc menu of navigation shortcuts. Saving runs from the toolbar done button
 * through doneAction, validation and saveFindings. saveFindings uploads pending attachments first
 * and only then adds or updates the finding through the API; when offline it stores the note
 * locally and closes. The done button is disabled while a save is running and is re-enabled on
 * each error or completion path.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bvapp.arcmenulibrary.widget.FloatingActionButton
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.AttachmentCompletion
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.hideKeyboard
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.databinding.ActivityPositiveNotesLayoutBinding
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view.CategoryInfoActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.NotesBaseActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.adapter.NoteAttachmentAdapter
import com.google.android.material.button.MaterialButton
import kotlinx.android.synthetic.main.activity_positive_notes_layout.*
import kotlinx.coroutines.Dispatchers

class PositiveNoteActivity : NotesBaseActivity() {

    private lateinit var binding: ActivityPositiveNotesLayoutBinding
    /**
     * Assigned only in onPrepareOptionsMenu, from the menu item's action view. Save callbacks can
     * run before that, so setDoneButton checks isInitialized before touching it.
     */
    internal lateinit var doneButton: Button

    companion object {
        /**
         * Rotation applied to the arrow when the block is being collapsed, that is, when its tag
         * was true. The 90-degree value below is used when the block reopens.
         */
        const val imageExpCollapseRotationIfExpanded: Float = 270f
        const val imageExpCollapseRotationIfNotExpanded: Float = 90f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_positive_notes_layout)
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue_shade_one)

        setupToolbar()

        // With the push-notification extra, setup is deferred to checkIntent and its closure.
        // Otherwise the view model is built at once.
        if (this.intent.hasExtra(getString(R.string.push_notification_data_type_intent))) {
            checkIntent()
        } else {
            initializedViewModel()
        }
    }

    override fun onStart() {
        super.onStart()
        Log.e("POSITIVE FINDING", "onStart")
    }

    private fun checkIntent() {
        if (this.intent.hasExtra(getString(R.string.push_notification_data_type_intent))) {
            // Shows the progress overlay, then hands the intent to checkIntentFromNotification
            // together with a closure bound to this activity.
            showProgress(true, progressbarLayout, progressBar)
            checkIntentFromNotification(intent, PositiveNoteActivityCheckIntentClosure(this))
        } else {
            initViewModelAfter()
        }
    }

    internal fun initializedViewModel() {
        // initViewModel has to come first: binding.viewModel and everything in initViewModelAfter
        // read viewModelNote.
        initViewModel(this)
        binding.viewModel = viewModelNote
        initViewModelAfter()
    }

    private fun initViewModelAfter() {
        Log.e("PUSH NOTIFICATION", "VIEW model initialized")

        // Order matters here. fetchInspection only starts an asynchronous load. initView must
        // create noteAttachmentAdapter before setFindingValues registers the observer that fills
        // it. onAttachmentMenuClickEvent reads the finding value as it stands at this moment.
        fetchInspection()

        initView()
        setFindingValues()
        setEventListeners()
        onAttachmentMenuClickEvent()

        val tvTitle = findViewById<TextView>(R.id.toolbarTitle)
        // The title depends only on findingIsNotSaved: the add label while the finding is unsaved,
        // the update label once it is saved.
        if (viewModelNote.findingIsNotSaved) {
            tvTitle.text = getString(R.string.add_positive_note_label)
        } else {
            tvTitle.text = getString(R.string.update_positive_note_label)
        }
    }

    private fun fetchInspection() {
        // A null inspectionLocalId is passed as an empty string. observeOnce handles only the
        // first emission. Setting userPermission there fires the observer registered in
        // setPermission.
        viewModelNote.fetchInspectionAsync(viewModelNote.inspectionLocalId ?: "").observeOnce(
            this,
            Observer { inspection ->
                viewModelNote.userPermission.value =
                    viewModelNote.getUserPermission(inspection.localInspectionId)
                viewModelNote.loadInspectionData(inspection)
            })
    }

    override fun onBackPressed() {
        backAction()
    }

    /**
     * Routes toolbar Up through the same back logic as the hardware key. It returns false whatever
     * backAction decided.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.note_done, menu)
        return true
    }

    /**
     * Runs on every menu preparation, so the button lookup and its listener are redone each time.
     * The click disables the button before doneAction, so a second tap cannot start another save
     * while one is running.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.actionNoteDone)
        (item.actionView as FrameLayout).apply {
            doneButton = findViewById<View>(R.id.noteDoneButton) as MaterialButton
            doneButton.setOnClickListener {
                setDoneButton(false)
                doneAction()
            }
        }
        // Called after doneButton is assigned because the permission observer changes that
        // button's visibility.
        setPermission()
        return super.onPrepareOptionsMenu(menu)
    }

    private fun setFindingValues() {
        // For a valid finding, the attachment list is reloaded, the data is loaded and the binding
        // is forced to refresh. isChanged is reset last so that values loaded into the form do not
        // count as user edits in backAction. A null or invalid finding shows the not-available
        // alert instead.
        viewModelNote.finding.observe(this, Observer { finding ->
            if (finding != null && finding.isValid()) {
                Log.e("OBSERVER", "Finding Value Updated observer is called.")
                noteAttachmentAdapter.updateAttachmentList(viewModelNote.getAttachmentList())
                viewModelNote.loadData(finding)
                binding.invalidateAll()
                binding.executePendingBindings()
                viewModelNote.isChanged = false
            } else {
                notAvailableFindingAlert()
            }
        })
    }

    /**
     * Always answers false to the base class.
     */
    override fun updateInspectionFinding() = false

    private fun setPermission() {
        // The menu can be prepared before the view model exists, for example while a notification
        // intent is still being resolved. The guard skips the observer in that case.
        if (isViewModeInitialized()) {
            viewModelNote.userPermission.observe(this, Observer { permission ->
                if (permission != null) {
                    setupView(permission)
                    // A view-only user can view but can neither add nor edit. For that user the
                    // done button and the add-attachment link are hidden. Any other permission
                    // shows both. A null permission hides only the add-attachment link and leaves
                    // the done button as it was.
                    if (permission.shouldBeAbleTo(
                            UserAccess.CanView,
                            viewModelNote.inspectionInspectorUserId
                        )
                        && !permission.shouldBeAbleTo(
                            UserAccess.CanAdd,
                            viewModelNote.inspectionInspectorUserId
                        ) && !permission.shouldBeAbleTo(
                            UserAccess.CanEdit,
                            viewModelNote.inspectionInspectorUserId
                        )
                    ) {
                        doneButton.visibility = View.GONE
                        tvAddAttachment.visibility = View.GONE
                    } else {
                        setupView(permission)
                        tvAddAttachment.visibility = View.VISIBLE
                        doneButton.visibility = View.VISIBLE
                    }
                } else {
                    tvAddAttachment.visibility = View.GONE
                }
            })
        }
    }

    private fun addAttachmentListener() {
        tvAddAttachment.setOnClickListener {
            hideKeyboard()
            // With no finding yet, a positive note is first added into the inspection. Then the
            // attachment menu is made visible and opened.
            if (viewModelNote.finding.value == null) {
                viewModelNote.addNoteIntoInspection(FindingType.POSITIVE)
            }
            attachmentFloatingMenu.visibility = View.VISIBLE
            attachmentFloatingMenu.open(false)
        }
    }

    private fun setDoneButton(isClickable: Boolean) {
        // Both the click flag and the enabled state are set, so the button looks disabled as well
        // as ignoring taps.
        if (::doneButton.isInitialized) {
            doneButton.isClickable = isClickable
            doneButton.isEnabled = isClickable
        }
    }

    private fun showOrHideBlock(view: View?) {
        // The tag must hold a Boolean; clickEvent sets it to true first, and a null view throws
        // here. Example: tag true hides hideLayout, turns the arrow to 270 and stores false. The
        // next tap shows the layout, turns the arrow to 90 and stores true.
        val isSelected = (view!!.tag as Boolean)
        imgExpCollapse.setImageResource(R.drawable.ic_nav_gray)
        if (isSelected) {
            showCollapseImage(imageExpCollapseRotationIfExpanded, View.GONE, false)
        } else {
            showCollapseImage(imageExpCollapseRotationIfNotExpanded, View.VISIBLE, true)
        }
    }

    private fun showCollapseImage(
        imageExpCollapseRotation: Float,
        isGone: Int,
        tag: Boolean
    ) {
        imgExpCollapse.rotation = 0f
        imgExpCollapse.rotation = imageExpCollapseRotation
        hideLayout.visibility = isGone
        imgExpCollapse.tag = tag
    }

    private fun initView() {
        addAttachmentListener()

        // The adapter starts empty in a single-column grid. The finding observer fills it later.
        noteAttachmentAdapter = NoteAttachmentAdapter(this, ArrayList())
        noteAttachmentAdapter.setItemClickListener(this)
        rvAttachments.layoutManager = GridLayoutManager(this, 1)
        rvAttachments.adapter = noteAttachmentAdapter
    }

    private fun setupView(permission: ProjectPermission) {
        // The inner check repeats two of the outer conditions. The three inputs are therefore
        // disabled exactly when the user can view but can neither add nor edit. This method never
        // re-enables them.
        if (!permission.shouldBeAbleTo(
                UserAccess.CanAdd,
                viewModelNote.inspectionInspectorUserId
            )
            && !permission.shouldBeAbleTo(
                UserAccess.CanEdit,
                viewModelNote.inspectionInspectorUserId
            ) && permission.shouldBeAbleTo(
                UserAccess.CanView,
                viewModelNote.inspectionInspectorUserId
            )
        ) {
            if (!permission.shouldBeAbleTo(
                    UserAccess.CanAdd,
                    viewModelNote.inspectionInspectorUserId
                )
                && !permission.shouldBeAbleTo(
                    UserAccess.CanEdit,
                    viewModelNote.inspectionInspectorUserId
                )
            ) {
                inspectionLocation.isEnabled = false
                inspectionLocation.isSelected = false
                inspectionDescription.isEnabled = false
                inspectionDescription.isSelected = false
                inspectionNoOfFinding.isEnabled = false
                inspectionNoOfFinding.isSelected = false
            }
        }
    }

    private fun setEventListeners() {
        clickEvent()
    }

    private fun clickEvent() {
        showFabButton()
        // The menu closes on an outside touch and is then set to GONE. It only reappears through
        // the add-attachment link.
        attachmentFloatingMenu.setClosedOnTouchOutside(true)
        attachmentFloatingMenu.setIconAnimated(false)
        attachmentFloatingMenu.setOnMenuToggleListener { open ->
            if (!open) {
                attachmentFloatingMenu.visibility = View.GONE
            }
        }
        // A true tag marks the block as expanded, so the first tap collapses it.
        imgExpCollapse.tag = true
        imgExpCollapse.setOnClickListener {
            showOrHideBlock(it)
        }
    }

    private fun backAction() {
        Log.d("NOTE", "Positive Note Screen back button Click event")
        // Confirmation is asked for only when the user may add or edit. Example: a finding exists,
        // its inspectionFindingId is null, findingIsNotSaved is true and isFindingSavedIntoDB is
        // true, so the alert gets the unsaved flag. A finding with an id and isChanged false
        // finishes at once. A missing permission value also finishes at once.
        if (isViewModeInitialized()) {
            viewModelNote.userPermission.value?.let {
                if (it.shouldBeAbleTo(
                        UserAccess.CanAdd,
                        viewModelNote.inspectionInspectorUserId
                    ) || it.shouldBeAbleTo(
                        UserAccess.CanEdit,
                        viewModelNote.inspectionInspectorUserId
                    )
                ) {
                    if (viewModelNote.finding.value == null) {
                        backButtonConfirmationAlert(viewModelNote.findingIsNotSaved)
                    } else {
                        if (viewModelNote.finding.value?.inspectionFindingId == null
                            && viewModelNote.findingIsNotSaved
                            && viewModelNote.isFindingSavedIntoDB()
                        ) {
                            backButtonConfirmationAlert(viewModelNote.findingIsNotSaved)
                        } else if (viewModelNote.isChanged) {
                            backButtonConfirmationAlert()
                        } else {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            } ?: finish()
        } else {
            finish()
        }
    }

    override fun doneAction() {
        // A failed validation does not block saving. It asks whether to save the note anyway.
        when (viewModelNote.validate(FindingType.POSITIVE)) {
            is NoteViewModel.Validation.Success -> saveFindings()
            is NoteViewModel.Validation.Failure -> confirmationAlert()
        }
    }

    private fun confirmationAlert() {
        // Choosing yes saves through the API when online, or stores the note locally and closes
        // when offline. Choosing no re-enables the done button and closes without saving.
        showOptionDialog(
            this,
            getString(R.string.alert_empty_note_title),
            getString(R.string.want_to_save_it_without_change),
            getString(R.string.alert_empty_note_button1_title),
            getString(R.string.alert_empty_note_button2_title)
        ) { isDone ->
            if (isDone) {
                Log.d("NOTE", "Save empty Positive Note")
                if (NetworkCheck.getInstance(this).isAppOnline) {
                    saveFindings()
                } else {
                    offlineAddFindingAndFinish()
                }
            } else {
                setDoneButton(true)
                finish()
            }
        }
    }

    private fun offlineAddFindingAndFinish() {
        // The offline path only adds the note into the inspection and closes; no API call is made.
        viewModelNote.addNoteIntoInspection(FindingType.POSITIVE)
        setDoneButton(true)
        finish()
    }

    private fun saveFindings() {
        // When online with a finding that has attachments, checkIsAttachmentSaved starts an upload
        // if any attachment is pending. In that case addOrUpdateFinding runs later from the
        // upload's success callback, not here. With no finding, a note is created first and then
        // sent. The done button is re-enabled right after the request starts.
        if (NetworkCheck.getInstance(this).isAppOnline) {
            viewModelNote.finding.value?.let {
                if (it.noteAttachments.size != 0) {
                    if (!checkIsAttachmentSaved(it)) {
                        addOrUpdateFinding()
                    }
                } else {
                    addOrUpdateFinding()
                }
            } ?: run {
                viewModelNote.addNoteIntoInspection(FindingType.POSITIVE)
                addOrUpdateFinding()
                setDoneButton(true)
            }
        } else {
            offlineAddFindingAndFinish()
            setDoneButton(true)
        }
    }

    private fun checkIsAttachmentSaved(finding: InspectionFinding): Boolean {
        var isSaveButton = false
        for (attachment in finding.noteAttachments) {
            // An attachment counts as pending if it is not a recognition attachment and either is
            // new (no file id and not synced) or already has a file id but was edited. Example: a
            // new photo with a null file id and isSynced false is pending. A recognition
            // attachment never is. The loop does not stop early, so one pending attachment is
            // enough.
            if ((attachment.attachmentFileId == null && !attachment.isSynced && attachment.attachmentType != NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue)
                || (attachment.attachmentFileId != null && attachment.attachmentType != NoteAttachment.Companion.AttachmentType.RECOGNITION.rawValue && attachment.isEdited)
            ) {
                isSaveButton = true
            }
        }

        if (isSaveButton) {
            // The upload starts inside this check. A true result therefore means the caller must
            // not add or update the finding itself.
            uploadAttachments()
        }

        return isSaveButton
    }

    private fun addOrUpdateFinding() {
        // An id that is neither null nor 0 means the finding already exists remotely and is
        // updated. A null or 0 id is sent as a new finding. Both paths keep the screen open with
        // an error dialog and a re-enabled done button on failure, and finish on success.
        if (viewModelNote.finding.value?.inspectionFindingId != null
            && viewModelNote.finding.value?.inspectionFindingId != 0
        ) {
            showProgress(true, progressbarLayout, progressBar)
            viewModelNote.updateFindingAPI(this) { completion ->
                if (completion is NoteCompletion.Error) {
                    showProgress(false, progressbarLayout, progressBar)
                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        completion.errorMsg,
                        getString(R.string.alert_ok)
                    ) { PositiveNoteActivityAddOrUpdateFindingClosure2x1(it) }
                    setDoneButton(true)
                } else if (completion is NoteCompletion.Success) {
                    showProgress(false, progressbarLayout, progressBar)
                    setDoneButton(true)
                    finish()
                }
            }
        } else {
            showProgress(true, progressbarLayout, progressBar)
            viewModelNote.addFindingAPI(this) { completion ->
                if (completion is NoteCompletion.Error) {
                    showProgress(false, progressbarLayout, progressBar)
                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        completion.errorMsg,
                        getString(R.string.alert_ok)
                    ) { PositiveNoteActivityAddOrUpdateFindingClosure1x1(it) }
                    setDoneButton(true)
                } else if (completion is NoteCompletion.Success) {
                    showProgress(false, progressbarLayout, progressBar)
                    setDoneButton(true)
                    finish()
                }
            }
        }
    }

    private fun uploadAttachments() {
        showProgress(true, progressbarLayout, progressBar)
        // On success the finding save continues through addOrUpdateFinding. On error the message
        // is shown and the done button is re-enabled, so the user can retry.
        viewModelNote.uploadAttachmentAPI(this, Dispatchers.Main) {
            if (it is AttachmentCompletion.Error) {
                showProgress(false, progressbarLayout, progressBar)
                showOptionDialog(
                    this,
                    getString(R.string.alert_error_title),
                    it.errorMsg,
                    getString(R.string.alert_ok)
                ) { isDone -> PositiveNoteActivityUploadAttachmentsClosure1x1(isDone) }
                setDoneButton(true)
            } else if (it is AttachmentCompletion.Success) {
                showProgress(false, progressbarLayout, progressBar)
                addOrUpdateFinding()
            }
        }
    }

    /**
     * isAdded true hides the recognition button. False shows it and wires its click handler.
     */
    override fun updateAttachmentMenu(isAdded: Boolean) {
        navigateToAttachment(isAdded)
    }

    private fun onAttachmentMenuClickEvent() {
        // Each option launches its picker or recorder and then closes the menu.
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

        // The recognition option is hidden when any unarchived attachment is a form or the finding
        // is unresolved. Otherwise it is shown, as it also is when no finding exists yet.
        viewModelNote.finding.value?.let {
            val isFormAvailable =
                it.getUnArchivedAttachments().any { pair -> pair.isFormType() }
            if (isFormAvailable) {
                recognitionFloatingButton.visibility = View.GONE
            } else {
                if (!viewModelNote.isUnresolvedFinding) {
                    navigateToAttachment(false)
                } else {
                    recognitionFloatingButton.visibility = View.GONE
                }
            }
        } ?: run {
            navigateToAttachment(false)
        }
    }

    private fun navigateToAttachment(isAdded: Boolean) {
        if (isAdded) {
            recognitionFloatingButton.visibility = View.GONE
        } else {
            recognitionFloatingButton.visibility = View.VISIBLE
            recognitionFloatingButton.setOnClickListener {
                startFormAccordingNoteType()
                attachmentFloatingMenu.close(true)
            }
        }
    }

    private fun showFabButton() {
        arcMenu.showTooltip(false)
        arcMenu.setIcon(getDrawable(R.mipmap.ic_menu_3dots_white))
        // The arc menu's backdrop follows isOpen: transparent when it reports open, dimmed black
        // otherwise.
        arcMenu.setOnClickListener {
            if (arcMenu.isOpen()) {
                arcMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent
                    )
                )
            } else {
                arcMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black_transparent
                    )
                )
            }
        }

        // Each of the four mini buttons clears the backdrop before navigating. setChildSize is
        // reapplied from each button's intrinsic height.
        val inspectionSummaryButton = FloatingActionButton(this)
        inspectionSummaryButton.setSize(FloatingActionButton.SIZE_MINI)
        inspectionSummaryButton.setIcon(R.drawable.ic_plus_minus_blue)
        inspectionSummaryButton.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(inspectionSummaryButton.intrinsicHeight)
        arcMenu.addItem(
            inspectionSummaryButton,
            "",
            View.OnClickListener {
                arcMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent
                    )
                )
                val inspectionSummaryIntent = Intent(
                    this@PositiveNoteActivity,
                    InspectionSummary::class.java
                )
                inspectionSummaryIntent.putExtra(
                    getString(R.string.inspection_id),
                    viewModelNote.inspectionLocalId
                )
                // Only the summary shortcut uses startActivity directly. The other shortcuts go
                // through bahStartActivity.
                startActivity(inspectionSummaryIntent)
            })

        val inspectionCategoryFab = FloatingActionButton(this)
        inspectionCategoryFab.setSize(FloatingActionButton.SIZE_MINI)
        inspectionCategoryFab.setIcon(R.drawable.ic_category_blue)
        inspectionCategoryFab.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(inspectionCategoryFab.intrinsicHeight)
        arcMenu.addItem(
            inspectionCategoryFab,
            "",
            View.OnClickListener {
                arcMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent
                    )
                )
                val inspectionCategoryIntent = Intent(
                    this@PositiveNoteActivity,
                    CategoryInfoActivity::class.java
                )
                inspectionCategoryIntent.putExtra(
                    getString(R.string.inspection_id),
                    viewModelNote.inspectionLocalId
                )
                inspectionCategoryIntent.putExtra(
                    getString(R.string.inspection_project_id),
                    projectID
                )
                // Besides the inspection and project ids, the category screen gets contractorID
                // under the main-contractor key.
                inspectionCategoryIntent.putExtra(getString(R.string.main_contractor), contractorID)
                BahadurConstants.bahStartActivity(this, inspectionCategoryIntent)
            })

        val inspectionContractorFab = FloatingActionButton(this)
        inspectionContractorFab.setSize(FloatingActionButton.SIZE_MINI)
        inspectionContractorFab.setIcon(R.drawable.ic_contrac_blue)
        inspectionContractorFab.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(inspectionContractorFab.intrinsicHeight)
        arcMenu.addItem(
            inspectionContractorFab,
            "",
            View.OnClickListener {
                arcMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent
                    )
                )
                val inspectionContractorIntent =
                    Intent(
                        this,
                        ContractorDetailsActivity::class.java
                    )
                inspectionContractorIntent.putExtra(
                    getString(R.string.inspection_project_id),
                    projectID
                )
                inspectionContractorIntent.putExtra(
                    getString(R.string.inspection_id),
                    viewModelNote.inspectionLocalId
                )
                BahadurConstants.bahStartActivity(this, inspectionContractorIntent)
            })

        val homeButton = FloatingActionButton(this)
        homeButton.setSize(FloatingActionButton.SIZE_MINI)
        homeButton.setIcon(R.drawable.ic_home_icon)
        homeButton.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(homeButton.intrinsicHeight)
        arcMenu.addItem(
            homeButton,
            "",
            View.OnClickListener {
                arcMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent
                    )
                )
                val intent = Intent(this, DashboardActivity::class.java)
                BahadurConstants.bahStartActivity(this, intent)
                // Home finishes this screen directly, without the confirmation that backAction
                // would show.
                finish()
            })
    }
}
