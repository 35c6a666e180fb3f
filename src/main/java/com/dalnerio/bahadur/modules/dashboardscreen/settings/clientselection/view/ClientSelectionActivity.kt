/*
 * Shows a list of clients, lets the user pick one and switches the session to that client.
 * onCreate builds the adapter from the view model's client list and the client id stored in shared
 * preferences. Pressing proceed runs doLoginAs, which copies the adapter's selection into the view
 * model and asks the view model to log in as that client. With the "SelectClient" extra, success
 * moves on to the next page and going back logs out. Otherwise success clears inspection data,
 * stores the selection, then chains data, project and inspection fetches before finishing with
 * RESULT_OK.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.Completion
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.deleteInspectionAllData
import com.dalnerio.bahadur.common.extension.fetchAllInspections
import com.dalnerio.bahadur.common.extension.fetchAllProjects
import com.dalnerio.bahadur.common.extension.fetchData
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Client
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.adapter.ClientSelectionAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.viewmodel.ClientSelectionViewModel
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

import io.realm.Realm

class ClientSelectionActivity : ParentActivity(), View.OnClickListener  {

    /**
     * Holds the client list and selectedClientID, and runs the logout, login-as and fetch calls
     * whose callbacks drive this screen.
     */
    private lateinit var viewModel: ClientSelectionViewModel
    /**
     * Assigned in onCreate; doLoginAs, setSelectedClient and setSelectedClientLocally read
     * itemCount and getSelected from it, so they may only run after onCreate.
     */
    private lateinit var adapter: ClientSelectionAdapter
    /**
     * Opened in onCreate and closed in onDestroy; the same instance is handed to the adapter.
     */
    private lateinit var realm: Realm
    /**
     * Decides two things: whether back logs the user out, and whether a successful login navigates
     * onward or clears data and resyncs.
     */
    private var selectClient = false
    private var list: List<Client> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client_selection_acivity)
        // Must be opened before the adapter is built below, because the adapter receives this
        // instance.
        realm = Realm.getDefaultInstance()
        setupToolbar()

        // Only the presence of the extra is checked; its value is ignored.
        if (intent.hasExtra("SelectClient")) {
            selectClient = true
            findViewById<TextView>(R.id.logOut).visibility = View.VISIBLE
            findViewById<TextView>(R.id.logOut).setOnClickListener(this)
        } else {

            findViewById<TextView>(R.id.logOut).visibility = View.GONE

        }

        viewModel = ViewModelProvider(this).get(ClientSelectionViewModel::class.java)
        // Seeds the selection from the stored client id; doLoginAs overwrites it with the
        // adapter's selection before it is used.
        viewModel.selectedClientID = BahadurConstants.getClientId(this)

        findViewById<RecyclerView>(R.id.selectClientRecyclerView).apply {
            setLayoutManager(BahadurLinearLayoutManager(this@ClientSelectionActivity))
            // If the LiveData holds no value yet the adapter starts empty, and a later proceed tap
            // then shows "No client is present to choose".
            adapter = if (viewModel.clientList.value != null) {
                this@ClientSelectionActivity.adapter = ClientSelectionAdapter(viewModel.clientList.value!!, getSelectedClientID(), realm)
                this@ClientSelectionActivity.adapter
            } else {
                this@ClientSelectionActivity.adapter = ClientSelectionAdapter(ArrayList(0), getSelectedClientID(), realm)
                this@ClientSelectionActivity.adapter
            }
        }

        findViewById<Button>(R.id.proceed).setOnClickListener {
            // Disabling before the call stops a second tap from starting a parallel login; the
            // failure branches of the chain turn the button back on.
            findViewById<Button>(R.id.proceed).isEnabled = false
            doLoginAs()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Back handling is delegated to onBackPressed, so the toolbar arrow follows the same
        // logout rule as the system back key.
        return false
    }

    override fun onBackPressed() {

        // When a client must be chosen, leaving the screen logs the user out
        if (!selectClient) {
            super.onBackPressed()
        } else {
            logout()
        }

    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_nav_back)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onClick(p0: View?) {
        if (p0?.id == com.dalnerio.cstracker.R.id.logOut) {
            logout()
        }
    }

    private fun logout() {

        // A stored null falls back to an empty string, so the view model always receives a
        // non-null token.
        val deviceToken: String = BahadurConstants.getstoredSharedPreferenceStringValue(this, "BahadurDeviceToken", "") ?: ""
        showProgress(true, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
        viewModel.logout(this, deviceToken, {
            when (it) {
                is BahadurCompletion.Success -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))

                    // finish follows navigation so this screen is not left on the back stack
                    // behind the login screen.
                    navigateToLogin()
                    finish()
                }

                is BahadurCompletion.Error -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    // The dialog is shown with an empty second-button label.
                    showOptionDialog(this,
                        getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok),
                        "",
                        false,
                        ClientSelectionActivityLogoutClosure1x1
                    )
                }
            }
        }
        )
    }

    private fun doLoginAs() {

        // Runs before the checks so they see the user's latest pick rather than the id seeded in
        // onCreate.
        setSelectedClientLocally()

        // Example: with 3 clients and selection 0 the "Please select the client" branch runs; with
        // 0 clients the last branch runs whatever the id is, since setSelectedClientLocally
        // skipped the update.
        if (adapter.itemCount > 0 && viewModel.selectedClientID != 0) {
            showProgress(true, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
            viewModel.doLoginAs(this@ClientSelectionActivity, { result ->
                when (result) {
                    is Completion.Success -> {
                        showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))

                        // In the other mode the order is delete inspection data, persist the
                        // selection, then start the fetch chain.
                        if (selectClient) {
                            findViewById<Button>(R.id.proceed).isEnabled = true
                            navigateToNextPage()
                        } else {
                            viewModel.deleteInspectionAllData(this)
                            // Writes the adapter's selection to "SELECTED_CLIENT", which
                            // getSelectedClientID reads when this screen is built again.
                            setSelectedClient()
                            fetchData()
                        }
                    }

                    is Completion.Error -> {
                        showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                        findViewById<Button>(R.id.proceed).isEnabled = true
                        showOptionDialog(this@ClientSelectionActivity,
                            getString(R.string.alert_error_title),
                            result.errorMsg,
                            getString(R.string.alert_ok),
                            "",
                            false,
                            ClientSelectionActivityDoLoginAsClosure1x1
                        )
                    }
                }

            })

        } else if (adapter.itemCount > 0 && viewModel.selectedClientID == 0) {
            findViewById<Button>(R.id.proceed).isEnabled = true
            showOptionDialog(this,
                getString(R.string.alert_error_title),
                "Please select the client",
                getString(R.string.alert_ok),
                "",
                false,
                ClientSelectionActivityDoLoginAsClosure2
            )
        } else {
            findViewById<Button>(R.id.proceed).isEnabled = true
            showOptionDialog(this,
                getString(R.string.alert_error_title),
                "No client is present to choose",
                getString(R.string.alert_ok),
                "",
                false,
                ClientSelectionActivityDoLoginAsClosure3
            )
        }

    }

    /**
     * First link of a chain: data, then projects, then inspections. The progress overlay stays up
     * through each success and is hidden only on an error or after the last step.
     */
    private fun fetchData() {
        // When offline no request is started and neither the progress overlay nor the button state
        // is changed here.
        if (NetworkCheck.getInstance(this).isAppOnline()) {
            showProgress(true, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
            viewModel.fetchData(applicationContext, {
                when (it) {
                    is SyncCompletion.Success -> fetchAllProjects()

                    is SyncCompletion.Error -> {
                        showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                        showOptionDialog(this,
                            getString(R.string.alert_error_title),
                            it.errorMsg,
                            getString(R.string.alert_ok),
                            "",
                            false,
                            ClientSelectionActivityFetchDataClosure1x1
                        )
                        // Unlike the other error branches, the button is re-enabled after the
                        // dialog call rather than before it.
                        findViewById<Button>(R.id.proceed).isEnabled = true
                    }
                }
            })

        }
    }

    private fun fetchAllProjects() {
        // Runs only after fetchData succeeds; success hands on to fetchAllInspections.
        viewModel.fetchAllProjects(applicationContext, true, {
            when (it) {
                is SyncCompletion.Success -> fetchAllInspections()

                is SyncCompletion.Error -> {
                    showProgress(false,  findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    findViewById<Button>(R.id.proceed).isEnabled = true
                    showOptionDialog(this,
                        getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok),
                        "",
                        false,
                        ClientSelectionActivityFetchAllProjectsClosure1x1
                    )

                }
            }
        })
    }


    private fun fetchAllInspections() {
        // Last step of the chain; only its success ends the activity.
        viewModel.fetchAllInspections(applicationContext, {
            when (it) {
                is SyncCompletion.Success -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    findViewById<Button>(R.id.proceed).isEnabled = true
                    // Tells the caller that the client switch and the full resync both completed.
                    setResult(RESULT_OK)
                    finish()
                }

                is SyncCompletion.Error -> {
                    showProgress(false, findViewById(R.id.progressbarLayout), findViewById(R.id.progressBar))
                    findViewById<Button>(R.id.proceed).isEnabled = true
                    showOptionDialog(this,
                        getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok),
                        "",
                        false,
                        ClientSelectionActivityFetchAllInspectionsClosure1x1
                    )
                }
            }
        })
    }

    /**
     * Returns 0 when nothing is stored, the same value doLoginAs treats as no selection.
     */
    private fun getSelectedClientID(): Int = BahadurConstants.getStoredSharedPreferenceIntValue(this, "SELECTED_CLIENT", 0)

    private fun setSelectedClient() {
        // Skipped for an empty list, so the stored preference then keeps its earlier value.
        if (adapter.itemCount > 0) {
            setSelectedClientLocally()
            BahadurConstants.storeSharedPreferenceIntValue(this, "SELECTED_CLIENT", adapter.getSelected())
        }

    }

    /**
     * Copies the adapter's selection into the view model only when the list is non-empty;
     * otherwise the view model keeps its previous id.
     */
    private fun setSelectedClientLocally() {

        if (adapter.itemCount > 0) {
            viewModel.selectedClientID =adapter.getSelected()
        }

    }
}
