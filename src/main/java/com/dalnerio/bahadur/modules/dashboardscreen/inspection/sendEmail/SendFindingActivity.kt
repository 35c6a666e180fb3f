/*
 * Lets the user pick contacts and email an inspection or finding report for the inspection passed
 * in the intent. onCreate runs initView first, which opens a Realm, builds or reuses an
 * EmailViewModel, copies the intent extras into it, fills the header and starts the contact fetch.
 * setListener runs after that and reads the view model's type to set the titles and choose the
 * send path. Once the fetch succeeds the contact list is shown, and check or uncheck events pass
 * back to the view model by position. The Realm this activity opens is handed to the view model
 * only when a new one is built.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.TrendsCompletion
import com.dalnerio.bahadur.common.extension.mmmddyyyyhmma
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.RecyclerViewType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.adapter.OnContactCheckedListener
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.adapter.RootLevelRecyclerViewAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.viewmodel.EmailViewModel

import io.realm.Realm
import java.util.Locale

class SendFindingActivity : ParentActivity(), OnContactCheckedListener {

    /**
     * Holds the ids, email type, loaded inspection and contact list that every step after initView
     * reads.
     */
    lateinit var viewModel: EmailViewModel
    private var inspectionId = ""
    /**
     * Opened on every initView, but the view model keeps it only if the factory below runs.
     */
    private lateinit var realm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_finding_layout)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarSendNote))
        initView()
        setListener()
    }

    private fun initView() {
        realm = Realm.getDefaultInstance()
        // Set only when the factory runs. After a configuration change the provider returns the
        // kept view model, which still holds its own Realm.
        var created = false
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                created = true
                return EmailViewModel(realm) as T
            }

        }).get(EmailViewModel::class.java)
        // A reused view model never receives this new Realm, so it is closed at once rather than
        // left open.
        if (!created)
            realm.close()

        // The optional ids are read only when an inspection id is present. Without one,
        // configuration is never called and the view model's inspection stays as it was.
        if (intent.hasExtra(getString(R.string.inspection_id))) {
            inspectionId = intent.getStringExtra(getString(R.string.inspection_id))!!
            viewModel.inspectionId = inspectionId

            if (intent.hasExtra(getString(R.string.project_contractor_intent_key))) {
                // The default of 0 is never stored, because the extra is read only when its key
                // exists.
                val projectContractorId = intent.getIntExtra(getString(R.string.project_contractor_intent_key), 0)
                viewModel.projectContractorId = projectContractorId
            }

            if (intent.hasExtra(getString(R.string.category_intent_key))) {
                val categoryId = intent.getIntExtra(getString(R.string.category_intent_key), 0)
                viewModel.categoryId = categoryId
            }

            if (intent.hasExtra(getString(R.string.checklist_intent_key))) {
                val checklistId = intent.getIntExtra(getString(R.string.checklist_intent_key), 0)
                viewModel.checklistId = checklistId
            }

            // Called only after the three optional ids have been set on the view model.
            viewModel.configuration(inspectionId)
        }

        // The type must be set here because setListener reads viewModel.type after initView
        // returns.
        if (intent.hasExtra(getString(R.string.email_type))) {
            val type = intent.getStringExtra(getString(R.string.email_type))!!
            viewModel.type = type
        }

        // The header is filled only when both the inspection and its project are non-null. A null
        // inspection date shows as empty text.
        viewModel.inspection?.let { inspection: Inspection ->
            inspection.projectObject?.let { project: Project ->
                findViewById<TextView>(R.id.txtProjectName).text = project.projectName
                findViewById<TextView>(R.id.txtProjectCreatedDate).text = inspection.inspectionDate?.mmmddyyyyhmma() ?: ""
            }
        }
        fetchContacts()
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the kept view model may still be using this Realm, so it
        // stays open. The isClosed check skips a Realm that initView has already closed.
        if (!isChangingConfigurations && !realm.isClosed)
            realm.close()
    }

    private fun fetchContacts() {
        var progressbarLayout = findViewById<FrameLayout>(R.id.progressbarLayout)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        showProgress(true, progressbarLayout, progress)
        // With no inspection loaded, the project id falls back to 0.
        viewModel.fetchEmailConfigurationAPI(this, viewModel.inspection?.projectId
                ?: 0) { completion: TrendsCompletion ->
            when (completion) {
                is TrendsCompletion.Error -> {
                    // Both branches hide the spinner before anything else, so it never stays up
                    // after the callback.
                    progressbarLayout = findViewById(R.id.progressbarLayout)
                    val progress1 = findViewById<ProgressBar>(R.id.progressBar)
                    showProgress(false, progressbarLayout, progress1)

                    showOptionDialog(this, getString(R.string.alert_error_title), completion.errorMsg, getString(R.string.alert_ok)) { _ ->
                    }
                }
                is TrendsCompletion.Success -> {

                    progressbarLayout = findViewById(R.id.progressbarLayout)
                    val progress1 = findViewById<ProgressBar>(R.id.progressBar)
                    showProgress(false, progressbarLayout, progress1)

                    // The adapter is built only on success and reads viewModel.contactTypeList at
                    // that moment.
                    setupRecyclerView()
                }
            }
        }


    }

    private fun setupRecyclerView() {
        // This activity is passed as the listener, so checking a row calls
        // onContactCheckedClickListener and unchecking calls onContactUncheckedClickListener.
        val rootLevelRecyclerViewAdapter = RootLevelRecyclerViewAdapter(this, RecyclerViewType.LINEAR_VERTICAL, viewModel.contactTypeList, this)
        findViewById<RecyclerView>(R.id.emailRecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.emailRecyclerView).adapter = rootLevelRecyclerViewAdapter
    }

    /**
     * The adapter's position is forwarded unchanged, so it must index the same list the view model
     * keeps.
     */
    override fun onContactCheckedClickListener(view: View, position: Int) {
        viewModel.contactIsChecked(position)

    }

    /**
     * Mirrors the checked handler for the same position index.
     */
    override fun onContactUncheckedClickListener(view: View, position: Int) {
        viewModel.contactIsUnChecked(position)

    }

    private fun setListener() {
        val type = viewModel.type
        // Compares the raw type string against each constant's rawValue. A null or unmatched type
        // falls into else and shows the inspection titles.
        when (type) {
            EmailType.INSPECTION.rawValue -> {
                findViewById<TextView>(R.id.emailSendTitle).text = getString(R.string.email_inspection_title)
                findViewById<TextView>(R.id.navTitle).text = getString(R.string.nav_title_email_inspection_report)
            }
            EmailType.UNRESOLVEDFINDING.rawValue -> {
                findViewById<TextView>(R.id.emailSendTitle).text = getString(R.string.email_negative_title)
                findViewById<TextView>(R.id.navTitle).text = getString(R.string.nav_title_email_negative_report)
            }
            EmailType.ACCOUNTABILITY.rawValue -> {
                findViewById<TextView>(R.id.emailSendTitle).text = getString(R.string.email_accountability_title)
                findViewById<TextView>(R.id.navTitle).text = getString(R.string.nav_title_email_accountability_report)
            }
            EmailType.RECOGNITION.rawValue -> {
                findViewById<TextView>(R.id.emailSendTitle).text = getString(R.string.email_recognition_title)
                findViewById<TextView>(R.id.navTitle).text = getString(R.string.nav_title_email_recognition_report)
            }
            else -> {
                findViewById<TextView>(R.id.emailSendTitle).text = getString(R.string.email_inspection_title)
                findViewById<TextView>(R.id.navTitle).text = getString(R.string.nav_title_email_inspection_report)
            }
        }


        findViewById<ImageView>(R.id.backButtonSendNote).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.sendNote).setOnClickListener {
            // The type is upper-cased with Locale.ROOT and looked up by enum constant name, so
            // "recognition" becomes RECOGNITION. enumValueOf throws if no constant matches, and
            // the !! throws if the type is null.
            val enumValue = enumValueOf<EmailType>(viewModel.type!!.toUpperCase(Locale.ROOT))
            when (enumValue) {
                EmailType.INSPECTION -> {
                    sendInspectionReportEmailToSelectedContact()
                }
                // All three finding types share one send path. The view model's type tells them
                // apart.
                EmailType.UNRESOLVEDFINDING, EmailType.ACCOUNTABILITY, EmailType.RECOGNITION -> {
                    sendFindingReportEmailToSelectedContact()
                }
                else -> {
                }
            }
        }
    }


    /**
     * Shows the spinner, then calls the alert API. Success closes the screen, while an error keeps
     * it open with a dialog so the current selection can be sent again.
     */
    private fun sendFindingReportEmailToSelectedContact() {
        val progressbarLayout = findViewById<FrameLayout>(R.id.progressbarLayout)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        showProgress(true, progressbarLayout, progress)
        viewModel.sendEmailAlertAPI(this) { completion: BahadurCompletion ->
            when (completion) {
                is BahadurCompletion.Error -> {
                    // The views are looked up again inside the callback instead of reusing the
                    // locals captured above.
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    showOptionDialog(this, getString(R.string.alert_error_title), completion.errorMsg, getString(R.string.alert_ok)) { _ ->
                    }
                }
                is BahadurCompletion.Success -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    finish()

                }
            }
        }
    }

    /**
     * Follows the same spinner, dialog and finish pattern, but calls the inspection report API.
     */
    private fun sendInspectionReportEmailToSelectedContact() {
        var progressbarLayout = findViewById<FrameLayout>(R.id.progressbarLayout)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        showProgress(true, progressbarLayout, progress)
        viewModel.sendEmailInspectionReportAPI(this) { completion: BahadurCompletion ->
            when (completion) {
                is BahadurCompletion.Error -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    showOptionDialog(this, getString(R.string.alert_error_title), completion.errorMsg, getString(R.string.alert_ok)) { _ ->
                    }
                }
                is BahadurCompletion.Success -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    finish()
                }
            }
        }
    }

}
