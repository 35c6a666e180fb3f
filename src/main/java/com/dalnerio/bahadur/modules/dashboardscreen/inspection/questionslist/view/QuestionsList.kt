/*
 * Shows the checklist questions of one inspection category, reading the inspection, category,
 * contractor and project ids from the launching intent. Loading is a chain of observers: the
 * inspection arrives once, then the project (for the user's permission) and the category are
 * requested, and the category's arrival starts the project-contractor fetch. The view model's
 * userPermission is shared state: every note action from the adapter first checks it against the
 * inspection's inspector and shows an info alert when it is null or denies access. Allowed actions
 * add an empty positive note, open a note editor or note list, and an arc menu adds shortcuts to
 * related screens.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bvapp.arcmenulibrary.widget.FloatingActionButton
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.models.UserFeatures
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view.CategoryInfoActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view.NotesListActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.adapter.QuestionsRecyclerViewAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.interfaces.OnQuestionNoteListener
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.viewmodel.QuestionsViewModel

import kotlinx.android.synthetic.main.activity_qestionslist.*

class QuestionsList : ParentActivity(), OnQuestionNoteListener {

    // Not assigned by any method of this class. subscribeFindings checks isInitialized before
    // using it, but addEmptyPositiveNote's completion calls it directly, so it must be set before
    // a note can be added.
    internal lateinit var questionRecyclerViewAdapter: QuestionsRecyclerViewAdapter
    // Built on first access by the delegate object given this activity. It holds the inspection,
    // project name, category and permission state that the callbacks below read and write.
    internal val viewModelQuestion: QuestionsViewModel by lazy(QuestionsListViewModelQuestionClosure2(this))

    // Read from the intent on first access. The !! throws a NullPointerException if the launcher
    // put no string under this key.
    internal val inspectionId by lazy {
        intent.getStringExtra(getString(R.string.inspection_id))!!
    }
    // Falls back to -1 when absent. That value goes unchanged to fetchCategoryAsync and to every
    // intent this screen starts.
    internal val categoryID by lazy {
        intent.getIntExtra(getString(R.string.category_id), -1)
    }
    // Falls back to 0 when absent. It is only forwarded to the note, list and menu screens.
    internal val contractorId by lazy {
        intent.getIntExtra(getString(R.string.main_contractor), 0)
    }
    // Only forwarded to other screens. fetchProject uses the inspection's own projectId instead.
    private val projectID by lazy {
        intent.getIntExtra(getString(R.string.inspection_project_id), 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qestionslist)

        // Starts the asynchronous load chain. The toolbar and menu below are built at once, before
        // any observer fires.
        fetchInspection()
        setupToolbar()
        quickMenu()
    }
    private fun fetchInspection() {
        // Observed once, so the project and category loads start only for the first inspection
        // value. A null projectName is stored as an empty string.
        viewModelQuestion.inspection.observeOnce(this, {
            viewModelQuestion.projectName = it.projectName ?: ""
            fetchProject(it.projectId)
            subscribeCategories(it)
        })
    }

    private fun fetchProject(projectId: Int) {
        // The permission for the all-inspections feature is pushed into userPermission. Until it
        // arrives, the permission checks below see null and only show the alert.
        viewModelQuestion.fetchProjectAsync(projectId).observeOnce(this, {
            viewModelQuestion.userPermission.value = it.getPermission(UserFeatures.ALLINSPECTIONS)
        })
    }

    private fun subscribeCategories(inspection: Inspection) {
        // Uses observe rather than observeOnce. Each new category value rewrites the title and
        // starts another one-shot contractor fetch with the same inspection.
        viewModelQuestion.fetchCategoryAsync(categoryID).observe(this, {
            viewModelQuestion.category = it
            categoryName.text = it?.name ?: ""
            fetchProjectContractor(it, inspection)
        })
    }

    // Refreshes the whole list on every findings emission. An emission that arrives before the
    // adapter exists is ignored.
    internal fun subscribeFindings() {
        viewModelQuestion.fetchFindingsAsync().observe(this, {
            if (this::questionRecyclerViewAdapter.isInitialized) {
                questionRecyclerViewAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun fetchProjectContractor(category: Category, inspection: Inspection) {
        // Observed once. The handler object receives the activity, the category and the
        // inspection, so it has everything needed to act on the contractor result.
        viewModelQuestion.fetchProjectContractorAsync()
            .observeOnce(this, QuestionsListFetchProjectContractorClosure(this, category, inspection))
    }

    private fun setupToolbar() {
        // The title is blanked so only the category name view shows text. The icon is set before
        // the toolbar becomes the action bar.
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    // Makes the toolbar's up arrow behave exactly like the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the layout manager is replaced each time the screen returns to
        // the front.
        initView()
    }

    private fun initView() {
        // A grid with a span count of 1 lays the questions out in a single column.
        val linearLayoutManager = GridLayoutManager(this, 1)
        recyclerView.layoutManager = linearLayoutManager

    }

    // Allowed only when the user has CanAdd or CanEdit for this inspection's inspector id. For
    // example, a user with just CanView gets the info alert. A null permission, meaning the
    // project has not loaded yet, shows the same alert and stops.
    override fun addEmptyPositiveNoteClickListener(
        inspection: Inspection,
        contractor: ProjectContractor,
        category: Category,
        question: CategoryQuestion,
        position: Int
    ) {
        val userPermission = viewModelQuestion.userPermission.value
        if (userPermission == null) {
            showOptionDialog(this, getString(R.string.alert_info_title),
                getString(R.string.user_permission_alert_msg),
                getString(R.string.alert_ok), ""
            ) { QuestionsListAddEmptyPositiveNoteClickListenerClosure2x1(it) }
            return
        }
        // Both checks pass the inspector's userId, which is null when the inspection has no
        // inspector. How that null is judged depends on shouldBeAbleTo.
        if (!userPermission.shouldBeAbleTo(
                UserAccess.CanAdd,
                inspection.inspector?.userId
            ) && !userPermission.shouldBeAbleTo(UserAccess.CanEdit, inspection.inspector?.userId)
        ) {
            showOptionDialog(
                this,
                getString(R.string.alert_info_title),
                getString(R.string.user_permission_alert_msg),
                getString(R.string.alert_ok),
                ""
            ) { QuestionsListAddEmptyPositiveNoteClickListenerClosure1x1(it) }
        } else {
            addEmptyPositiveNote(contractor, category, question, position)
        }
    }

    // Both branches make the same call except for the online flag. On success only the row at
    // position is refreshed, so the adapter must already exist.
    private fun addEmptyPositiveNote(
        contractor: ProjectContractor,
        category: Category,
        question: CategoryQuestion,
        position: Int
    ) {
        // The boolean tells the view model whether the note can be sent online right away
        if (NetworkCheck.getInstance(this).isAppOnline) {
            // The progress overlay is shown only when online. Both completion outcomes hide it
            // again.
            showProgress(true, progressbarLayout, progressBar)
            viewModelQuestion.addEmptyPositiveNote(this, true, contractor, category, question, inspectionId) {
                if (it is NoteCompletion.Error) {
                    showProgress(false, progressbarLayout, progressBar)
                    showOptionDialog(
                        this, getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok)
                    ) { QuestionsListAddEmptyPositiveNoteClosure1x1(it) }
                } else if (it is NoteCompletion.Success) {
                    showProgress(false, progressbarLayout, progressBar)
                    // Refreshes just the tapped question's row rather than the whole list.
                    questionRecyclerViewAdapter.notifyItemChanged(position)
                }
            }
        } else {
            // Offline, no progress overlay is shown, yet each outcome still hides it, which does
            // nothing if it is already hidden.
            viewModelQuestion.addEmptyPositiveNote(this, false, contractor, category, question, inspectionId) {
                if (it is NoteCompletion.Error) {
                    showProgress(false, progressbarLayout, progressBar)
                    showOptionDialog(
                        this, getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok)
                    ) { QuestionsListAddEmptyPositiveNoteClosure2x1(it) }
                } else if (it is NoteCompletion.Success) {
                    showProgress(false, progressbarLayout, progressBar)
                    questionRecyclerViewAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    // Uses the same CanAdd/CanEdit rule as adding an empty positive note. Here the inspector comes
    // from the view model's current inspection value rather than a parameter.
    internal fun startNotesActivity(categoryQuestion: CategoryQuestion, type: String) {
        val userPermission = viewModelQuestion.userPermission.value
        if (userPermission == null) {
            showOptionDialog(this, getString(R.string.alert_info_title),
                getString(R.string.user_permission_alert_msg),
                getString(R.string.alert_ok), ""
            ) { QuestionsListStartNotesActivityClosure2x1(it) }
            return
        }
        if (!userPermission.shouldBeAbleTo(
                UserAccess.CanAdd,
                viewModelQuestion.inspection.value?.inspector?.userId
            ) && !userPermission.shouldBeAbleTo(
                UserAccess.CanEdit,
                viewModelQuestion.inspection.value?.inspector?.userId
            )
        ) {
            showOptionDialog(
                this,
                getString(R.string.alert_info_title),
                getString(R.string.user_permission_alert_msg),
                getString(R.string.alert_ok),
                ""
            ) { QuestionsListStartNotesActivityClosure1x1(it) }
        } else {
            // Only an exact match with the positive finding type opens the positive editor. Any
            // other string, including an unknown one, opens the negative editor.
            if (type == FindingType.POSITIVE.type) {
                addNote(categoryQuestion, type, Intent(this, PositiveNoteActivity::class.java))
            } else {
                addNote(categoryQuestion, type, Intent(this, NegativeNoteActivity::class.java))
            }
        }
    }

    // The caller picks the target editor through the intent. This method adds the shared extras
    // and then starts it.
    private fun addNote(categoryQuestion: CategoryQuestion, type: String, intent: Intent) {
        intent.apply {
            putExtra(getString(R.string.main_contractor), contractorId)
            putExtra(getString(R.string.inspection_project_id), projectID)
            putExtra(getString(R.string.category_id), categoryID)
            putExtra(getString(R.string.question_id), categoryQuestion.checklistId)
            putExtra(getString(R.string.note_list_type), type)
            putExtra(getString(R.string.inspection_id), inspectionId)
            // This flag marks the editor as creating a new note. The note-list intent in
            // startFindingList does not carry it.
            putExtra(getString(R.string.is_new), true)
        }
        BahadurConstants.bahStartActivity(this, intent)
    }

    // A looser rule than adding a note: any one of CanView, CanEdit or CanAdd for the inspector is
    // enough to open the list.
    internal fun startFindingList(categoryQuestion: CategoryQuestion, type: String) {
        val userPermission = viewModelQuestion.userPermission.value
        if (userPermission == null) {
            showOptionDialog(this, getString(R.string.alert_info_title),
                getString(R.string.user_permission_alert_msg),
                getString(R.string.alert_ok), ""
            ) { QuestionsListStartFindingListClosure2x1(it) }
            return
        }
        if (!userPermission.shouldBeAbleTo(
                UserAccess.CanView,
                viewModelQuestion.inspection.value?.inspector?.userId
            ) && !userPermission.shouldBeAbleTo(
                UserAccess.CanEdit,
                viewModelQuestion.inspection.value?.inspector?.userId
            ) && !userPermission.shouldBeAbleTo(
                UserAccess.CanAdd,
                viewModelQuestion.inspection.value?.inspector?.userId
            )
        ) {
            showOptionDialog(
                this,
                getString(R.string.alert_info_title),
                getString(R.string.user_permission_alert_msg),
                getString(R.string.alert_ok),
                ""
            ) { QuestionsListStartFindingListClosure1x1(it) }
        } else {
            // The extras match those of addNote except for the new-note flag. The list screen
            // receives the same contractor, category, question, type, inspection and project ids.
            val intent = Intent(this, NotesListActivity::class.java).apply {
                putExtra(getString(R.string.main_contractor), contractorId)
                putExtra(getString(R.string.category_id), categoryID)
                putExtra(getString(R.string.question_id), categoryQuestion.checklistId)
                putExtra(getString(R.string.note_list_type), type)
                putExtra(getString(R.string.inspection_id), inspectionId)
                putExtra(getString(R.string.inspection_project_id), projectID)
            }

            BahadurConstants.bahStartActivity(this, intent)
        }
    }

    // Builds the arc menu. Items appear in the order they are added: summary, category info,
    // contractor details, camera and dashboard.
    private fun quickMenu() {

        arcMenu.showTooltip(false)
        arcMenu.setIcon(getDrawable(R.mipmap.ic_menu_3dots_white));

        // Toggles a dimmed backdrop. If the menu is open when tapped it becomes transparent,
        // otherwise it becomes black_transparent. This relies on isOpen still holding its value
        // from before the tap.
        arcMenu.setOnClickListener {
            if (arcMenu.isOpen) {
                arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            } else arcMenu.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.black_transparent
                )
            )
        }

        val inspectionSummary = FloatingActionButton(this)
        inspectionSummary.setSize(FloatingActionButton.SIZE_MINI)
        inspectionSummary.setIcon(R.drawable.ic_plus_minus_blue)
        inspectionSummary.setBackgroundColor(Color.WHITE)
        // Called again for every item with each mini button's intrinsic height.
        arcMenu.setChildSize(inspectionSummary.intrinsicHeight)
        arcMenu.addItem(inspectionSummary, "") {
            // Each item's handler clears the dimmed backdrop before leaving the screen, because
            // the main button's toggle does not run.
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            val inspectionSummaryIntent = Intent(this, InspectionSummary::class.java).apply {
                // The summary screen is given only the inspection id.
                putExtra(getString(R.string.inspection_id), inspectionId)
            }
            BahadurConstants.bahStartActivity(this, inspectionSummaryIntent)
        }

        val categoryInfo = FloatingActionButton(this)
        categoryInfo.setSize(FloatingActionButton.SIZE_MINI)
        categoryInfo.setIcon(R.drawable.ic_category_blue)
        categoryInfo.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(categoryInfo.intrinsicHeight)
        arcMenu.addItem(categoryInfo, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            val categoryInfoIntent = Intent(this, CategoryInfoActivity::class.java).apply {
                // The category info screen gets the contractor, inspection and project ids but not
                // the category id.
                putExtra(getString(R.string.main_contractor), contractorId)
                putExtra(getString(R.string.inspection_id), inspectionId)
                putExtra(getString(R.string.inspection_project_id), projectID)
            }
            BahadurConstants.bahStartActivity(this, categoryInfoIntent)
        }

        val contractorDetails = FloatingActionButton(this)
        contractorDetails.setSize(FloatingActionButton.SIZE_MINI)
        contractorDetails.setIcon(R.drawable.ic_contrac_blue)
        contractorDetails.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(contractorDetails.intrinsicHeight)
        arcMenu.addItem(contractorDetails, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))

            val contractorDetailsIntent =
                Intent(this, ContractorDetailsActivity::class.java).apply {
                    // The contractor details screen receives only the inspection and project ids.
                    putExtra(getString(R.string.inspection_id), inspectionId)
                    putExtra(getString(R.string.inspection_project_id), projectID)
                }
            BahadurConstants.bahStartActivity(this, contractorDetailsIntent)
        }

        val camera = FloatingActionButton(this)
        camera.setSize(FloatingActionButton.SIZE_MINI)
        camera.setIcon(R.drawable.ic_cam_blue)
        camera.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(camera.intrinsicHeight)
        // Unlike the other items, this handler is a separate object given the activity, so its
        // behaviour is not visible in this class.
        arcMenu.addItem(camera, "", QuestionsListQuickMenuClosure5(this))

        val dashboard = FloatingActionButton(this)
        dashboard.setSize(FloatingActionButton.SIZE_MINI)
        dashboard.setIcon(R.drawable.ic_home_icon)
        dashboard.setBackgroundColor(Color.WHITE)
        arcMenu.setChildSize(dashboard.intrinsicHeight)
        // This handler finishes this activity after starting the dashboard, so back navigation
        // does not return to this question list.
        arcMenu.addItem(dashboard, "") {
            arcMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            BahadurConstants.bahStartActivity(this, Intent(this, DashboardActivity::class.java))
            finish()
        }
    }
}
