/*
 * Shows a summary of one inspection and keeps its "reviewed with" text in step with the inspection
 * before the user leaves the screen. onCreate reads the inspection's local id from the launching
 * intent, stores it on the view model and starts observing the view model's inspection, which
 * fills the labels, counts and the editable field. Every path out of the screen goes through
 * saveReviewWith first: back, the four note buttons, the report viewer and the email screen. That
 * method decides between a remote update, a local save or no save. fetchProject sets the user's
 * permission, which controls whether the field can be edited.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.extension.hideKeyboard
import com.dalnerio.bahadur.common.extension.mmmddyyyyhmma
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.models.UserFeatures
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.viewmodel.InspectionSummaryViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.view.NotesListGroupByActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.SendFindingActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailType
import kotlinx.android.synthetic.main.activity_inspection_summary.*

class InspectionSummary : ParentActivity(), View.OnClickListener {

    // Holds the inspection, its local and server ids, the user's permission and the report URL
    // that the methods below read and write.
    internal lateinit var viewModel: InspectionSummaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inspection_summary)
        viewModel = ViewModelProvider(this).get(InspectionSummaryViewModel::class.java)
        setupToolbar()
        btnViewReport.setOnClickListener(this)
        btnEmailReport.setOnClickListener(this)
        positiveNoteButton.setOnClickListener(this)
        negativeNoteButton.setOnClickListener(this)
        prePlanningNoteButton.setOnClickListener(this)
        totalNoteButton.setOnClickListener(this)
        // With no inspection id extra, nothing is observed and the screen stays empty.
        intent.getStringExtra(getString(R.string.inspection_id))?.let {
            viewModel.inspectionLocalId = it
            setInspectionDetails()
            subscribeInspectionType()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the pre-planning row on return from a notes list; it does nothing until the
        // inspection has loaded.
        updatePrePlanningVisibility()
        edtReviewWith.clearFocus()
    }

    // MARK: Private methods
    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onBackPressed() {
        // Leaving is deferred until the edited text is saved; on a failed remote save the screen
        // stays open.
        saveReviewWith {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun saveReviewWith(block: ()->Unit) {
        // Whether the field is enabled comes from updateReviewWithFieldAccessibility, so a user
        // without edit access never triggers a save.
        val isReviewWithEnabled = edtReviewWith.isEnabled
        val reviewedWithSummary = edtReviewWith.text.toString()
        if (NetworkCheck.getInstance(this).isNetworkAvailable() && isReviewWithEnabled) {
            viewModel.inspection.value?.let {
                // A remote call is made only when the text differs from the loaded value; an
                // unchanged field or an inspection not yet loaded goes straight to block.
                if (it.reviewedWith != reviewedWithSummary) {   //reviewedWith updated
                    Log.d("InspectionSummary", "saving reviewWith in Inspection")

                    // Detaches this activity's observers from the inspection during the update, so
                    // changes pushed while saving don't rewrite the field; setInspectionDetails
                    // attaches the observer again on either outcome.
                    viewModel.inspection.removeObservers(this)
                    showProgress(true, progressbarLayout, progressBar)
                    viewModel.updateReviewWith(this, reviewedWithSummary) { completion ->
                        if (completion is BahadurCompletion.Error) {
                            // On error the fields are refilled from the view model and block is
                            // not run, so the pending navigation is dropped.
                            setInspectionDetails()
                            showProgress(false, progressbarLayout, progressBar)
                            showOptionDialog(this, getString(R.string.alert_error_title), completion.errorMsg, getString(R.string.alert_ok)) {
                                InspectionSummarySaveReviewWithClosure1x1x1(it)
                            }
                        } else if (completion == BahadurCompletion.Success) {
                            setInspectionDetails()
                            showProgress(false, progressbarLayout, progressBar)
                            block()
                        }
                    }
                } else {
                    block()
                }
            } ?: run {
                block()
            }
        } else {
            // Offline or read-only path: the text is saved locally only if the field is editable,
            // then block runs at once. For example, offline with an enabled field holding "Site
            // lead", the text is stored locally and the notes list still opens.
            if (isReviewWithEnabled)
                viewModel.saveReviewedWithLocally(reviewedWithSummary, false)
            block()
        }
    }

    // MARK: Callbacks
    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.positiveNoteButton -> {
                    // Each note button saves first, then opens the grouped notes list filtered by
                    // that finding type, with its own toolbar title.
                    saveReviewWith {
                        val mIntent = Intent(this, NotesListGroupByActivity::class.java)
                        mIntent.putExtra(getString(R.string.note_list_type), FindingType.POSITIVE.type)
                        mIntent.putExtra(getString(R.string.inspection_id), viewModel.inspectionLocalId)
                        mIntent.putExtra(getString(R.string.toolBar_title), getString(R.string.positive_notes))
                        BahadurConstants.bahStartActivity(this, mIntent)
                    }
                }
                R.id.negativeNoteButton -> {
                    saveReviewWith {
                        val mIntent = Intent(this, NotesListGroupByActivity::class.java)
                        mIntent.putExtra(getString(R.string.note_list_type), FindingType.NEGATIVE.type)
                        mIntent.putExtra(getString(R.string.inspection_id), viewModel.inspectionLocalId)
                        mIntent.putExtra(getString(R.string.toolBar_title), getString(R.string.negative_notes))
                        BahadurConstants.bahStartActivity(this, mIntent)
                    }
                }
                R.id.prePlanningNoteButton -> {
                    saveReviewWith {
                        val mIntent = Intent(this, NotesListGroupByActivity::class.java)
                        mIntent.putExtra(getString(R.string.note_list_type), FindingType.PREPLANNING.type)
                        mIntent.putExtra(getString(R.string.inspection_id), viewModel.inspectionLocalId)
                        mIntent.putExtra(getString(R.string.toolBar_title), getString(R.string.pre_planning_notes))
                        BahadurConstants.bahStartActivity(this, mIntent)
                    }
                }
                R.id.totalNoteButton -> {
                    saveReviewWith {
                        val mIntent = Intent(this, NotesListGroupByActivity::class.java)
                        // No note type extra is sent here, unlike the other three lists.
                        mIntent.putExtra(getString(R.string.inspection_id), viewModel.inspectionLocalId)
                        mIntent.putExtra(getString(R.string.toolBar_title), getString(R.string.total_notes))
                        BahadurConstants.bahStartActivity(this, mIntent)
                    }
                }
                R.id.btnViewReport -> {
                    // The report actions check isAppOnline before saving, so when offline neither
                    // the save nor the report runs.
                    if (!NetworkCheck.getInstance(this).isAppOnline())
                        return
                    saveReviewWith {
                        fetchViewReportAPI()
                    }
                }
                R.id.btnEmailReport -> {
                    if (!NetworkCheck.getInstance(this).isAppOnline())
                        return
                    saveReviewWith {
                        val mIntent = Intent(this, SendFindingActivity::class.java)
                        mIntent.putExtra(getString(R.string.inspection_id), viewModel.inspectionLocalId) //local ID
                        mIntent.putExtra(getString(R.string.email_type), EmailType.INSPECTION.rawValue)
                        BahadurConstants.bahStartActivity(this, mIntent)
                    }
                }
                else -> {

                }
            }
        }
    }

    // MARK: Private Functions
    private fun fetchViewReportAPI() {
        showProgress(true, progressbarLayout, progressBar)
        // inspectionServerId is set by the inspection observer and is 0 when the inspection has no
        // server id.
        viewModel.fetchViewReportAPI(this, viewModel.inspectionServerId) { completion ->
            if (completion is BahadurCompletion.Error) {
                showProgress(false, progressbarLayout, progressBar)
                showOptionDialog(this, getString(R.string.alert_error_title), completion.errorMsg, getString(R.string.alert_ok)) {
                    InspectionSummaryFetchViewReportAPIClosure1x1(it)
                }
            } else if (completion is BahadurCompletion.Success) {
                showProgress(false, progressbarLayout, progressBar)
                viewModel.reportURL.let { url ->
                    if (url.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Asks the system for any app that can view a PDF at that URL.
                        intent.setDataAndType(Uri.parse(url), "application/pdf")
                        BahadurConstants.bahStartActivity(this, intent)
                    }
                }
            }
        }
    }

    private fun subscribeInspectionType() {
        viewModel.inspection.observeOnce(this, InspectionSummarySubscribeInspectionTypeClosure(this))
    }

    internal fun fetchProject(projectId: Int) {
        // When the project arrives, its ALLINSPECTIONS permission replaces the stored one and the
        // edit state of the field is recomputed from it.
        viewModel.fetchProjectAsync(projectId).observeOnce(this, object : Observer<Project> {
            override fun onChanged(project: Project) {
                viewModel.userPermission.value = project.getPermission(UserFeatures.ALLINSPECTIONS)
                updateReviewWithFieldAccessibility()
            }
        })
    }

    private fun setInspectionDetails() {
        // Runs on each change to the inspection while observed, so counts and text follow later
        // updates, including the ones made by saveReviewWith.
        viewModel.inspection.observe(this, object : Observer<Inspection> {
            override fun onChanged(inspection: Inspection) {
                // Stores the server id used later by fetchViewReportAPI.
                viewModel.inspectionServerId = inspection.inspectionId ?: 0
                inspectionSummaryProjectName.text = inspection.projectName ?: ""
                createdDate.text = inspection.inspectionDate?.let { it.mmmddyyyyhmma() }
                val positiveCount = inspection.getNoteCount(FindingType.POSITIVE.type)
                txtPositiveFindings.text = positiveCount.toString()
                val negativeCount = inspection.getNoteCount(FindingType.NEGATIVE.type)
                txtNegativeFindings.text = negativeCount.toString()
                updatePrePlanningVisibility()
                // The total counts only positive and negative notes; with 3 positive, 2 negative
                // and 4 pre-planning it shows 5.
                val totalCount = (positiveCount + negativeCount).toString()
                txtTotalFindings.text = totalCount
                // Overwrites whatever the user typed with the stored value, which is why
                // saveReviewWith detaches this observer while saving.
                edtReviewWith.setText(inspection.reviewedWith ?: "")
            }
        })
    }


    private fun updateReviewWithFieldAccessibility() {
        // A missing permission leaves the field disabled. The inspector's user id, which may be
        // null, is passed so the permission can judge whether this user may edit this inspection.
        edtReviewWith.isEnabled = viewModel.userPermission.value?.shouldBeAbleTo(UserAccess.CanEdit, viewModel.inspection.value?.inspector?.userId) ?: false
    }

    internal fun updatePrePlanningVisibility() {
        // Shows the pre-planning row and its count only for inspections with pre-planning enabled;
        // otherwise it removes the row from the layout.
        viewModel.inspection.value?.let { inspection ->
            if (inspection.isPrePlanningEnabled) {
                prePlanningLayout.visibility = View.VISIBLE
                val preplanningCount = inspection.getNoteCount(FindingType.PREPLANNING.type)
                prePlanningCountTxt.text = preplanningCount.toString()
            } else {
                prePlanningLayout.visibility = View.GONE
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch-down outside the focused EditText clears its focus and hides the keyboard. The
        // raw screen coordinates are compared with the field's global visible bounds, so both use
        // screen positions.
        ev?.let { event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                (currentFocus as? EditText)?.let { editText ->  //if editText is in focus
                    val focusedViewLayoutBounds = Rect()
                    editText.getGlobalVisibleRect(focusedViewLayoutBounds)    //get bounds of editText
                    if (!focusedViewLayoutBounds.contains(event.rawX.toInt(), event.rawY.toInt())) {    //if touch is outside editText's area
                        Log.d("InspectionSummary", "clearing EditText's focus and hiding keyboard")
                        editText.clearFocus()
                        hideKeyboard()
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view it landed on.
        return super.dispatchTouchEvent(ev)
    }
}
