/*
 * Shows an inspection's findings grouped by contractor and opens the matching note screen when one
 * is tapped. onCreate sets up the toolbar, opens a Realm and hands it to a
 * NotesListGroupByViewModel built for the inspection id from the intent. It then wires a vertical
 * sectioned adapter. Each onResume reloads findings through the view model, filtered by the
 * optional note-list type extra, pushes the grouped result into the adapter and toggles the
 * empty-state text. The activity owns its Realm: it closes it at once when the view model already
 * existed, or otherwise on a final destroy.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.adapters.NotesSectionRecyclerViewAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.viewmodel.NotesListGroupByViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.RecyclerViewType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view.PrePlanningNoteActivity
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

import io.realm.Realm

import kotlinx.android.synthetic.main.activity_notes_list_group_by.*

class NotesListGroupByActivity : ParentActivity() {

    // Opened in onCreate and passed to the view model only when the factory runs; otherwise it is
    // closed straight away.
    private lateinit var realm: Realm
    // Read once from the intent. Null means no filter; any other value must be a FindingType
    // constant name, because valueOf throws on anything else.
    private val noteListType: String? by lazy {
        intent.getStringExtra(getString(R.string.note_list_type))
    }
    private lateinit var adapter: NotesSectionRecyclerViewAdapter
    private lateinit var viewModel: NotesListGroupByViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notes_list_group_by)

        setupToolbar()
        realm = Realm.getDefaultInstance()
        // ViewModelProvider calls the factory only when no view model exists yet for this
        // activity; after a rotation it returns the retained one. The flag records which case
        // happened, so an unused Realm isn't left open.
        var created = false
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                created = true
                // The inspection id extra is required, and the !! throws if it is missing.
                val inspectionId = intent.getStringExtra(getString(R.string.inspection_id))!!
                return NotesListGroupByViewModel(realm, inspectionId) as T
            }
        }).get(NotesListGroupByViewModel::class.java)
        if (!created)
            realm.close()
        initView()
    }

    private fun initView() {
        val linearLayoutManager = BahadurLinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        notesListRecyclerView.apply {
            layoutManager = linearLayoutManager
        }

        // The handler ignores both position arguments; only the tapped finding is needed to pick
        // and fill the note screen.
        adapter = NotesSectionRecyclerViewAdapter(
            this,
            recyclerViewType = RecyclerViewType.LINEAR_VERTICAL,
            handler = { i, _, _ ->
                navigateToNote(i)
            }
        )

        notesListRecyclerView.adapter = adapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun loadFinding() {
        // The elvis returns early after loading with null, so valueOf runs only when a type extra
        // was given.
        val target = noteListType ?: return viewModel.loadFinding(null)
        viewModel.loadFinding(FindingType.valueOf(target))
    }

    // This runs on every return to the screen, so the list shows any changes made in the note
    // screens it opens.
    override fun onResume() {
        super.onResume()
        loadFinding()
        adapter.updateCollection(viewModel.findingsGroupedByContractors)
        checkEmpty()
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.title = ""
        notesListToolBarTitle.text = intent.getStringExtra(getString(R.string.toolBar_title))
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    private fun navigateToNote(inspectionFinding: InspectionFinding) {
        val type = inspectionFinding.type
        // type is compared with each FindingType's stored type string. A finding that matches none
        // of the three opens nothing.
        when (type) {
            FindingType.POSITIVE.type -> {
                val intent = Intent(this, PositiveNoteActivity::class.java)
                startNoteActivity(intent, inspectionFinding)
            }
            FindingType.NEGATIVE.type -> {
                val intent = Intent(this, NegativeNoteActivity::class.java)
                startNoteActivity(intent, inspectionFinding)
            }
            FindingType.PREPLANNING.type -> {
                val intent = Intent(this, PrePlanningNoteActivity::class.java)
                startNoteActivity(intent, inspectionFinding)
            }
        }
    }

    private fun startNoteActivity(
        intent: Intent,
        inspectionFinding: InspectionFinding
    ) {
        // Every value the note screen needs to find the existing finding is passed under keys
        // taken from string resources.
        intent.putExtra(getString(R.string.main_contractor), inspectionFinding.contractor)
        intent.putExtra(getString(R.string.category_id), inspectionFinding.categoryId)
        intent.putExtra(getString(R.string.question_id), inspectionFinding.questionId)
        // The finding's own type string goes under note_list_type, the same key this activity
        // reads for its filter.
        intent.putExtra(getString(R.string.note_list_type), inspectionFinding.type)
        intent.putExtra(getString(R.string.inspection_id), inspectionFinding.inspectionLocalId)
        // is_new is false because the tapped finding already exists.
        intent.putExtra(getString(R.string.is_new), false)
        intent.putExtra(getString(R.string.inspection_finding_id), inspectionFinding.localInspectionFindingId)
        intent.putExtra(getString(R.string.inspection_project_id), inspectionFinding.projectId)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the retained view model still holds this Realm, so it is
        // closed only when the activity is really finishing.
        if(!isChangingConfigurations && !realm.isClosed)
            realm.close()
    }

    // Counts sections, not findings, and must run after updateCollection to see the current data.
    private fun checkEmpty(){
        noDataTextView.visibility = if(adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
