/*
 * Screen for creating or editing a pre-planning finding within an inspection. onCreate either
 * hands a push-notification intent to the base class or initializes the shared note view model,
 * and initViewModelAfter then wires LiveData observers. Those observers fill the category,
 * question and assigned-to spinners, load the finding into the data-bound layout and lock the form
 * by user permission. Spinner picks flow back into the view model through onItemSelected, which
 * skips the first three callbacks. Done validates, uploads unsynced attachments when online and
 * calls the add or update API, finishing on success; offline, the finding is only added into the
 * inspection locally.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bvapp.arcmenulibrary.widget.FloatingActionButton
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.AttachmentCompletion
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.addSubStringWithColor
import com.dalnerio.bahadur.common.extension.hideKeyboard
import com.dalnerio.bahadur.common.extension.mmmddyyyy
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.databinding.ActivityPrePlanningNoteBinding
import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.SpinnerAdaptable
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view.CategoryInfoActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.NotesBaseActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.adapter.NoteAttachmentAdapter
import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter
import com.google.android.material.button.MaterialButton
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.activity_pre_planning_note.*
import kotlinx.coroutines.Dispatchers

/**
 * Acts as the single OnItemSelectedListener for all three spinners, so onItemSelected tells them
 * apart by view id.
 */
class PrePlanningNoteActivity : NotesBaseActivity(), AdapterView.OnItemSelectedListener {



    /**
     * Data binding for the layout; its viewModel is set in initializedViewModel and fully rebound
     * each time the finding LiveData emits a valid finding.
     */
    private lateinit var binding: ActivityPrePlanningNoteBinding

    // Drop-down adapters
    internal lateinit var categoriesAdapter: SpinnerAdapter
    /**
     * questionAdapter is created once and then refilled with updateList, while the category and
     * assigned-to adapters are replaced each time their list arrives.
     */
    internal lateinit var questionAdapter: SpinnerAdapter
    internal lateinit var assignedToAdapter: SpinnerAdapter
    /**
     * Taken from the menu action view in onPrepareOptionsMenu, so it may not exist yet;
     * setDoneButton checks isInitialized before touching it.
     */
    internal lateinit var doneButton: Button

    /**
     * Counter compared before it is incremented, so onItemSelected ignores callbacks while it is
     * -2, -1 and 0. The first three selection callbacks, from whichever spinners fire them,
     * therefore never mark the finding as changed.
     */
    private var spinnerInitial = -2

    /**
     * The content view must be set before setupToolbar, because the toolbar is looked up from the
     * inflated layout. With the notification extra, view model setup goes through checkIntent and
     * its closure instead of initializedViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_planning_note)
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue_shade_one);
        setupToolbar()
        if (intent.hasExtra(getString(R.string.push_notification_data_type_intent))) checkIntent()
        else initializedViewModel()
    }

    /**
     * Reports false to NotesBaseActivity for every call on this screen.
     */
    override fun updateInspectionFinding(): Boolean {
        return false
    }


    /**
     * Order matters: initViewModel from the base class provides viewModelNote, which is bound to
     * the layout before initViewModelAfter starts observing it. Internal so code outside the class
     * in this module, such as a closure object, can call it.
     */
    internal fun initializedViewModel() {
        initViewModel(this@PrePlanningNoteActivity)
        binding.viewModel = viewModelNote
        initViewModelAfter()
    }

    /**
     * Shows the progress overlay, then passes the intent to the base class with a closure object
     * built around this activity.
     */
    private fun checkIntent() {
        if (intent.hasExtra(getString(R.string.push_notification_data_type_intent))) {
            showProgress(
                true, findViewById(R.id.progressbarLayout),
                findViewById(R.id.progressBar)
            )
            checkIntentFromNotification(intent, PrePlanningNoteActivityCheckIntentClosure(this))
        } else initViewModelAfter()
    }


    /**
     * initView runs before setFindingValues because the finding observer uses
     * noteAttachmentAdapter, which initView creates. setEventListeners builds the arc menu from
     * whatever finding is loaded at this moment. The toolbar title says add or update according to
     * findingIsNotSaved.
     */
    private fun initViewModelAfter() {
        subscribeFindingConfiguration()
        initView()
        subscribeProjectContacts()
        fetchInspection()
        setUpDropDownList()
        setFindingValues()
        setEventListeners()
        setDatePickerHandler()
        onAttachmentMenuClickEvent()
        if (viewModelNote.findingIsNotSaved) toolbarTitle.text = getString(R.string.add_pre_planning_label)
        else toolbarTitle.text = getString(R.string.update_pre_planning_label)
    }

    /**
     * Hardware back goes through the same unsaved-changes logic as the toolbar Up arrow.
     */
    override fun onBackPressed() {
        backAction()
    }

