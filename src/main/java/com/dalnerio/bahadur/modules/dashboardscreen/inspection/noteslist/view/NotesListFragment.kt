/*
 * Shows a list of inspection findings under an optional question heading and lets permitted users
 * swipe a finding away to delete it. onCreate gets the view model and asks it to load permissions
 * for the host NotesListActivity's inspection. initView then builds the adapter over the given
 * list and adds swipe handling only if that permission is already present. Deletion goes through
 * deleteFindingAPICall: online, the row is removed only after the server reports success; offline,
 * the finding is archived and its row removed at once.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.common.extension.showProgress
import com.dalnerio.bahadur.models.CategoryQuestion
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.NoteListViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.adapter.NotesListAdapter
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

/**
 * The list goes to the adapter as a MutableList, so the adapter's row removals change this same
 * list. The handler receives the tapped finding.
 */
class NotesListFragment(private val categoryQuestion: CategoryQuestion?, internal val list:
List<InspectionFinding>, private val handler: ((InspectionFinding) -> Unit)) : Fragment(){
    // Android recreates a restored fragment with this; the activity replaces it with a full one on resume
    constructor() : this(null, ArrayList(), {})

    companion object{
        // Arguments are only kept as constructor fields, not in a Bundle.
        fun newInstance(categoryQuestion: CategoryQuestion?, list: List<InspectionFinding>, handler : ((InspectionFinding) -> Unit)): NotesListFragment{
            return NotesListFragment(categoryQuestion,list, handler)
        }
    }

    private lateinit var question: TextView
    private lateinit var adapter : NotesListAdapter
    private lateinit var viewModelNoteList: NoteListViewModel
    private lateinit var positiveNoteRecyclerView : RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it lives until the fragment is destroyed.
        viewModelNoteList = ViewModelProvider(this)[NoteListViewModel::class.java]
        (activity as NotesListActivity).inspection?.let {
            viewModelNoteList.loadPermission(it.localInspectionId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.positive_notes_list_fragment, container, false)
        return initView(view)
    }

    private fun initView(inflatedView: View): View {
        // Without an attached activity nothing is built, and the delete methods depend on the
        // adapter set here.
        activity?.let {
            positiveNoteRecyclerView = inflatedView.findViewById(R.id.positive_note_recycler_view)
            question = inflatedView.findViewById(R.id.question)
            val layoutManager = BahadurLinearLayoutManager(it)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            positiveNoteRecyclerView.layoutManager = layoutManager
            // The adapter's callback passes a second value that is ignored here.
            adapter = NotesListAdapter(it, list as MutableList<InspectionFinding>) { inspectionFinding, _ -> handler(inspectionFinding) }
            positiveNoteRecyclerView.adapter = adapter

            // Attach the ItemTouchHelper to the RecyclerView
            viewModelNoteList.userPermission?.let {
                // Both CanAdd and CanEdit must hold for the inspection's inspector. If either
                // fails, or userPermission is still null, rows cannot be swiped.
                if (it.shouldBeAbleTo(UserAccess.CanAdd,
                        viewModelNoteList.inspection?.inspector?.userId) && it.shouldBeAbleTo(UserAccess.CanEdit, viewModelNoteList.inspection?.inspector?.userId)) {
                    val swipeToDeleteCallback = NotesListSwipeToDeleteCallback(requireContext(), this, inflatedView)
                    val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
                    itemTouchHelper.attachToRecyclerView(positiveNoteRecyclerView)
                }
            }

            // A null question hides the heading with GONE, so it takes no space.
            categoryQuestion?.let {
                question.visibility = View.VISIBLE
                question.text = it.text
            } ?: run {
                question.visibility = View.GONE
            }
        }
        return inflatedView
    }

    // Helper function to delete an item from the list and notify the adapter
    internal fun deleteFindingLocally(findingLocalId: String, position: Int) {
        viewModelNoteList.deleteFindingFromDatabase(findingLocalId)
        adapter.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    fun deleteFindingAPICall(findingId: Int, findingLocalId: String, position: Int) {
        // Offline, findingId is unused and only the local id matters.
        if (NetworkCheck.getInstance(requireActivity()).isAppOnline()) {
            showProgress(true, requireView().findViewById(R.id.progressbarLayout), requireView().findViewById(R.id.progressBar))
            viewModelNoteList.deleteFinding(requireContext(), findingId) {
                when (it) {
                    is NoteCompletion.Error -> {
                        // Redrawing the row at position brings back a row that was swiped away,
                        // since the delete failed.
                        adapter.notifyItemChanged(position)
                        showOptionDialog(requireActivity(), getString(R.string.alert_error_title), it.errorMsg, getString(R.string.alert_ok)) {}
                    }

                    is NoteCompletion.Success -> {
                        deleteFindingLocally(findingLocalId, position)
                    }
                }
                // Runs after both outcomes, so the progress overlay is hidden whether or not the
                // delete succeeded.
                showProgress(false, requireView().findViewById(R.id.progressbarLayout), requireView().findViewById(R.id.progressBar))
            }
        } else {
            // Archives the finding rather than deleting it from the database, and removes the row
            // without waiting for any result.
            viewModelNoteList.archiveFinding(findingLocalId) // for offline
            adapter.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }



}
