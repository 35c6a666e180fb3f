/*
 * Shows and saves an accountability form attached to an inspection finding, using a FormViewModel
 * backed by a Realm instance that this activity opens. onCreate reads the intent extras first,
 * then builds the view model, binds the layout, wires the listeners and fills the checkbox grid,
 * in that order. Checkbox and select events from SectionRecyclerViewAdapter go straight to the
 * view model. Pressing Done always saves locally, then, when online and the finding has a server
 * id, calls the add or update API depending on whether the attachment already has a server id.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.accountability.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.hideKeyboard
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.databinding.ActivityAccountabilityFormLayoutBinding
import com.dalnerio.bahadur.models.ARFindingFormField
import com.dalnerio.bahadur.models.FindingFormField
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.OnFindingFieldClickListener
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.RecyclerViewType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.SectionRecyclerViewAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.SendFindingActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailType

import io.realm.Realm

import kotlinx.android.synthetic.main.activity_accountability_form_layout.*

class AccountabilityActivity : ParentActivity(), OnFindingFieldClickListener {

    // Set by DataBindingUtil.setContentView in onCreate; the view model is bound to it so the
    // layout can read form values.
    private lateinit var binding: ActivityAccountabilityFormLayoutBinding
    // Rebuilt by setAdapter each time setCheckBoxListAdapter runs, with clickability chosen from
    // the user's permission.
    private lateinit var reasonForActionListAdapter: SectionRecyclerViewAdapter
    // retrieve data from intent
    private var inspectionId: String = ""
    // Each intent-backed field keeps its default (-1, empty string or false) when init finds no
    // matching extra.
    private var questionId: Int = -1
    private var categoryID: Int = -1
    var contractorId: String = ""
    private var findingId: String = ""
    // Returned unchanged to the caller under IS_NEW_ATTACHMENT by finishWithResult.
    private var isNewAttachment: Boolean = false
    private lateinit var viewModelForm: FormViewModel
    // Opened in onCreate and handed to the view model; closed in onCreate if an existing view
    // model is reused, otherwise in onDestroy.
    private lateinit var realm: Realm

    // Rotations in degrees for the expand/collapse arrow: 90 while the fields block is shown, 270
    // while hidden.
    companion object {
        const val imageExpCollapseRotationIfNotExpanded = 90f
        const val imageExpCollapseRotationIfExpanded = 270f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue_shade_one)

        // Must run before the factory below, because the factory reads findingId.
        init()

        realm = Realm.getDefaultInstance()
        // The factory is only invoked when no view model is retained for this activity, so created
        // stays false after a configuration change, when the retained model already holds its own
        // Realm.
        var created = false
        viewModelForm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                created = true
                return FormViewModel(
                    NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue,
                    "",
                    findingId,
                    realm,
                    intent.getBooleanExtra(
                        getString(R.string.unresolved_finding_flag_intent_extra),
                        false
                    )
                ) as T
            }
        }).get(FormViewModel::class.java)
        // The fresh Realm opened above was never handed to a view model in that case, so it is
        // closed here.
        if (!created)
            realm.close()

        // Views reached through synthetic properties (arcMenu, formFieldRecycler and the others)
        // exist only after this call, so setListener and setDefaultValues must come after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accountability_form_layout)
        setSupportActionBar(findViewById(R.id.toolbarAccountability))
        binding.setViewModel(viewModelForm)

        setListener()
        setDefaultValues()

        // Unresolved findings skip the permission check, so their fields stay editable.
        if (!viewModelForm.isUnresolvedFinding)
            viewModelForm.userPermission?.let { setupView(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips closing during a configuration change, when the retained view model may still use
        // its Realm; the isClosed check covers the Realm already closed in onCreate.
        if (!isChangingConfigurations && !realm.isClosed)
            realm.close()
    }

    // Copies the launch extras into fields; the resource strings used as keys must match those the
    // launching screen used.
    fun init() {
        if (intent.hasExtra(getString(R.string.inspection_id)))
            inspectionId = intent.getStringExtra(getString(R.string.inspection_id))!!
        if (intent.hasExtra(getString(R.string.category_id)))
            categoryID = intent.getIntExtra(getString(R.string.category_id), -1)
        if (intent.hasExtra(getString(R.string.question_id)))
            questionId = intent.getIntExtra(getString(R.string.question_id), -1)
        if (intent.hasExtra(getString(R.string.inspection_finding_id))) {
            findingId = intent.getStringExtra(getString(R.string.inspection_finding_id))!!
        }
        if (intent.hasExtra(getString(R.string.is_new_attachment))) {
            isNewAttachment = intent.getBooleanExtra(getString(R.string.is_new_attachment), false)
        }
    }

    // Disables the form fields for a view-only permission
    private fun setupView(permission: ProjectPermission) {
        // True only when the user can view but can neither add nor edit, judged against the
        // inspection inspector's userId (which may be null).
        if (!permission.shouldBeAbleTo(UserAccess.CanAdd, viewModelForm.inspectionInspector?.userId) &&
            !permission.shouldBeAbleTo(
                UserAccess.CanEdit,
                viewModelForm.inspectionInspector?.userId
            ) &&
            permission.shouldBeAbleTo(UserAccess.CanView, viewModelForm.inspectionInspector?.userId) &&
            (!permission.shouldBeAbleTo(UserAccess.CanAdd, viewModelForm.inspectionInspector?.userId) &&
                !permission.shouldBeAbleTo(
                    UserAccess.CanEdit,
                    viewModelForm.inspectionInspector?.userId
                ))
        ) {
            // Disables the recycler and every text field so a view-only user cannot change the
            // form; the checkbox grid is also built non-clickable by setCheckBoxListAdapter.
            formFieldRecycler.isEnabled = false
            formFieldRecycler.isClickable = false
            etEmpOneFieldOne.isEnabled = false
            etEmpOneFieldTwo.isEnabled = false
            etDescription.isEnabled = false
            etProjectManager.isEnabled = false
            etSupervisorForemen.isEnabled = false
        }
    }

    // Hides the email menu first, then reveals it only when both the finding and its attachment
    // already carry server ids and the finding is not unresolved.
    private fun setDefaultValues() {
        setCheckBoxListAdapter()

        // define button is visible when it's already attached with server.
        // (if findingAttachmentId not null then show)
        arcMenu.visibility = View.GONE
        viewModelForm.finding?.let { finding ->
            viewModelForm.noteAttachment?.let { attachment ->
                if (finding.inspectionFindingId != null && attachment.findingAttachmentId != null) {
                    if (!viewModelForm.isUnresolvedFinding) {
                        addEmailButtonIntoFloatingMenu(finding = finding)
                    }
                }
            }
        }
    }

    // Turns the floating menu into an email button that opens SendFindingActivity for this
    // finding.
    private fun addEmailButtonIntoFloatingMenu(finding: InspectionFinding) {
        arcMenu.showTooltip(false)
        arcMenu.visibility = View.VISIBLE
        arcMenu.setIcon(getDrawable(R.drawable.ic_email_sms))
        arcMenu.setOnClickListener {
            val intent = Intent(this, SendFindingActivity::class.java)
            // The finding's local inspection id is passed, not the inspectionId field read from
            // the intent.
            intent.putExtra(getString(R.string.inspection_id), finding.inspectionLocalId)
            intent.putExtra(
                getString(R.string.email_type), EmailType.ACCOUNTABILITY.rawValue
            )
            // Missing contractor, category or question ids are sent as 0.
            intent.putExtra(
                getString(R.string.project_contractor_intent_key), finding.contractor ?: 0
            )
            intent.putExtra(
                getString(R.string.category_intent_key), finding.categoryId ?: 0
            )
            intent.putExtra(
                getString(R.string.checklist_intent_key), finding.questionId ?: 0
            )
            // Launches through BahadurConstants.bahStartActivity rather than calling startActivity
            // directly.
            BahadurConstants.bahStartActivity(this, intent)
        }
    }

    // Seeds the adapter with a mutable copy of the attachment's current accFormFields, or an empty
    // list when there is no attachment or no fields, so the grid can show existing selections.
    private fun setAdapter(isClickable: Boolean) {
        reasonForActionListAdapter = SectionRecyclerViewAdapter(
            context = this,
            recyclerViewType = RecyclerViewType.GRID,
            findingFormSections = viewModelForm.reasons,
            values = viewModelForm.noteAttachment?.accFormFields?.toMutableList()
                ?: mutableListOf<ARFindingFormField>(),
            onFindingFieldClickListener = this,
            isClickable = isClickable
        )
    }

    // Chooses clickability: a non-clickable grid only for a resolved finding whose user can view
    // but not add or edit; unresolved findings and a missing permission both get a clickable grid.
    private fun setCheckBoxListAdapter() {
        if (!viewModelForm.isUnresolvedFinding) {
            viewModelForm.userPermission?.let { permission ->
                // In this permission user can view, can't add/edit
                if (permission.shouldBeAbleTo(
                        UserAccess.CanView,
                        viewModelForm.inspectionInspector?.userId
                    ) &&
                    (!permission.shouldBeAbleTo(
                        UserAccess.CanAdd,
                        viewModelForm.inspectionInspector?.userId
                    ) &&
                            !permission.shouldBeAbleTo(
                                UserAccess.CanEdit,
                                viewModelForm.inspectionInspector?.userId
                            ))
                ) {
                    setAdapter(false)
                } else {
                    setAdapter(true)
                }
            } ?: run { setAdapter(true) }
        } else {
            setAdapter(true)
        }

        // A vertical LinearLayoutManager is used even though the adapter is given
        // RecyclerViewType.GRID.
        formFieldRecycler.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        formFieldRecycler.adapter = reasonForActionListAdapter
    }

    // Each checkbox and select callback forwards the field to the view model tagged with the
    // ACCOUNTABILITY attachment type; view, sectionId and position are only logged.
    override fun onFormFieldCheckedClickListener(
        view: View,
        sectionId: Int,
        findingField: FindingFormField,
        position: Int
    ) {
        viewModelForm.checkedFormField(
            formField = findingField,
            attachmentType = NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY,
        )
        Log.d(
            "Recognition Form",
            "Checked section Id :- $sectionId findingFieldId:-  ${findingField.findingFormFieldId} position :- $position"
        )
    }

    override fun onFormFieldUncheckedClickListener(
        view: View,
        sectionId: Int,
        findingField: FindingFormField,
        position: Int
    ) {
        viewModelForm.unCheckedFormField(
            formField = findingField,
            attachmentType = NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY,
        )
        Log.d(
            "Recognition Form",
            "Unchecked section Id :- $sectionId findingFieldId:-  ${findingField.findingFormFieldId} position :- $position"
        )
    }

    override fun onAddValueToSelectField(
        view: View,
        sectionId: Int,
        findingField: FindingFormField,
        position: Int,
        value: String
    ) {
        viewModelForm.addValueToSelectField(
            value = value,
            formField = findingField,
            attachmentType = NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY,
        )
        Log.e("ACCOUNTABILITY", " is value :- $value, sectionId: - $sectionId")
    }

    // Focus changes are logged only; nothing is saved here.
    override fun onFocusedChange(
        view: View,
        sectionId: Int,
        findingField: FindingFormField,
        position: Int,
        isFocused: Boolean
    ) {
        Log.e("onFocusedChange", " is isFocused :- $isFocused, sectionId: - $sectionId")
    }

    private fun setListener() {
        backButtonAccountability.setOnClickListener {
            hideKeyboard()
            finish()
        }

        // The Done button is made unclickable before saving so repeat taps cannot start a second
        // save or API call while one is running.
        txtDoneAccountability.setOnClickListener {
            hideKeyboard()
            setDoneButton(isClickable = false)
            validateAndAddAttachment()
        }

        // The tag holds the block's expanded state; true matches the fields block being shown when
        // the screen opens.
        imgExpCollapse.tag = true
        imgExpCollapse.setOnClickListener {
            showOrHideBlock(it)
        }
    }

    private fun setDoneButton(isClickable: Boolean) {
        txtDoneAccountability.isClickable = isClickable
    }

    // Offline, the form is only saved locally and the screen closes with RESULT_OK; online, the
    // API path in addOrUpdateRecognitionForm runs.
    private fun validateAndAddAttachment() {
        val network = NetworkCheck.getInstance(this)
        if (network.isAppOnline) {
            addOrUpdateRecognitionForm()
        } else {
            viewModelForm.addOrUpdateNoteAttachment(
                attachmentType = NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue
            )
            finishWithResult()
            setDoneButton(isClickable = true)
        }
    }

    // Sends RESULT_OK with the isNewAttachment flag so the launching screen can tell a new
    // attachment from an edited one.
    private fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("IS_NEW_ATTACHMENT", isNewAttachment)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun addOrUpdateRecognitionForm() {
        // Saves locally before any network call, so the local copy exists whether or not the API
        // call succeeds.
        viewModelForm.addOrUpdateNoteAttachment(
            attachmentType = NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY.rawValue
        )

        // With no attachment this returns immediately, leaving the Done button unclickable and the
        // screen open.
        val noteAttachment = viewModelForm.noteAttachment ?: return

        // Without an inspectionFindingId no API call is made; the local save stands and the screen
        // closes with RESULT_OK.
        if (noteAttachment.inspectionFindingId != null) {
            showProgress(true, progressbarLayout, progressBar)
            // No findingAttachmentId means the server has no copy of the attachment yet, so it is
            // added; otherwise the existing one is updated.
            if (noteAttachment.findingAttachmentId == null) {
                viewModelForm.addAccountabilityAPI(
                    this,
                    noteAttachment = noteAttachment,
                    callback = { response ->
                        when (response) {
                            is NoteCompletion.Success -> {
                                showProgress(false, progressbarLayout, progressBar)
                                setDoneButton(isClickable = true)
                                finishWithResult()
                            }
                            is NoteCompletion.Error -> {
                                showProgress(false, progressbarLayout, progressBar)
                                // On failure the screen stays open showing the error message and
                                // the Done button is re-enabled so the user can retry.
                                showOptionDialog(
                                    this@AccountabilityActivity,
                                    getString(R.string.alert_error_title),
                                    response.errorMsg,
                                    getString(R.string.alert_ok),
                                    handler = AccountabilityActivityAddOrUpdateRecognitionFormClosure1x1x1
                                )
                                setDoneButton(isClickable = true)
                            }
                        }
                    }
                )
            } else {
                viewModelForm.updateAccountabilityAPI(
                    this,
                    noteAttachment = noteAttachment,
                    callback = { response ->
                        when (response) {
                            is NoteCompletion.Success -> {
                                showProgress(false, progressbarLayout, progressBar)
                                setDoneButton(isClickable = true)
                                // Unlike the add path, a successful update closes the screen with
                                // finish(), so no RESULT_OK or IS_NEW_ATTACHMENT is returned.
                                finish()
                            }
                            is NoteCompletion.Error -> {
                                showProgress(false, progressbarLayout, progressBar)
                                showOptionDialog(
                                    this@AccountabilityActivity,
                                    getString(R.string.alert_error_title),
                                    response.errorMsg,
                                    getString(R.string.alert_ok),
                                    handler = AccountabilityActivityAddOrUpdateRecognitionFormClosure1x2x1
                                )
                                setDoneButton(isClickable = true)
                            }
                        }
                    }
                )
            }
        } else {
            setDoneButton(isClickable = true)
            finishWithResult()
        }
    }

    // Toggles the fields block from the tag. For example, the first tap reads true, hides
    // clAccountabilityFields, rotates the arrow to 270 and stores false. The next tap shows the
    // block, rotates to 90 and stores true.
    private fun showOrHideBlock(view: View) {
        val isExpand: Boolean = view.tag as Boolean

        // The arrow image is set again on every toggle before its rotation is changed.
        imgExpCollapse.setImageResource(R.drawable.ic_nav_gray)
        if (isExpand) {
            imgExpCollapse.rotation = 0f
            imgExpCollapse.rotation = imageExpCollapseRotationIfExpanded
            clAccountabilityFields.visibility = View.GONE
            imgExpCollapse.tag = false
        } else {
            imgExpCollapse.rotation = 0f
            imgExpCollapse.rotation = imageExpCollapseRotationIfNotExpanded
            clAccountabilityFields.visibility = View.VISIBLE
            imgExpCollapse.tag = true
        }
    }
}