    /**
     * Up is handled by the back logic, which decides whether to finish or ask first; false is
     * returned to the framework.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    /**
     * Disables the form inputs only when the user may view but may neither add nor edit, measured
     * against the inspection's inspector user id. For example, CanView alone locks every field,
     * while CanEdit alone leaves them untouched. It never re-enables fields, so once locked they
     * stay locked for this activity instance.
     */
    private fun setupView(userPermission: ProjectPermission) {
        if (!userPermission.shouldBeAbleTo(UserAccess.CanAdd, viewModelNote.inspectionInspectorUserId))
            if (!userPermission.shouldBeAbleTo(UserAccess.CanEdit, viewModelNote.inspectionInspectorUserId))
                if (userPermission.shouldBeAbleTo(UserAccess.CanView, viewModelNote.inspectionInspectorUserId))
                    if (userPermission.shouldBeAbleTo(
                            UserAccess.CanAdd,
                            viewModelNote.inspectionInspectorUserId
                        ) ||
                        userPermission.shouldBeAbleTo(
                            UserAccess.CanEdit,
                            viewModelNote.inspectionInspectorUserId
                        )
                    ) {
                    } else {
                        categoriesSpinner.isEnabled = false
                        questionSpinner.isEnabled = false
                        assignedTo.isEnabled = false
                        inspectionLocation.isEnabled = false
                        inspectionLocation.isSelected = false
                        inspectionDescription.isEnabled = false
                        inspectionDescription.isSelected = false
                        deliverableEditText.isEnabled = false
                        deliverableEditText.isSelected = false
                        datePicker.isEnabled = false
                        datePicker.isSelected = false
                    }
    }

