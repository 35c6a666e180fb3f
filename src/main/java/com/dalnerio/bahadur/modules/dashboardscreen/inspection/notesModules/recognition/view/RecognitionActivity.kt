/*
 * Shows and saves the recognition form for one inspection finding. It reads the inspection and
 * finding ids from the launching intent and builds a FormViewModel over a Realm instance. A grid
 * of reason checkboxes forwards each check, uncheck and select value to that view model.
 * Permissions decide whether the grid and text fields can be edited. On Done, the attachment is
 * saved through the view model. When online and the attachment has a finding id, it is also sent
 * to the add or update API, chosen by whether it already has a server attachment id.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.recognition.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import com.dalnerio.bahadur.databinding.RecognitionFormBinding
import com.dalnerio.bahadur.models.FindingFormField
import com.dalnerio.bahadur.models.NoteAttachment.Companion.AttachmentType
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserAccess
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.OnFindingFieldClickListener
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.RecyclerViewType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.SectionRecyclerViewAdapter
import io.realm.Realm

/**
 * Acts as the listener for the reason adapter, so the checkbox callbacks below arrive here and are
 * passed on to the view model with the RECOGNITION attachment type.
 */
class RecognitionActivity : ParentActivity(), OnFindingFieldClickListener {

    private lateinit var binding: RecognitionFormBinding

    /**
     * Stays empty unless the launching intent carries the matching extra.
     */
    private var inspectionId = ""
    /**
     * Read in init() and passed to the view model factory, so it must be set before the view model
     * is created in onCreate.
     */
    private var findingId = ""
    private lateinit var viewModelForm: FormViewModel
    private lateinit var reasonForRecognitionAdapter: SectionRecyclerViewAdapter
    /**
     * Returned unchanged to the caller under IS_NEW_ATTACHMENT when the activity finishes with a
     * result.
     */
    private var isNewAttachment = false
    /**
     * Opened in onCreate and handed to the view model on first creation; closed either right after
     * the factory is skipped or in onDestroy.
     */
    private lateinit var realm: Realm

    /**
     * Rotation angles for the expand/collapse arrow, applied in showOrHideBlock.
     */
    companion object {
        const val imageExpCollapseRotationIfExpanded = 270f
        const val imageExpCollapseRotationIfNotExpanded = 90f
    }

    /**
     * init() runs before the view model is built because the factory closure captures findingId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue_shade_one)
        binding = DataBindingUtil.setContentView(this, R.layout.recognition_form)
        init()
        realm = Realm.getDefaultInstance()
        // Set only if the factory actually runs; a view model kept across a configuration change
        // is returned without calling it.
        var created = false
        viewModelForm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                created = true
                return FormViewModel(AttachmentType.RECOGNITION.rawValue, "", findingId, realm) as T
            }
        }).get(FormViewModel::class.java)
        // When an existing view model is reused it keeps its own Realm, so the instance just
        // opened here is not needed and is closed at once.
        if (!created)
            realm.close()
        binding.viewModel = viewModelForm
        setSupportActionBar(findViewById(R.id.toolbar))
        setListener()
        // setupView runs only when a permission object exists; with none, every field stays
        // enabled.
        viewModelForm.userPermission?.let {
            setupView(permission = it)
        }
    }

    /**
     * During a configuration change the retained view model still needs its Realm, so the instance
     * is closed only on a real finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations && !realm.isClosed)
            realm.close()
    }


    /**
     * A missing extra leaves the default (empty id, false flag); a present but null string extra
     * would throw at the !! assertion.
     */
    private fun init() {
        if (intent.hasExtra(getString(R.string.inspection_id))) {
            inspectionId = intent.getStringExtra(getString(R.string.inspection_id))!!
        }
        if (intent.hasExtra(getString(R.string.inspection_finding_id))) {
            findingId = intent.getStringExtra(getString(R.string.inspection_finding_id))!!
        }
        if (intent.hasExtra(getString(R.string.is_new_attachment))) {
            isNewAttachment = intent.getBooleanExtra(getString(R.string.is_new_attachment), false)
        }
    }

    /**
     * Back closes without setting a result. Done first blocks further taps on itself so a second
     * tap cannot start another save while one is running.
     */
    private fun setListener() {

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            hideKeyboard()
            finish()
        }

        findViewById<TextView>(R.id.txtDone).setOnClickListener {
            hideKeyboard()
            setDoneButton(false)
            validateAndAddAttachment()
        }

        // The tag stores the expanded state that showOrHideBlock reads and flips; true means the
        // content block is currently shown.
        findViewById<ImageView>(R.id.imgExpCollapse).tag = true

        findViewById<ImageView>(R.id.imgExpCollapse).setOnClickListener {
            showOrHideBlock(view = it)
        }

