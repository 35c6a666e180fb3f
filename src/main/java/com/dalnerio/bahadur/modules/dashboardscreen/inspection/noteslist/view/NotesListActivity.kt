/*
 * Shows the notes (inspection findings) of one note type for a contractor, category and question
 * within an inspection, and opens the matching note editor. onCreate calls getValues, which reads
 * the intent extras into fields for the inspection, permission, question, category, contractor and
 * note type. Those fields then control the toolbar add button, the list built in findingList and
 * the extras that startNoteActivity passes on. onResume rebuilds NotesListFragment each time, so
 * the list reloads when the user returns from an editor. A quick arc menu opens the summary,
 * category, contractor, camera and home screens and passes along the same ids.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bvapp.arcmenulibrary.ArcMenu
import com.bvapp.arcmenulibrary.widget.FloatingActionButton
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Category
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.models.UserFeatures
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view.CategoryInfoActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view.PrePlanningNoteActivity
import com.google.android.material.button.MaterialButton

class NotesListActivity : ParentActivity() {
    var inspection: Inspection? = null
    /**
     * Read on first use. The extra is required: if it is absent, the non-null assertion throws
     * when the value is first read. startNoteActivity and the quick menu pass it on unchanged.
     */
    private val inspectionId: String by lazy { intent.getStringExtra(getString(R.string.inspection_id))!! }
    private var category: Category? = null
    private var question: CategoryQuestion? = null
    /**
     * -1 marks a question that the intent did not give; the value is still passed on to the note
     * screens.
     */
    private var questionId = -1
    /**
     * -1 marks a category that the intent did not give; startNoteActivity passes it on as is.
     */
    private var categoryID = -1
    /**
     * Defaults to the positive type when the intent gives no note type. It selects the title, the
     * editor screen and the findings filter.
     */
    private var notesType: String = FindingType.POSITIVE.type
    /**
     * Falls back to 0 when the extra is missing; getValues looks up the contractor only when the
     * extra exists.
     */
    private val contractorId: Int by lazy {
        intent.getIntExtra(
            getString(R.string.main_contractor),
            0
        )
    }
    private val projectID: Int by lazy {
        intent.getIntExtra(
            getString(R.string.inspection_project_id),
            0
        )
    }
    private var contractor: ProjectContractor? = null
    /**
     * Set in getValues from the project's all-inspections permission. It stays null when no
     * inspection or project is found, and a null value hides the add button.
     */
    private var userPermission: ProjectPermission? = null

    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.positive_notes_list_activity)

        setupToolbar()
        // Must run before the options menu is prepared and before onResume builds the fragment,
        // because both read the fields it fills.
        getValues()
        quickMenu()
    }

    private fun setupToolbar() {
        // Set navigation icon using R.drawable.ic_nav_back
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)

        // Set the title of the activity to an empty string
        findViewById<Toolbar>(R.id.toolbar).title = ""
        setSupportActionBar(findViewById(R.id.toolbar))

        // Enable the up button
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves the same as the back button.
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.notelisttoolbar, menu)


        return true
    }

    @SuppressLint("CutPasteId")
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The add item uses a custom action view, so the click listener goes on the button inside
        // its FrameLayout rather than through onOptionsItemSelected.
        val item: MenuItem = menu.findItem(R.id.actionAddNote)
        val menuButton: MaterialButton =
            (item.actionView as FrameLayout).findViewById<View>(R.id.navAddNoteButton) as MaterialButton

        userPermission?.let {
            // Adding is offered when the user may either add or edit for this inspection's
            // inspector. Both checks receive the inspector's user id, which may be null.
            if (it.shouldBeAbleTo(UserAccess.CanAdd, this.inspection?.inspector?.userId) ||
                it.shouldBeAbleTo(
                    UserAccess.CanEdit,
                    this.inspection?.inspector?.userId
                )
            ) {
                // Passing null makes addNewNote open an empty editor with isNew set to true.
                menuButton.setOnClickListener { addNewNote(null) }
            } else {
                menuButton.visibility = View.GONE
            }
        } ?: run {
            menuButton.visibility = View.GONE
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // The fragment is rebuilt on every resume, so notes added or changed in an editor screen
        // appear when the user comes back.
        initializeFragment()
    }

    @SuppressLint("SetTextI18n")
    private fun getValues() {

        if (intent.hasExtra(getString(R.string.inspection_id))) {
            this.inspection = Inspection.getInspectionsById(inspectionId)
            // The permission is looked up only when the inspection has a project object.
            this.inspection?.projectObject?.let { userPermission = it.getPermission(UserFeatures.ALLINSPECTIONS) }
        }
        if (intent.hasExtra(getString(R.string.question_id))) {
            questionId = intent.getIntExtra(getString(R.string.question_id), -1)
            question = CategoryQuestion.getCategoryQuestionById(questionId)
        }
        if (intent.hasExtra(getString(R.string.note_list_type))) {
            // A type that matches none of the three branches leaves the title as laid out, and
            // addNewNote then opens nothing for it.
            notesType = intent.getStringExtra(getString(R.string.note_list_type))!!
            if (notesType == FindingType.POSITIVE.type) {
                findViewById<TextView>(R.id.positive_note).text =
                    getString(R.string.positive_notes) // activity title
            } else if (notesType == FindingType.NEGATIVE.type) {
                findViewById<TextView>(R.id.positive_note).text =
                    getString(R.string.negative_notes) // activity title
            } else if (notesType == FindingType.PREPLANNING.type) {
                findViewById<TextView>(R.id.positive_note).text =
                    getString(R.string.pre_planning_notes) // activity title
            }
        }
        if (intent.hasExtra(getString(R.string.category_id))) {
            categoryID = intent.getIntExtra(getString(R.string.category_id), -1)
            category = Category.getCategoryByID(categoryID)
        }
        if (intent.hasExtra(getString(R.string.main_contractor))) {
            // contractorId is read lazily here, the first time it is needed.
            contractor = ProjectContractor.getContractorById(contractorId)
            contractor?.let {
                findViewById<TextView>(R.id.categoryName).text = it.companyName // Subtitle
            }
        }

    }

    /*
    * Opens the note screen for the current note type, for a new note or the given finding
    * */
    private fun addNewNote(inspectionFinding: InspectionFinding?) {
        // The branches differ only in the target screen. For example, tapping an existing negative
        // finding opens NegativeNoteActivity with isNew false and that finding's local id.
        when (notesType) {
            FindingType.POSITIVE.type -> startNoteActivity(
                Intent(this, PositiveNoteActivity::class.java),
                inspectionFinding,
                inspectionFinding == null
            )

            FindingType.NEGATIVE.type -> startNoteActivity(
                Intent(this, NegativeNoteActivity::class.java),
                inspectionFinding,
                inspectionFinding == null
            )

            FindingType.PREPLANNING.type -> startNoteActivity(
                Intent(this, PrePlanningNoteActivity::class.java),
                inspectionFinding,
                inspectionFinding == null
            )
        }
    }

    private fun startNoteActivity(intent: Intent, inspectionFinding: InspectionFinding?, isNew: Boolean) {
        // Every id this screen received is passed on, including the -1 or 0 defaults, so the
        // editor works in the same context.
        intent.putExtra(getString(R.string.main_contractor), contractorId)
        intent.putExtra(getString(R.string.category_id), categoryID)
        intent.putExtra(getString(R.string.question_id), questionId)
        intent.putExtra(getString(R.string.note_list_type), notesType)
        intent.putExtra(getString(R.string.inspection_id), inspectionId)
        intent.putExtra(getString(R.string.inspection_project_id), projectID)
        intent.putExtra(getString(R.string.is_new), isNew)
        // The finding id is added only when editing; a new note carries just isNew set to true.
        inspectionFinding?.let {
            intent.putExtra(getString(R.string.inspection_finding_id), it.localInspectionFindingId)
        }
        startActivity(intent)
    }

    private fun initializeFragment() {
        // Creates a fresh fragment from the current question and a newly computed finding list.
        // The lambda sends a tapped finding to addNewNote for editing.
        val notesListFragment = NotesListFragment.newInstance(
            question, findingList
        ) { // clicking on the note
            println(" Finding is Clicked.")
            addNewNote(it)
        }

        // replace swaps out the fragment from the previous resume, and commitNow applies the
        // change before onResume returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, notesListFragment)
            .commitNow()
    }


    /*
    * Getting list of inspection findings for the contractor, category, question and note type
    * */
    private val findingList: List<InspectionFinding>
        get() {
            // Starts as an empty list, which the fragment receives when the inspection or the
            // contractor could not be loaded.
            var findingList: List<InspectionFinding> = ArrayList()

            if(inspection != null && contractor != null) {
                // category and question may be null here; only the inspection and the contractor
                // are required.
                findingList = inspection!!.getInspectionFindingCount(
                    contractor!!,
                    category,
                    question,
                    notesType
                )
            }

            return findingList
        }


    /*****************************************************************
     * *****************************************************************
     * QUICK MENU
    * *****************************************************************
    * *****************************************************************
    * */

    private fun quickMenu() {
        findViewById<ArcMenu>(R.id.arcMenu).showTooltip(false)
        findViewById<ArcMenu>(R.id.arcMenu).setIcon(getDrawable(R.mipmap.ic_menu_3dots_white))
        // The background is chosen from isOpen as read when this listener runs: open gives
        // transparent, and closed gives the dimmed black_transparent overlay.
        findViewById<ArcMenu>(R.id.arcMenu).setOnClickListener {
            if (findViewById<ArcMenu>(R.id.arcMenu).isOpen) {
                findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent
                    )
                )
            } else {
                findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black_transparent
                    )
                )
            }
        }
        // Inspection summary
        val fabItem1 = FloatingActionButton(this)
        fabItem1.setSize(FloatingActionButton.SIZE_MINI)
        fabItem1.setIcon(R.drawable.ic_plus_minus_blue)
        // -1 is the colour int for opaque white.
        fabItem1.setBackgroundColor(-1)
        // Each item calls setChildSize again with its own intrinsic height, so the last call
        // decides the size.
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(fabItem1.intrinsicHeight)
        findViewById<ArcMenu>(R.id.arcMenu).addItem(fabItem1, "") {
            // Every item handler resets the menu background to transparent before opening its
            // screen, which removes the dim overlay.
            findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
            val i = Intent(this@NotesListActivity, InspectionSummary::class.java)
            i.putExtra(getString(R.string.inspection_id), inspectionId)
            BahadurConstants.bahStartActivity(this, i)
        }

        // Category info
        val fabItem2 = FloatingActionButton(this)
        fabItem2.setSize(FloatingActionButton.SIZE_MINI)
        fabItem2.setIcon(R.drawable.ic_category_blue)

        fabItem2.setBackgroundColor(-1)
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(fabItem2.intrinsicHeight)
        findViewById<ArcMenu>(R.id.arcMenu).addItem(fabItem2, "") {
            findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
            val i = Intent(this@NotesListActivity, CategoryInfoActivity::class.java)
            i.putExtra(getString(R.string.main_contractor), contractorId)
            i.putExtra(getString(R.string.inspection_id), inspectionId)
            // Category info receives the contractor, inspection and project ids.
            i.putExtra(getString(R.string.inspection_project_id), projectID)
            BahadurConstants.bahStartActivity(this, i)
        }

        // Contractor details
        val fabItem3 = FloatingActionButton(this)
        fabItem3.setSize(FloatingActionButton.SIZE_MINI)
        fabItem3.setIcon(R.drawable.ic_contrac_blue)
        fabItem3.setBackgroundColor(-1)
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(fabItem3.intrinsicHeight)
        findViewById<ArcMenu>(R.id.arcMenu).addItem(fabItem3, "") {
            findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
            val i = Intent(this@NotesListActivity, ContractorDetailsActivity::class.java)
            i.putExtra(getString(R.string.inspection_id), inspectionId)
            i.putExtra(getString(R.string.inspection_project_id), projectID)
            BahadurConstants.bahStartActivity(this, i)
        }


        /* Camera */
        val cameraButton = FloatingActionButton(this)
        cameraButton.setSize(FloatingActionButton.SIZE_MINI)
        cameraButton.setIcon(R.drawable.ic_cam_blue)
        cameraButton.setBackgroundColor(-1)
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(cameraButton.intrinsicHeight)
        // Unlike the other items, this click is handled by a separate
        // NotesListActivityQuickMenuClosure5 object that is given this activity.
        findViewById<ArcMenu>(R.id.arcMenu).addItem(cameraButton, "", NotesListActivityQuickMenuClosure5(this))


        //Home
        val fabItem4 = FloatingActionButton(this)
        fabItem4.setSize(FloatingActionButton.SIZE_MINI)
        fabItem4.setIcon(R.drawable.ic_home_icon)
        fabItem4.setBackgroundColor(-1)
        findViewById<ArcMenu>(R.id.arcMenu).setChildSize(fabItem4.intrinsicHeight)
        findViewById<ArcMenu>(R.id.arcMenu).addItem(fabItem4, "") {
            findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
            val i = Intent(this@NotesListActivity, DashboardActivity::class.java)
            BahadurConstants.bahStartActivity(this, i)
            // finish closes this screen once the dashboard has been started.
            finish()
        }

    }
}