    /**
     * Installs the toolbar as the action bar with a back icon, so Up presses arrive in
     * onSupportNavigateUp.
     */
    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Inflates the menu holding the Done action; its button is wired later in
     * onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.note_done, menu)
        return true
    }

    /**
     * The Done item shows a MaterialButton inside a FrameLayout action view. A click first makes
     * it unclickable so the save cannot start twice; each save outcome either re-enables it or
     * finishes the activity. setPermission is called here because its observer changes
     * doneButton's visibility and needs it assigned.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItemNote: MenuItem = menu.findItem(R.id.actionNoteDone)
        val menuLayoutNote: FrameLayout? = menuItemNote.actionView as FrameLayout
        menuLayoutNote?.let {
            doneButton = it.findViewById<View>(R.id.noteDoneButton) as MaterialButton
            doneButton.setOnClickListener {
                setDoneButton(false)
                doneAction()
            }
            setPermission()
        }
        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Runs only once the view model exists. For a view-only user (CanView without CanAdd or
     * CanEdit) it hides Done and the add-attachment link. Anyone else gets both shown, and a null
     * permission hides only the add-attachment link.
     */
    private fun setPermission() {
        if (this.isViewModeInitialized())
            viewModelNote.userPermission.observe(this, androidx.lifecycle.Observer { permission ->
                if (permission != null){
                    setupView(permission)
                    if (permission.shouldBeAbleTo(
                            UserAccess.CanView,
                            viewModelNote.inspectionInspectorUserId
                        ) &&
                        !permission.shouldBeAbleTo(
                            UserAccess.CanAdd,
                            viewModelNote.inspectionInspectorUserId
                        ) &&
                        !permission.shouldBeAbleTo(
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
                }else{
                    tvAddAttachment.visibility = View.GONE
                }
            })
    }

    /**
     * Before attaching anything, it makes sure the finding exists in the inspection. It adds a new
     * note when there is no finding or the finding is not yet in the inspection, and saves the
     * updated finding when it already is. It then shows the floating attachment menu and opens it
     * without animation.
     */
    private fun addAttachmentListener() {
        tvAddAttachment.setOnClickListener {
            hideKeyboard()
            if (viewModelNote.finding.value == null) {
                viewModelNote.addNoteIntoInspection(FindingType.PREPLANNING)
            } else {
                if (viewModelNote.checkFindingIsAddedIntoInspection()) {
                    viewModelNote.saveFindingWithUpdated()
                } else viewModelNote.addNoteIntoInspection(FindingType.PREPLANNING)
            }
            attachmentFloatingMenu.visibility = View.VISIBLE
            attachmentFloatingMenu.open(false)
        }
    }

    /**
     * Safe to call before the menu is built; without an initialized doneButton it does nothing.
     */
    private fun setDoneButton(isClickable: Boolean) {
        if (this::doneButton.isInitialized) doneButton.isClickable = isClickable
    }



    /**
     * Marks assigned-to and due date as required in their titles. The attachment list uses a
     * one-column grid, so items stack vertically, and this activity receives item clicks.
     */
    private fun initView() {
        assignedToTitle.text = getString(R.string.assigned_to).addSubStringWithColor(getString(R.string.required_label))
        dateTitle.text = getString(R.string.due_date).addSubStringWithColor(getString(R.string.required_label))
        setSpinners()
        addAttachmentListener()
        noteAttachmentAdapter = NoteAttachmentAdapter(this, viewModelNote.getAttachmentList())
        noteAttachmentAdapter.setItemClickListener(this@PrePlanningNoteActivity)
        rvAttachments.layoutManager = GridLayoutManager(this, 1)
        rvAttachments.adapter = noteAttachmentAdapter
    }

    /**
     * Resets each spinner to position 0 without animation before attaching the listener. This runs
     * again from setUpDropDownList, and only a newly created finding rebuilds the assigned-to list
     * here.
     */
    private fun setSpinners() {
        categoriesSpinner.setSelection(0, false)
        questionSpinner.setSelection(0, false)
        assignedTo.setSelection(0, false)
        this.categoriesSpinner.onItemSelectedListener = this
        this.questionSpinner.onItemSelectedListener = this
        this.assignedTo.onItemSelectedListener = this
        if (viewModelNote.isNewlyCreated()) dropDownAssignedTo()
    }

    /**
     * Stores the id first, so the view model keeps it even when no spinner row matches. Contacts
     * mode asks for a nullable contact index and falls back to row 0. The other mode takes an
     * index where anything not above 0 selects the placeholder; a null id is looked up as 0.
     */
    private fun setAssignedToDropDownValue(assignedToId: Int? = null, isShowContact: Boolean = false) {
        viewModelNote.assignedToId = assignedToId
        if (isShowContact) {
            viewModelNote.getProjectContact(assignedToId ?: 0)?.let {
                this.assignedTo.setSelection(it)
            } ?: run {
                this.assignedTo.setSelection(0)
            }
        } else {
            viewModelNote.getAssignedToDropDownObject(assignedToId ?: 0).let {
                if (it > 0) this.assignedTo.setSelection(it)
                else this.assignedTo.setSelection(0)
            }
        }

    }

    /**
     * Two sources for the assigned-to spinner. Without contact names, a one-shot async list is
     * fetched and a placeholder is prepended. With contact names, the current projectContacts
     * value is used as is with no placeholder, and a null value leaves the old adapter in place.
     * Either way, the stored assignedToId is reselected.
     */
    private fun dropDownAssignedTo() {
        if (viewModelNote.showContactNames.not()) {
            viewModelNote.getAssignedToDropDownAsync().observeOnce(this, Observer { dropDownList ->
                Log.e("OBSERVER", "Assigned To DropDown Value Updated observer Once is called.")
                val list = dropDownList.toMutableList()
                // The placeholder with dropdownId 0 keeps spinner positions equal to
                // assignedToList indexes, and onItemSelected turns id 0 back into null.
                list.add(0, AssignedToOrCorrectedBy(dropdownId = 0, name = "Please select value"))
                viewModelNote.assignedToList = list
                assignedToAdapter =
                    SpinnerAdapter(
                        this@PrePlanningNoteActivity,
                        viewModelNote.assignedToList.toMutableList()
                    )
                assignedTo.adapter = assignedToAdapter
                // Reselects after the async list lands, because any earlier selection ran against
                // an empty or outdated adapter.
                setAssignedToDropDownValue(assignedToId = viewModelNote.assignedToId)
            })
        } else {
            Log.e("dropDownAssignedTo", "Contact DropDown Value Updated.")
            viewModelNote.projectContacts.value?.let {
                assignedToAdapter =
                    SpinnerAdapter(
                        this@PrePlanningNoteActivity,
                        it.toMutableList()
                    )
                assignedTo.adapter = assignedToAdapter
            }
            Log.e("dropDownAssignedTo", "Selected Contact : - " + viewModelNote.assignedToId)
            setAssignedToDropDownValue(assignedToId = viewModelNote.assignedToId)
        }
    }

    /**
     * Category 0 means no category, so the question spinner is refilled at once with only the
     * placeholder. Any other id loads that category's checklist asynchronously once, prepends the
     * same placeholder and reselects the stored checkListId.
     */
    private fun dropDownChecklistList(categoryId: Int = 0) {
        if (categoryId == 0){
            val array = ArrayList<CategoryQuestion>()
            array.add(
                0, CategoryQuestion(0, "Please select question.")
            )
            Log.e("OBSERVER", "Checklist DropDown Value Category Id $categoryId. with List ${array.size}")
            // clear() empties the previous list object before the field is pointed at the new
            // copy.
            viewModelNote.questionList.clear()
            viewModelNote.questionList = array.toMutableList()
            if (this::questionAdapter.isInitialized){
                questionAdapter.updateList(viewModelNote.questionList.toMutableList())
            }else questionAdapter = SpinnerAdapter(this, viewModelNote.questionList.toMutableList())
            questionSpinner.adapter = questionAdapter
        }else{
            viewModelNote.getChecklistDropDownAsync(categoryId).observeOnce(this, Observer { dropDownList ->
                Log.e("OBSERVER", "Checklist DropDown Value Updated observer Once is called. with List ${dropDownList.size}")
                val list = dropDownList.toMutableList()
                list.add(
                    0,
                    CategoryQuestion(0, "Please select question.")
                )
                viewModelNote.questionList.clear()
                viewModelNote.questionList = list.toMutableList()
                if (this@PrePlanningNoteActivity::questionAdapter.isInitialized)
                    questionAdapter.updateList(viewModelNote.questionList.toMutableList())
                else
                    questionAdapter = SpinnerAdapter(this@PrePlanningNoteActivity,viewModelNote.questionList.toMutableList())
                questionSpinner.adapter = questionAdapter
                questionAdapter.notifyDataSetChanged()
                // Reapplies the saved question only after its list exists, because selections made
                // before the async load had no matching row.
                checklistDropDown(categoryQuestionId = viewModelNote.checkListId)
            })
        }

    }

    /**
     * A non-null id is stored, with 0 stored as null; a null argument leaves checkListId
     * unchanged. The lookup uses 0 for null, and any index not above 0 selects the placeholder.
     */
    private fun checklistDropDown(categoryQuestionId: Int? = null) {
        categoryQuestionId?.let { viewModelNote.checkListId = if (it == 0) null else it }
        val index = viewModelNote.getChecklistDropDownIndex(categoryQuestionId ?: 0)
        if (index > 0)
            this.questionSpinner.setSelection(index)
        else this.questionSpinner.setSelection(0)
    }

    /**
     * Fetches categories for the inspection type once and prepends a placeholder with categoryId
     * 0. It then selects the view model's categoryId and only afterwards loads the questions for
     * that same category (0 when null). This keeps categories loading before questions.
     */
    private fun dropDownCategoriesList(inspectionTypeId: Int) {
        viewModelNote.getCategoriesDropDownAsync(inspectionTypeId).observeOnce(this, Observer { dropDownList ->
            Log.e("OBSERVER", "Categories DropDown Value Updated observer Once is called. with List ${dropDownList.size}")
            val list = dropDownList.toMutableList()
            list.add(0,
                Category(0, "Please select category.", inspectionTypeId = viewModelNote.inspectionTypeId)
            )
            viewModelNote.categoriesList = list
            categoriesAdapter = SpinnerAdapter(
                this@PrePlanningNoteActivity,
                viewModelNote.categoriesList.toMutableList()
            )
            categoriesSpinner.adapter = categoriesAdapter
            categoryDropDown(categoryId = viewModelNote.categoryId)
            dropDownChecklistList(viewModelNote.categoryId ?: 0)
        })
    }

    /**
     * Unlike checklistDropDown, it writes the argument to findingCategoryId unchanged, including
     * null. For a missing category, lookup index 0 selects the placeholder.
     */
    private fun categoryDropDown(categoryId: Int? = null) {
        viewModelNote.findingCategoryId = categoryId
        val index = viewModelNote.getCategoryDropDownIndex(categoryId ?: 0)
        if (index > 0)
            categoriesSpinner.setSelection(index)
        else this.categoriesSpinner.setSelection(0)
    }

    /**
     * The floating attachment menu hides itself whenever it closes. The collapse icon's tag holds
     * a Boolean, starting true for expanded, which showOrHideBlock reads and flips.
     */
    private fun setEventListeners() {
        showFabButton()
        attachmentFloatingMenu.setClosedOnTouchOutside(true)
        attachmentFloatingMenu.setIconAnimated(false)
        attachmentFloatingMenu.setOnMenuToggleListener {
            if (!it) attachmentFloatingMenu.visibility = View.GONE
        }
        imgExpCollapse.tag = true
        imgExpCollapse.setOnClickListener {
            showOrHideBlock(it)
        }
    }

    /**
     * Tag true collapses the block, rotates the arrow to 270 degrees and stores false. Tag false
     * expands it, rotates to 90 and stores true. Only the second rotation assignment in each
     * branch is what shows.
     */
    private fun showOrHideBlock(view: View?) {
        val viewTag = view!!.tag as Boolean
        imgExpCollapse.setImageResource(R.drawable.ic_nav_gray)
        if (viewTag) {
            imgExpCollapse.rotation = 0f
            imgExpCollapse.rotation = 270f
            hideLayout.visibility = View.GONE
            imgExpCollapse.tag = false
        } else {
            imgExpCollapse.rotation = 0f
            imgExpCollapse.rotation = 90f
            hideLayout.visibility = View.VISIBLE
            imgExpCollapse.tag = true
        }
    }

    /**
     * An existing due date is copied into the view model and shown as text. The dialog opens on
     * cal's fields, which start at today rather than at that due date and then follow the last
     * pick. Picking a date writes dueDate, updates the label and sets isChanged. The month is
     * zero-based, as in Calendar and DatePickerDialog.
     */
    private fun setDatePickerHandler() {
        viewModelNote.finding.value?.dueDate?.let {
            viewModelNote.dueDate = it
            datePicker.text = it.mmmddyyyy()
        }
        val cal = Calendar.getInstance(Locale.US)
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            viewModelNote.dueDate = cal.time
            datePicker.text = cal.time.mmmddyyyy()
            viewModelNote.isChanged = true
        }

        datePicker.setOnClickListener {
            hideKeyboard()
            Log.d("Clicked", "Interview Date Clicked")
            DatePickerDialog(
                this,
                dateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }


    /**
     * Every contacts emission rebuilds the assigned-to spinner, so the contacts-mode branch of
     * dropDownAssignedTo sees fresh data.
     */
    private fun subscribeProjectContacts() {
        viewModelNote.projectContacts.observe(this, Observer {
            Log.e("projectContacts", "projectContacts Observer is called.")
            dropDownAssignedTo()
        })
    }

    /**
     * A persistent observer, not a one-shot one. Each configuration runs uiValidation and, once a
     * finding is loaded, reloads contacts for its project (0 when null) and contractor. That
     * reload in turn drives subscribeProjectContacts.
     */
    private fun subscribeFindingConfiguration() {
        viewModelNote.fetchFindingConfigurationAsync(BahadurConstants.getClientId(this))
            .observe(this, androidx.lifecycle.Observer { configuration ->
                Log.e("CONFIGURATION", "observe Once Configuration")
                viewModelNote.uiValidation(configuration)
                viewModelNote.finding.value?.let { finding ->
                    viewModelNote.loadProjectContacts(finding.projectId ?: 0, finding.contractor)
                }
            })
    }

    /**
     * A null local id is passed as an empty string. Setting userPermission fires the setPermission
     * observer. Categories are loaded for this inspection's type before loadInspectionData runs.
     */
    private fun fetchInspection() {
        viewModelNote.fetchInspectionAsync(inspectionLocalId = viewModelNote.inspectionLocalId ?: "")
            .observeOnce(this,
                androidx.lifecycle.Observer {
                    viewModelNote.userPermission.value = viewModelNote.getUserPermission(it.localInspectionId)
                    dropDownCategoriesList(it.inspectionTypeId)
                    viewModelNote.loadInspectionData(it)
                })
    }

    /**
     * For each valid emission it selects the finding's spinner values, refreshes attachments,
     * loads the data and forces the binding to update now. isChanged is reset afterwards so these
     * loaded values do not count as user edits. A null or invalid finding shows the not-available
     * alert. The project contractor is read from noteDao by contractor id, with 0 when none.
     */
    private fun setFindingValues() {
        viewModelNote.finding.observe(this, Observer {
            if (it != null && it.isValid()) {
                Log.e("OBSERVER", "Finding Value Updated observer is called.")
                setDropDownValues(it)
                noteAttachmentAdapter.updateAttachmentList(viewModelNote.getAttachmentList())
                viewModelNote.loadData(it)
                binding.invalidateAll()
                binding.executePendingBindings()
                viewModelNote.isChanged = false
                viewModelNote.projectContractor =
                    viewModelNote.noteDao.getProjectContractorById(it.contractor ?: 0)
            } else notAvailableFindingAlert()
        })
    }

    /**
     * Handles only the first finding emission: it rebuilds assigned-to, records the inspection
     * type and category (0 when null) and reruns setSpinners.
     */
    private fun setUpDropDownList() {
        viewModelNote.finding.observeOnce(this, Observer {
            Log.e("OBSERVER", "Finding Value Updated observer Once is called.")
            this.dropDownAssignedTo()
            viewModelNote.inspectionTypeId = it.inspectionTypeId ?: 0
            viewModelNote.findingCategoryId = it.categoryId ?: 0
            setSpinners()
        })
    }

    /**
     * Applies only the ids the finding actually has; a null category, question or assignee leaves
     * that spinner as it is.
     */
    private fun setDropDownValues(it: InspectionFinding) {
        it.categoryId?.let { it1 ->
            Log.e("OBSERVER", "Finding categoryId $it1")
            categoryDropDown(it1)
        }
        it.questionId?.let { it1 ->
            Log.e("OBSERVER", "Finding questionId $it1")
            checklistDropDown(it1)
        }
        it.assignedToId?.let { it1 ->
            Log.e("OBSERVER", "Finding assignedToId $it1")
            setAssignedToDropDownValue(assignedToId = it1, isShowContact = viewModelNote.showContactNames)
        }
    }

    /**
     * Each floating option starts its capture or picker from the base class, then closes the menu
     * with animation.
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
    }

    /**
     * Positions index straight into the view model lists, so those lists must match what the
     * adapters show, with row 0 as the placeholder. For example, picking a category row whose
     * categoryId is 12 sets findingCategoryId to 12, stores its name and reloads questions for 12.
     * Picking row 0 sets both to null and resets the questions to the placeholder.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapterView?.let {
            if (spinnerInitial >= 1) {
                when (it.id) {
                    com.dalnerio.cstracker.R.id.categoriesSpinner -> {
                        viewModelNote.isChanged = true
                        viewModelNote.findingCategoryId =
                            if (viewModelNote.categoriesList[position].categoryId == 0) null else viewModelNote.categoriesList[position].categoryId
                        viewModelNote.categoryName =
                            if (viewModelNote.categoriesList[position].categoryId != 0) viewModelNote.categoriesList[position].name else null
                        dropDownChecklistList(viewModelNote.findingCategoryId ?: 0)
                    }
                    com.dalnerio.cstracker.R.id.assignedTo -> {
                        viewModelNote.isChanged = true
                        // Contacts mode has no placeholder row, so position 0 is the first contact
                        // and maps to null only when its projectContactId is 0.
                        if (viewModelNote.showContactNames) viewModelNote.projectContacts.value?.let { viewModelNote.assignedToId = if (it[position].projectContactId != 0) it[position].projectContactId else null }
                        else viewModelNote.assignedToId = if (viewModelNote.assignedToList[position].dropdownId != 0) viewModelNote.assignedToList[position].dropdownId else null
                    }
                    com.dalnerio.cstracker.R.id.questionSpinner -> {
                        viewModelNote.isChanged = true
                        viewModelNote.checkListId = if (viewModelNote.questionList[position].checklistId == 0) null else viewModelNote.questionList[position].checklistId
                        viewModelNote.questionName =
                            if (viewModelNote.questionList[position].checklistId != 0) viewModelNote.questionList[position].text else null
                    }
                }
            }
            // Incremented on every callback, ignored ones included.
            spinnerInitial++
        }
    }

    /**
     * Finishes at once when the view model is missing, the permission is null or the user can
     * neither add nor edit. Otherwise it asks for confirmation in two cases: there is no loaded
     * finding, or the finding is new and has no server id yet. A finding that exists and has
     * isChanged set also prompts. Anything else just finishes.
     */
    private fun backAction() {
        if (isViewModeInitialized()) {
            viewModelNote.userPermission.value?.let { permission ->
                if (permission.shouldBeAbleTo(UserAccess.CanAdd, viewModelNote.inspectionInspectorUserId) ||
                    permission.shouldBeAbleTo(
                        UserAccess.CanEdit,
                        viewModelNote.inspectionInspectorUserId
                    )
                ) {
                    Log.d("NOTE", "Positive Note Screen back button Click event")
                    viewModelNote.finding.value?.let {
                        if (it.inspectionFindingId == null && viewModelNote.findingIsNotSaved && viewModelNote.isFindingSavedIntoDB()) {
                            Log.d("NOTE", "Pre-planning Note Screen back button Finding is Not Null and findingisNotSaved into db")
                            backButtonConfirmationAlert(isFirstTime = viewModelNote.findingIsNotSaved)
                        } else {
                            if (viewModelNote.isChanged) {
                                Log.d("NOTE", "Pre-planning Note Screen back button Finding is not null and saved into database and isChanged.")
                                backButtonConfirmationAlert()
                            } else {
                                Log.d("NOTE", "Pre-planning Note Screen back button Click event")
                                finish()
                            }
                        }
                    } ?: run {
                        Log.d("NOTE", "Pre-planning Note Screen back button Finding is Null")
                        backButtonConfirmationAlert(isFirstTime = viewModelNote.findingIsNotSaved)
                    }
                } else {
                    Log.d("NOTE", "Pre-planning Note Screen back button Don't have Permission")
                    finish()
                }
            } ?: run {
                Log.d("NOTE", "Pre-planning Note Screen back button Permission is null")
                finish()
            }
        } else {
            Log.d("NOTE", "Pre-planning Note Screen back button ViewModel is null")
            finish()
        }
    }

    /**
     * On success it saves. On failure, fields and msg are read at the same index. A
     * FindingConfiguration failure shows that message and re-enables Done. Any other field opens
     * the save-anyway confirmation, once per such field.
     */
    override fun doneAction() {
        viewModelNote.validate(FindingType.PREPLANNING).let {
            when (it) {
                is NoteViewModel.Validation.Success -> {
                    saveFindings()
                }
                is NoteViewModel.Validation.Failure -> {
                    it.fields.let { fields ->
                        fields.forEachIndexed { index, field ->
                            when (field) {
                                NoteViewModel.Field.FindingConfiguration -> {
                                    showOptionDialog(
                                        this, getString(R.string.alert_error_title), it.msg[index] as String,
                                        getString(R.string.alert_ok), "", false, PrePlanningNoteActivityDoneActionClosure
                                    )
                                    setDoneButton(true)
                                }
                                else -> confirmationAlert()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Saving goes online through saveFindings or offline through a local add. Declining re-enables
     * Done and closes the screen without saving.
     */
    private fun confirmationAlert() {
        showOptionDialog(
            this@PrePlanningNoteActivity, getString(R.string.alert_empty_note_title),
            getString(R.string.want_to_save_it_without_change),
            getString(R.string.alert_empty_note_button1_title), getString(R.string.alert_empty_note_button2_title)
        ) { isSave ->
            if (isSave) {
                Log.d("NOTE", "Save empty Positive Note")
                if (NetworkCheck.getInstance(this).isAppOnline()) saveFindings()
                else offlineAddFindingAndFinish()
            } else {
                setDoneButton(true)
                finish()
            }
        }
    }

    /**
     * Offline save: the note is only added into the local inspection, no API call is made, and the
     * screen closes.
     */
    private fun offlineAddFindingAndFinish() {
        viewModelNote.addNoteIntoInspection(FindingType.PREPLANNING)
        setDoneButton(true)
        finish()
    }

    /**
     * Online with attachments, checkIsAttachmentSaved decides the path. When it returns true it
     * has already started the upload, which calls addOrUpdateFinding on success. With no finding
     * loaded, a note is first added into the inspection so the API call has something to send.
     */
    private fun saveFindings() {
        if (NetworkCheck.getInstance(this).isAppOnline()) {
            viewModelNote.finding.value?.let {
                if (it.noteAttachments.size != 0) {
                    if (checkIsAttachmentSaved(it).not()) addOrUpdateFinding()
                } else addOrUpdateFinding()
            } ?: run {
                viewModelNote.addNoteIntoInspection(FindingType.PREPLANNING)
                addOrUpdateFinding()
            }
        } else offlineAddFindingAndFinish()
    }

    /**
     * Returns true when an upload is needed, and starts that upload itself. An attachment counts
     * as unsaved when it is not of the ACCOUNTABILITY type and either has no file id and is not
     * synced, or has a file id and has been edited. ACCOUNTABILITY attachments never count.
     */
    private fun checkIsAttachmentSaved(finding: InspectionFinding): Boolean {
        var hasUnsavedAttachment = false
        finding.noteAttachments.forEach {
            if (it.attachmentFileId == null && it.isSynced.not() && it.attachmentType != NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue ||
                it.attachmentFileId != null && !(it.attachmentType == NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue) && it.isEdited
            ) hasUnsavedAttachment = true
        }
        if (hasUnsavedAttachment) uploadAttachments()
        return hasUnsavedAttachment
    }

    /**
     * A finding id that is neither null nor 0 means the server already has it, so it is updated;
     * for example, id 0 takes the add path. Both paths show progress, finish on success, and on
     * error show the message and re-enable Done.
     */
    private fun addOrUpdateFinding() {
        if (viewModelNote.finding.value?.inspectionFindingId != null && viewModelNote.finding.value?.inspectionFindingId != 0) {
            showProgress(
                true, findViewById(R.id.progressbarLayout),
                findViewById(R.id.progressBar)
            )
            viewModelNote.updateFindingAPI(this) { result: NoteCompletion ->
                when(result){
                    is NoteCompletion.Success ->{
                        showProgress(
                            false, findViewById(R.id.progressbarLayout),
                            findViewById(R.id.progressBar)
                        )
                        setDoneButton(true)
                        finish()
                    }
                    is NoteCompletion.Error -> {
                        showProgress(
                            false, findViewById(R.id.progressbarLayout),
                            findViewById(R.id.progressBar)
                        )
                        showOptionDialog(this@PrePlanningNoteActivity, getString(R.string.alert_error_title),
                            result.errorMsg,getString(R.string.alert_ok),"",false,PrePlanningNoteActivityAddOrUpdateFindingClosure2x1)
                        setDoneButton(true)
                    }
                }
            }
        }else{
            showProgress(
                true, findViewById(R.id.progressbarLayout),
                findViewById(R.id.progressBar)
            )
            viewModelNote.addFindingAPI(this) { result: NoteCompletion ->
                when(result){
                    is NoteCompletion.Error -> {
                        showProgress(
                            false, findViewById(R.id.progressbarLayout),
                            findViewById(R.id.progressBar)
                        )

                        showOptionDialog(this@PrePlanningNoteActivity, getString(R.string.alert_error_title),
                            result.errorMsg,getString(R.string.alert_ok),"",false,PrePlanningNoteActivityAddOrUpdateFindingClosure1x1)
                        setDoneButton(true)

                    }
                    is NoteCompletion.Success -> {
                        showProgress(
                            false, findViewById(R.id.progressbarLayout),
                            findViewById(R.id.progressBar)
                        )
                        setDoneButton(true)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The callback is dispatched on the main thread, so views can be changed directly. Success
     * chains into addOrUpdateFinding so the finding is sent only after its attachments. Error
     * hides progress, shows the message and re-enables Done.
     */
    private fun uploadAttachments() {
        showProgress(
            true, findViewById(R.id.progressbarLayout),
            findViewById(R.id.progressBar)
        )
       viewModelNote.uploadAttachmentAPI(this@PrePlanningNoteActivity, Dispatchers.Main) { result: AttachmentCompletion ->
            when(result){
                is AttachmentCompletion.Error -> {
                    showProgress(
                        false, findViewById(R.id.progressbarLayout),
                        findViewById(R.id.progressBar)
                    )
                    showOptionDialog(this@PrePlanningNoteActivity,
                        getString(R.string.alert_error_title),
                        result.errorMsg,
                        getString(R.string.alert_ok),
                        "",
                        false,
                        PrePlanningNoteActivityUploadAttachmentsClosure1x1)
                    setDoneButton(true)
                }

                is AttachmentCompletion.Success -> {
                    showProgress(
                        false, findViewById(R.id.progressbarLayout),
                        findViewById(R.id.progressBar)
                    )
                    addOrUpdateFinding()
                }
            }
        }
    }






    /**
     * Linear search comparing spinnerDisplayValue; the first match wins, and no match returns 0,
     * the placeholder row.
     */
    private fun getIndexOf(displayObject: SpinnerAdaptable, dataList: List<SpinnerAdaptable>): Int {
        dataList.forEachIndexed { index, dto ->
            if (dto.spinnerDisplayValue == displayObject.spinnerDisplayValue) return index
        }
        return 0
    }

    /**
     * Nothing to do; a spinner with no selection keeps the ids already in the view model.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * Builds the arc menu in this order: camera, inspection summary, category info, contractor
     * details, an optional fifth item, then home. The fifth item, with icon ic_email_sms_blue, is
     * added only if the finding loaded when this runs has an inspectionFindingId; it is not added
     * later. A menu click dims the background when the menu was closed and clears it when it was
     * open.
     */
    private fun showFabButton() {
        arcMenu.showTooltip(false)
        arcMenu.setIcon(getDrawable(R.mipmap.ic_menu_3dots_white))
        arcMenu.setOnClickListener {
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
        val camera_option = FloatingActionButton(this)
        camera_option.setSize(FloatingActionButton.SIZE_MINI)
        camera_option.setIcon(R.drawable.ic_cam_blue)
        camera_option.setBackgroundColor(Color.WHITE)
        // The child size is set from each new button's intrinsic height before it is added.
        arcMenu.setChildSize(camera_option.intrinsicHeight)
        arcMenu.addItem(camera_option, "", PrePlanningNoteActivityShowFabButtonClosure2(this))
        val planUpdate_option = FloatingActionButton(this)
        planUpdate_option.setSize(FloatingActionButton.SIZE_MINI)
        planUpdate_option.setIcon(R.drawable.ic_plus_minus_blue)
        planUpdate_option.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(planUpdate_option.intrinsicHeight)
        // Opens the inspection summary for this inspection's local id.
        arcMenu.addItem(planUpdate_option, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            val intent = Intent(this, InspectionSummary::class.java)
            intent.putExtra(getString(R.string.inspection_id), viewModelNote.inspectionLocalId)
            startActivity(intent)
        }
        val categoryList_option = FloatingActionButton(this)
        categoryList_option.setSize(FloatingActionButton.SIZE_MINI)
        categoryList_option.setIcon(R.drawable.ic_category_blue)
        categoryList_option.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(categoryList_option.intrinsicHeight)
        // Opens category info with the inspection, project and main contractor ids; the latter two
        // come from the base class.
        arcMenu.addItem(categoryList_option, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            val intent = Intent(this, CategoryInfoActivity::class.java)
            intent.putExtra(getString(R.string.inspection_id), viewModelNote.inspectionLocalId)
            intent.putExtra(getString(R.string.inspection_project_id), projectID)
            intent.putExtra(getString(R.string.main_contractor), contractorID)
            BahadurConstants.bahStartActivity(this, intent)
        }
        val nonCompliance_option = FloatingActionButton(this)
        nonCompliance_option.setSize(FloatingActionButton.SIZE_MINI)
        nonCompliance_option.setIcon(R.drawable.ic_contrac_blue)
        nonCompliance_option.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(nonCompliance_option.intrinsicHeight)
        // Opens contractor details for this inspection and project.
        arcMenu.addItem(nonCompliance_option, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            val intent = Intent(this, ContractorDetailsActivity::class.java)
            intent.putExtra(getString(R.string.inspection_id), viewModelNote.inspectionLocalId)
            intent.putExtra(getString(R.string.inspection_project_id), projectID)
            BahadurConstants.bahStartActivity(this, intent)
        }
        viewModelNote.finding.value?.let {
            if (it.inspectionFindingId != null) {
                val itemIcon3 = FloatingActionButton(this)
                itemIcon3.setSize(FloatingActionButton.SIZE_MINI)
                itemIcon3.setIcon(R.drawable.ic_email_sms_blue)
                itemIcon3.setBackgroundColor(Color.WHITE)
                arcMenu.setChildSize(itemIcon3.intrinsicHeight)
                arcMenu.addItem(itemIcon3, "", PrePlanningNoteActivityShowFabButtonInlinedLetLambda1(it, this))
            }
        }
        val itemIcona = FloatingActionButton(this)
        itemIcona.setSize(FloatingActionButton.SIZE_MINI)
        itemIcona.setIcon(R.drawable.ic_home_icon)
        itemIcona.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(itemIcona.intrinsicHeight)
        // Goes to the dashboard and finishes this screen without the unsaved-changes prompt.
        arcMenu.addItem(itemIcona, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            val intent = Intent(this, DashboardActivity::class.java)
            BahadurConstants.bahStartActivity(this, intent)
            finish()
        }
    }


}