        // Must run after the view model exists, because the adapter is built from its reasons and
        // attachment.
        setCheckBoxListAdapter()
    }

    private fun setDoneButton(isClickable: Boolean) {
        findViewById<TextView>(R.id.txtDone).setClickable(isClickable)
    }

    /**
     * The reasons are the sections. The saved attachment's recFormFields are copied into a new
     * list (empty if there is no attachment) as the initial selection. isClickable decides whether
     * the checkboxes react.
     */
    private fun setAdapter(isClickable: Boolean) {
        reasonForRecognitionAdapter = SectionRecyclerViewAdapter(
            this@RecognitionActivity,
            RecyclerViewType.GRID,
            viewModelForm.reasons,
            viewModelForm.noteAttachment?.recFormFields?.toMutableList() ?: mutableListOf(),
            this,
            isClickable
        )
    }

    /**
     * Checkboxes are clickable unless the user can view but can neither add nor edit. Example:
     * CanView and CanEdit gives true; CanView alone gives false; no CanView, or no permission
     * object, gives true.
     */
    private fun setCheckBoxListAdapter() {
        viewModelForm.userPermission?.let {
            if (it.shouldBeAbleTo(UserAccess.CanView, viewModelForm.inspectionInspector?.userId)) {
                if (it.shouldBeAbleTo(UserAccess.CanAdd, viewModelForm.inspectionInspector?.userId)) {
                    setAdapter(true)
                } else if (it.shouldBeAbleTo(UserAccess.CanEdit, viewModelForm.inspectionInspector?.userId)) {
                    setAdapter(true)
                } else {
                    setAdapter(false)
                }
            } else {
                setAdapter(true)
            }
        } ?: run {
            setAdapter(true)
        }
        findViewById<RecyclerView>(R.id.formFieldRecycler).apply {
            layoutManager = LinearLayoutManager(
                this@RecognitionActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = reasonForRecognitionAdapter
        }

    }

    /**
     * Only the view-only case changes anything. It disables the reason list and the five text
     * fields, which matches the non-clickable adapter chosen in setCheckBoxListAdapter.
     */
    private fun setupView(permission: ProjectPermission) {
        if (permission.shouldBeAbleTo(UserAccess.CanAdd, viewModelForm.inspectionInspector?.userId) ||
            permission.shouldBeAbleTo(UserAccess.CanEdit, viewModelForm.inspectionInspector?.userId)
        ){
            //can add or edit
        }else if (permission.shouldBeAbleTo(UserAccess.CanView, viewModelForm.inspectionInspector?.userId)){
            //can only view
            if (!permission.shouldBeAbleTo(UserAccess.CanAdd, viewModelForm.inspectionInspector?.userId)&&
                !permission.shouldBeAbleTo(UserAccess.CanEdit, viewModelForm.inspectionInspector?.userId)){
                findViewById<RecyclerView>(R.id.formFieldRecycler).apply {
                    isEnabled = false
                    isClickable = false
                }

                findViewById<EditText>(R.id.etEmpOneFieldOne).isEnabled = false
                findViewById<EditText>(R.id.etEmpOneFieldTwo).isEnabled = false
                findViewById<EditText>(R.id.etDescription).isEnabled = false

                findViewById<EditText>(R.id.etProjectManager).isEnabled = false
                findViewById<EditText>(R.id.etSupervisorForemen).isEnabled = false
            }

        }
    }

    /**
     * The view model records the checked field against the RECOGNITION attachment. The log line
     * only traces section, field id and position.
     */
    override fun onFormFieldCheckedClickListener(
        view: View,
        sectionId: Int,
        findingField: FindingFormField,
        position: Int
    ) {
        viewModelForm.checkedFormField(
            formField = findingField,
            attachmentType = AttachmentType.RECOGNITION
        )
        Log.d(
            "Recognition Form",
            "Checked section Id :- $sectionId" + " findingFieldId:- " + " ${findingField.findingFormFieldId}" +
                    " position :- $position"
        )
    }

    /**
     * Mirror of the checked callback; the view model removes the field from the RECOGNITION
     * selection.
     */
    override fun onFormFieldUncheckedClickListener(
        view: View,
        sectionId: Int,
        findingField: FindingFormField,
        position: Int
    ) {
        viewModelForm.unCheckedFormField(
            formField = findingField,
            attachmentType = AttachmentType.RECOGNITION
        )
        Log.d(
            "Recognition Form",
            "Unchecked section Id :- $sectionId" + " findingFieldId:- " + " ${findingField.findingFormFieldId}" +
                    " position :- $position"
        )
    }

    override fun onFocusedChange(
        view: View,
        sectionId: Int,
        findingField: FindingFormField,
        position: Int,
        isFocused: Boolean
    ) {
    }

    /**
     * Passes the value chosen for a select-type field to the view model, which stores it for the
     * RECOGNITION attachment.
     */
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
            attachmentType = AttachmentType.RECOGNITION
        )
    }

    /**
     * Offline, the form is only saved locally through the view model. The Done button is
     * re-enabled and the activity finishes with RESULT_OK without any API call.
     */
    private fun validateAndAddAttachment() {
        if (NetworkCheck.getInstance(this).isAppOnline()) {
            addOrUpdateRecognitionForm()
        } else {
            viewModelForm.addOrUpdateNoteAttachment(AttachmentType.RECOGNITION.rawValue)
            setDoneButton(true)
            finishWithResult()
        }
    }

    /**
     * The caller reads IS_NEW_ATTACHMENT from this result intent to tell a newly created
     * attachment from an edited one.
     */
    private fun finishWithResult() {
        val intent = Intent().apply {
            putExtra("IS_NEW_ATTACHMENT", isNewAttachment)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Saves locally first, so the API call below sends the freshly updated noteAttachment. A null
     * findingAttachmentId means the server does not yet have this attachment, so the add API runs;
     * otherwise the update API runs.
     */
    private fun addOrUpdateRecognitionForm() {
        viewModelForm.addOrUpdateNoteAttachment(AttachmentType.RECOGNITION.rawValue)
        viewModelForm.noteAttachment?.let { noteAttachment ->
            noteAttachment.inspectionFindingId?.let {
                // The progress overlay stays until the callback arrives; each branch of the
                // callback hides it again.
                showProgress(show = true, parentLayout = findViewById(R.id.progressbarLayout), progressView = findViewById(R.id.progressBar))

                if (noteAttachment.findingAttachmentId == null) {
                    viewModelForm.addRecognitionAPI(
                        context = this,
                        noteAttachment = noteAttachment
                    ) { result ->
                        when (result) {
                            is NoteCompletion.Error -> this@RecognitionActivity.showProgress(
                                show = false,
                                parentLayout = findViewById(R.id.progressbarLayout),
                                progressView = findViewById(R.id.progressBar)
                            )
                                .also {
                                    // On an error the activity stays open with the Done button
                                    // re-enabled, so the user can read the message and tap Done to
                                    // retry.
                                    showOptionDialog(
                                        context = this,
                                        title = getString(R.string.alert_error_title),
                                        message = result.errorMsg,
                                        positiveOptString = getString(R.string.alert_ok),
                                        handler = RecognitionActivityAddOrUpdateRecognitionFormClosure1x1x1
                                    )
                                    setDoneButton(true)
                                }
                            is NoteCompletion.Success -> this@RecognitionActivity.showProgress(
                                show = false,
                                parentLayout = findViewById(R.id.progressbarLayout),
                                progressView = findViewById(R.id.progressBar)
                            )
                                .also {
                                    setDoneButton(true)
                                    // After a successful add, the caller receives RESULT_OK and
                                    // the IS_NEW_ATTACHMENT flag.
                                    finishWithResult()
                                }
                        }
                    }
                } else {
                    // Same flow as the add branch, but for an attachment the server already knows
                    // by its findingAttachmentId.
                    viewModelForm.updateRecognitionAPI(
                        context = this,
                        noteAttachment = noteAttachment
                    ) { result ->
                        when (result) {
                            is NoteCompletion.Error -> this@RecognitionActivity.showProgress(
                                show = false,
                                parentLayout = findViewById(R.id.progressbarLayout),
                                progressView = findViewById(R.id.progressBar)
                            )
                                .also {
                                    showOptionDialog(
                                        context = this,
                                        title = getString(R.string.alert_error_title),
                                        message = result.errorMsg,
                                        positiveOptString = getString(R.string.alert_ok),
                                        handler = RecognitionActivityAddOrUpdateRecognitionFormClosure1x2x1
                                    )
                                    setDoneButton(true)
                                }
                            is NoteCompletion.Success -> this@RecognitionActivity.showProgress(
                                show = false,
                                parentLayout = findViewById(R.id.progressbarLayout),
                                progressView = findViewById(R.id.progressBar)
                            )
                                .also {
                                    setDoneButton(true)
                                    // Unlike the add branch, a successful update calls finish()
                                    // directly, so no result intent or IS_NEW_ATTACHMENT extra is
                                    // returned.
                                    finish()
                                }
                        }
                    }
                }
            } ?: run {
                // Without an inspectionFindingId no API call is made; the locally saved attachment
                // is returned as a result straight away.
                setDoneButton(true)
                finishWithResult()
            }
        }
    }

    /**
     * The view passed in is always imgExpCollapse, whose tag setListener sets to a Boolean. If the
     * tag is true the block is collapsed: it is hidden, the arrow is set to 270 degrees and the
     * tag becomes false. Otherwise the block is shown, the arrow is set to 90 degrees and the tag
     * becomes true.
     */
    private fun showOrHideBlock(view: View?) {
        val hideShowFlag: Boolean = view!!.tag as Boolean
        findViewById<ImageView>(R.id.imgExpCollapse).setImageResource(R.drawable.ic_nav_gray)
        if (hideShowFlag) {
            findViewById<ImageView>(R.id.imgExpCollapse).rotation = 0.0f
            findViewById<ImageView>(R.id.imgExpCollapse).rotation =
                imageExpCollapseRotationIfExpanded
            findViewById<LinearLayout>(R.id.hideContent).visibility = View.GONE
            findViewById<ImageView>(R.id.imgExpCollapse).tag = false
        } else {
            findViewById<ImageView>(R.id.imgExpCollapse).rotation = 0.0f
            findViewById<ImageView>(R.id.imgExpCollapse).rotation =
                imageExpCollapseRotationIfNotExpanded
            findViewById<LinearLayout>(R.id.hideContent).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgExpCollapse).tag = true
        }
    }

}
