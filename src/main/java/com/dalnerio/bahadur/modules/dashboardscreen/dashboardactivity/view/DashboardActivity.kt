/*
 * Hosts the main dashboard, where a bottom navigation bar switches among four fragments kept in
 * one frame, and the toolbar title and a create button follow the chosen tab. On creation it loads
 * data in a set order: a stored InspectionFetchSync record leads straight to the inspection fetch.
 * Otherwise, when the app is online, the view model's full fetch runs behind a spinner and, on
 * success, projects and inspections are fetched. Only after inspections arrive is a launching
 * push-notification intent read for delete or role actions. Connectivity, reported through
 * NetworkCheck and read again on resume, enables or disables the trends and findings tabs, while a
 * live negative-finding list refreshes the unresolved-count badge.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.UnresolvedFindingCountCompletion
import com.dalnerio.bahadur.common.extension.deleteInspectionData
import com.dalnerio.bahadur.common.extension.fetchAllInspections
import com.dalnerio.bahadur.common.extension.fetchData
import com.dalnerio.bahadur.common.extension.fetchUnresolvedFindingCount
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.common.extension.showProgress
import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.viewmodel.DashBoardViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view.NewInspectionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiontab.view.InspectionTab
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.fragments.AllUnresolvedFindings
import com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule.SettingFragment
import com.dalnerio.bahadur.modules.dashboardscreen.trends.view.TrendsFragment
import com.dalnerio.bahadur.pushnotification.NotificationType
import com.dalnerio.bahadur.sync.SyncManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import io.realm.Realm
import kotlin.io.use

class DashboardActivity : ParentActivity(), NetworkCheck.ConnectivityReceiverListener {

    /**
     * Assigned in onCreate before fetchData runs, since fetchData and the other fetches call it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DashBoardViewModel
    lateinit var spinnerDialog: SpinnerDialog
    /**
     * -1 marks "no list seen yet", so the first emission only stores its size. Trace: -1 then 3
     * stores 3 with no refresh, then 2 refreshes the badge and stores 2. A change away from 0 also
     * skips the refresh, because only a stored count above zero triggers it.
     */
    private var negativeFindingCount = -1
    /**
     * Stays null until onPrepareOptionsMenu binds it, so visibility changes made before the menu
     * is prepared are skipped by the safe calls.
     */
    private var createButton: Button? = null

    /**
     * Each of the four known ids shows its fragment, sets the toolbar title and toggles the create
     * button, then returns true so the item is shown as selected. Any other id returns false and
     * leaves the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_inspection -> {
                    replaceFragment(InspectionTab.newInstance())
                    findViewById<TextView>(R.id.toolbarTitle).setText(R.string.app_name)
                    // The inspection tab is the only one that shows the create button; every other
                    // tab hides it.
                    createButton?.visibility = View.VISIBLE
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_findings -> {
                    replaceFragment(AllUnresolvedFindings.newInstance())
                    createButton?.visibility = View.GONE
                    findViewById<TextView>(R.id.toolbarTitle).apply {
                        text = getString(R.string.title_unresolved_findings)
                    }
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_trends -> {
                    replaceFragment(TrendsFragment.newInstance())
                    createButton?.visibility = View.GONE
                    findViewById<TextView>(R.id.toolbarTitle)
                        .setText(R.string.title_trends)

                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_settings -> {
                    replaceFragment(SettingFragment.newInstance())
                    findViewById<TextView>(R.id.toolbarTitle)
                        .setText(R.string.setting)
                    createButton?.visibility = View.GONE
                    return@OnNavigationItemSelectedListener true
                }
            }
            return@OnNavigationItemSelectedListener false
        }

    /**
     * Hides the current primary navigation fragment and then either adds the target or shows an
     * existing one. Each one is tagged with its class's simple name, so each fragment class has at
     * most one instance here. Trace: inspections, then findings, then inspections again finds the
     * tagged InspectionTab and shows it, and the newly built instance passed in is dropped.
     */
    private fun replaceFragment(fragmentTo: Fragment) {
        var fragment : Fragment = fragmentTo
        val fragmentFrom: Fragment?
        val backStateName = fragment.javaClass.simpleName
        val manager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        // The primary navigation fragment is the one shown last, since every call sets it further
        // down.
        fragmentFrom = manager.primaryNavigationFragment
        val fragmentTemp: Fragment? = manager.findFragmentByTag(backStateName)
        // Hiding instead of removing keeps the earlier fragment and its view alive for the next
        // switch back.
        if (fragmentFrom != null) transaction.hide(fragmentFrom)
        if (fragmentTemp == null) {
            transaction.add(R.id.frameLayout, fragment, backStateName)
        } else {
            fragment = fragmentTemp
            transaction.show(fragment)
        }

        transaction.setPrimaryNavigationFragment(fragment)
        // commitNow applies the change at once, so the next switch already sees the new primary
        // fragment and the new tag.
        transaction.commitNow()
    }

    fun camera() {
        // launchCamera runs only when the permission callback reports true; a refusal does
        // nothing.
        checkAndRequestPermissions {
            if (it) launchCamera()
        }
    }

    /** Subscribe negative finding list. */
    private fun subscribeNegativeFindings() {
        // Observation is bound to this activity's lifecycle, so updates stop when it is destroyed.
        viewModel.fetchNegativeFindingList().observe(this, Observer {
            if (negativeFindingCount != it.size) {
                if (negativeFindingCount > 0) {
                    updateUnresolvedCount()
                }
                negativeFindingCount = it.size
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order below matters: the spinner and view model must exist before fetchData uses
        // them, and the toolbar must be set up before a fragment is shown.
        setContentView(R.layout.activity_dashboard)
        NetworkCheck.setNetworkListener(this)
        spinnerDialog = SpinnerDialog.spinnerWithCustomMessage()
        viewModel = ViewModelProvider(this)[DashBoardViewModel::class.java]
        fetchData()
        setupToolBar()
        findViewById<BottomNavigationView>(R.id.navigation).setOnNavigationItemSelectedListener(
            mOnNavigationItemSelectedListener)
        // The first fragment is added directly, not through the listener, so the title stays the
        // one set by setupToolBar.
        replaceFragment(InspectionTab.newInstance())
        // When online, the badge count is requested; when offline, the trends and findings tabs
        // start disabled.
        if (NetworkCheck.getInstance(this).isNetworkAvailable) {
            updateUnresolvedCount()
        } else {
            disableBottomNavigationBar(false)
        }
        subscribeNegativeFindings()
    }

    override fun onResume() {
        super.onResume()
        // The tab state is rebuilt from the current network state on every resume, not only when a
        // change is reported.
        disableBottomNavigationBar(NetworkCheck.getInstance(this).isNetworkAvailable)
    }

    /**
     * True enables and false disables, and only the trends and findings items change; inspection
     * and settings stay enabled.
     */
    private fun disableBottomNavigationBar(isNetworkConnected: Boolean) {
        findViewById<BottomNavigationView>(R.id.navigation).menu.findItem(R.id.navigation_trends).isEnabled =
            isNetworkConnected

        findViewById<BottomNavigationView>(R.id.navigation).menu.findItem(R.id.navigation_findings).isEnabled =
            isNetworkConnected
    }

    // Setup tool bar
    private fun setupToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.myToolbar)
        setSupportActionBar(toolbar)
        // The built-in title is hidden so that only the custom toolbarTitle text shows; the
        // non-null assertion holds once setSupportActionBar has run.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.toolbarTitle).setText(R.string.app_name)
    }
                        /** ----------Create option menu & click on dashboard toolbar create ---------------*/
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.dashboardtoolbar, menu)
        return true
    }

    /**
     * Runs each time the menu is prepared, so createButton and its click listener are bound again
     * from the action view of actionDashBoardCreate. The cast throws if that action view is not a
     * FrameLayout.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.actionDashBoardCreate)
        val rootView = item.actionView as FrameLayout
        createButton =  rootView.findViewById<View>(R.id.createButton) as MaterialButton
        createButton?.setOnClickListener {
            startActivity(Intent(this, NewInspectionActivity::class.java))
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("PUSH NOTIFICATION","onNewIntent")
        intent?.let {
            // Only an intent carrying the extra named by NotificationType.INSPECTION.name acts
            // here. setIntent is not called, so the intent read by checkIntentFromNotification is
            // still the one that launched the activity.
            if (!it.hasExtra(NotificationType.INSPECTION.name)) return
            val navigationMenuItem = findViewById<BottomNavigationView>(R.id.navigation)
            // Setting selectedItemId fires the navigation listener, which swaps the fragment and
            // the title.
            navigationMenuItem.selectedItemId = R.id.navigation_trends
        }
    }

    //PUSH NOTIFICATION HANDLER
    private fun checkIntentFromNotification(){

        Log.d("PUSH NOTIFICATION","Check Intent From Notification.")

        // Runs only after a successful inspection fetch, for launches that carried the type extra.
        // Both the extra and its value must be present.
        if(intent.hasExtra(getString(R.string.push_notification_data_type_intent)) && intent.getStringExtra(getString(R.string.push_notification_data_type_intent)) != null){

            Log.e("PUSH NOTIFICATION","Check Intent From Notification. DashBoard")
            Log.e("PUSH NOTIFICATION","Check Intent From Notification. DashBoard ${intent.getStringExtra(getString(R.string.push_notification_data_type_intent))}")

            val intentAction = intent.getStringExtra(getString(R.string.push_notification_data_type_intent))
            val deleteAction = intent.getStringExtra(getString(R.string.push_notification_data_action))
            Log.e("PUSH NOTIFICATION","Check Intent From Notification. DashBoard $intentAction")
            // A "delete" data action takes precedence over the type; a missing action is null and
            // falls to the else branch.
            if(deleteAction == "delete"){
                checkPushNotificationForDeleteAction()
            }else{
                // For a role notification, local inspection data is deleted and progress is shown
                // before the general handling runs.
                if(intentAction == NotificationType.ROLE.name) {
                    deleteInspectionData(this)
                    showProgress(true, findViewById(R.id.progressBar))
                }

                // Hands the intent on together with a
                // DashboardActivityCheckIntentFromNotificationInlinedLetLambda1 built from the
                // type string and this activity.
                pushNotificationHandling(intent, DashboardActivityCheckIntentFromNotificationInlinedLetLambda1(intentAction, this))
            }
        }

    }


    private fun showLoadIndicator() {
        // The view-model fetch in fetchData is the only place that pairs this with
        // hideLoadIndicator, and both its error and success paths hide the spinner once.
        spinnerDialog.show(supportFragmentManager, null)
    }

    private fun hideLoadIndicator() {
        spinnerDialog.dismiss()
    }

    private fun fetchData() {

        // Read once from the launching intent and passed on, so the notification check happens
        // only after inspections load.
        var checkForNotification = intent.hasExtra(getString(R.string.push_notification_data_type_intent))


        // Three cases: a stored fetch record goes straight to the inspection fetch; with no record
        // and the app online, the full fetch runs; with no record and the app offline, nothing is
        // loaded.
        if (getInspectionFetch() != null) {
            fetchAllInspections(checkForNotification)
        } else if (NetworkCheck.getInstance(this).isAppOnline) {
            showLoadIndicator()
            viewModel.fetchData(applicationContext) {
                when (it) {
                    is SyncCompletion.Error -> {
                        hideLoadIndicator()
                        showOptionDialog(
                            this,
                            getString(R.string.alert_error_title),
                            it.errorMsg, getString(R.string.alert_ok)
                        ) { result -> DashboardActivityFetchDataClosure2x1x1(result) }
                    }
                    is SyncCompletion.Success -> {
                        // The project fetch is only started here, not awaited, before the
                        // inspection fetch begins; the spinner is hidden only after both have been
                        // started.
                        fetchAllProject()
                        fetchAllInspections(checkForNotification)
                        hideLoadIndicator()
                    }
                }
            }
        }
    }

    /** -------------------- FETCH ALL PROJECTS ---------------------- */
    private fun fetchAllProject() {
        // The shared SyncManager's result is passed to a new
        // DashboardActivityFetchAllProjectClosure.
        SyncManager.sharedInstance.fetchAllProjects(this) { DashboardActivityFetchAllProjectClosure(it) }
    }

    /**
     * Opens the default Realm and closes it through use. It returns the first InspectionFetchSync
     * whose id equals OnlyCommonInspections.value, and callers use it only as a null check.
     */
    private fun getInspectionFetch() =
        Realm.getDefaultInstance().use { db ->
            db.where(InspectionFetchSync::class.java)
                .equalTo("inspectionFetchSyncId", InspectionRequestType.OnlyCommonInspections.value)
                .findFirst()
        }

    fun fetchAllInspections(isFromNotification : Boolean) {
        // With no network this returns silently: no progress, no dialog and no notification check.
        if (!NetworkCheck.getInstance(this).isNetworkAvailable){
            return
        }
        showProgress(true, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
        viewModel.fetchAllInspections(applicationContext) {
            when (it) {
                is SyncCompletion.Error -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    showOptionDialog(this, getString(R.string.alert_error_title),
                        it.errorMsg, getString(R.string.alert_ok)) { result -> DashboardActivityFetchAllInspectionsClosure1x1(result) }

                }
                is SyncCompletion.Success -> {
                    // The progress overlay is hidden on both outcomes, but the notification intent
                    // is handled only on success and only when the caller asked for it.
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    if (isFromNotification){
                        checkIntentFromNotification()
                    }
                }
            }
        }
    }

    /** ------------------- Update unresolved count from api. ---------------- */
    private fun updateUnresolvedCount() {
        viewModel.fetchUnresolvedFindingCount(this) {
            when (it) {
                is UnresolvedFindingCountCompletion.Error -> setBadge(0)
                is UnresolvedFindingCountCompletion.Success -> setBadge(it.count)
            }
        }
    }

    /** Set unresolved count on the background of tab. */
    fun setBadge(count: Int) {
        // Zero removes the badge; any other count reuses or creates it. For example, 5 shows "5"
        // in white on the red picker colour.
        if (count == 0) {
            findViewById<BottomNavigationView>(R.id.navigation).removeBadge(R.id.navigation_findings)
        } else {
            findViewById<BottomNavigationView>(R.id.navigation).apply {
                getOrCreateBadge(R.id.navigation_findings)
                    .apply {
                        number = count
                        backgroundColor = ContextCompat.getColor(this@DashboardActivity, R.color.red_color_picker)
                        badgeTextColor = ContextCompat.getColor(this@DashboardActivity, R.color.white)
                    }
            }
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean, context : Context) {
        // Only the two tab items are toggled here; a reconnect does not refetch data or refresh
        // the badge.
        disableBottomNavigationBar(isConnected)
    }

}
