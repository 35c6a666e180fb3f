/*
 * Runs the settings screen of the dashboard. It inflates the layout, fills the user and client
 * headers from SettingViewModel, and acts as the single listener for every click and switch
 * toggle. onViewCreated runs initView, which starts the user and client lookups, wires the
 * listeners and records text sizes. onResume then reloads both switches from BahadurConstants
 * storage each time the screen comes back. Data sync and logout go through the viewModel of the
 * host activity, cast to DashboardActivity, so the fragment depends on that host. Sync runs in two
 * stages: configurable data first, then all projects only after that succeeds.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.fetchAllProjects
import com.dalnerio.bahadur.common.extension.fetchData
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.common.extension.showProgress
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.view.ClientSelectionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.contactus.ContactusActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.profile.view.UserProfileActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule.viewmodel.SettingViewModel
import com.dalnerio.bahadur.sync.SyncManager

import de.hdodenhof.circleimageview.CircleImageView

class SettingFragment : Fragment(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {
    /**
     * Holds text sizes in sp, added once by saveViewinList in a fixed order: user name,
     * designation, offline label, offline info, sign out, fingerprint label, client name.
     */
    private val list: ArrayList<Float> = ArrayList<Float>()

    companion object {
        // Takes no arguments because the fragment reads all of its state from storage and view
        // models.
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView has to run here and not in onCreateView, because it uses requireView and
        // viewLifecycleOwner, and both exist only once the view has been created.
        initView()
    }

    private fun initialiseView() {
        // Both switches and all five click targets register this fragment as their listener, so
        // onCheckedChanged and onClick tell the sources apart by view id.
        requireView().findViewById<Switch>(R.id.offlineSwitch)
            .setOnCheckedChangeListener(this)
        requireView().findViewById<Switch>(R.id.fingerprintSwitch)
            .setOnCheckedChangeListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.profileViewContainer)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.selectClient)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.signOutButton)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutContactUs)
            .setOnClickListener(this)

        requireView().findViewById<ConstraintLayout>(R.id.syncDataConstraintLayout)
            .setOnClickListener(this)
    }

    /**
     * initialize the view
     */
    private fun initView() {

        subscribeUserInfo()

        subscribeClientInfo()

        initialiseView()

        // Runs after inflation so that textSize reflects the sizes the layout gave each label.
        saveViewinList()
    }

    override fun onResume() {
        super.onResume()
        // The switches already have their listener by now, so setting isChecked to a stored value
        // that differs from the switch's current state fires onCheckedChanged. That writes the
        // value back, and if offline mode reads off, it also starts a synchronize.
        setUserData()
    }

    /**
     * Created lazily on first use, which comes after the fragment is attached, and scoped to this
     * fragment through ViewModelProvider(this).
     */
    private val viewmodel: SettingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    private fun subscribeClientInfo() {
        // When the fragment has no context, no lookup is started and the client name keeps its
        // layout text.
        context?.let {
            viewmodel.fetchClientById(
                BahadurConstants.getClientId(
                    it
                )
            )
                .observeOnce(viewLifecycleOwner, Observer {
                    // Only a record whose isValid returns true updates the label; a null
                    // clientName is shown as an empty string.
                    if (it.isValid()) {
                        // initializing the views

                        requireView().findViewById<TextView>(
                            R.id.clientName
                        ).text = it.clientName ?: ""
                    }
                })
        }
    }

    private fun subscribeUserInfo() {
        viewmodel.fetchUser()
            .observeOnce(viewLifecycleOwner, Observer {
                // Null name parts become empty strings before they go into the R.string.user_name
                // format, for example first name "Ana" with a null last name passes "Ana" and "".
                if (it.isValid()) {
                    // initializing the views
                    requireView().findViewById<TextView>(
                        R.id.userFullName
                    ).text =
                        getString(R.string.user_name, it.firstName ?: "", it.lastName ?: "")
                    requireView().findViewById<TextView>(
                        R.id.userDesignation
                    ).text = it.roleName
                    // Image paths come from the user record, and an empty or null path leaves the
                    // current image in place.
                    setProfileImage(it.getFullImagePath())
                    setClientLogo(it.getClientLogoPath())
                }
            })
    }

    private fun setUserData() {

        // Reads the stored offline flag again on every resume, so changes made elsewhere show up
        // when the user returns.
        activity?.let { context ->
            requireView().findViewById<Switch>(R.id.offlineSwitch)
                .isChecked = BahadurConstants.getOfflineModeIsEnabled(context)
        }

        checkFingerPrintAuthentication()

    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                com.dalnerio.cstracker.R.id.profileViewContainer -> {
                    //go to user profile view controller
                    BahadurConstants.bahStartActivity(
                        requireActivity(),
                        Intent(activity, UserProfileActivity::class.java)
                    )
                }
                com.dalnerio.cstracker.R.id.selectClient -> {
                    BahadurConstants.bahStartActivity(
                        requireActivity(),
                        Intent(activity, ClientSelectionActivity::class.java)
                    )
                }
                com.dalnerio.cstracker.R.id.signOutButton -> {
                    // Disabling the button before logout starts keeps a second tap from starting
                    // another logout while the first one runs.
                    requireView().findViewById<TextView>(
                        R.id.signOutButton
                    ).isEnabled = false
                    logout()
                }
                com.dalnerio.cstracker.R.id.constraintLayoutContactUs -> {
                    BahadurConstants.bahStartActivity(
                        requireActivity(),
                        Intent(activity, ContactusActivity::class.java)
                    )
                }
                com.dalnerio.cstracker.R.id.syncDataConstraintLayout -> {

                    // Sync starts only when NetworkCheck reports the app as online. Otherwise a
                    // dialog with one button explains why; the second button label is empty.
                    activity?.let { context ->
                        if (NetworkCheck.getInstance(context).isAppOnline) {
                            fetchConfigurableData()
                        } else {
                            showOptionDialog(
                                context,
                                getString(R.string.alert_info_title),
                                "Please check you internet connection or make sure Offline mode is OFF.",
                                getString(R.string.alert_ok),
                                "",
                                SettingFragmentOnClickClosure1x1x1
                            )
                        }

                    }
                }
                else -> {}
            }
        }
    }

    // checking user device finger print authentication setting
    private fun checkFingerPrintAuthentication() {
        // Restores the switch from the stored fingerprint setting; when the fragment has no
        // activity, the switch is left as it is.
        activity?.let { activities ->
            requireView().findViewById<Switch>(R.id.fingerprintSwitch).isChecked =
                BahadurConstants.getFingerPrintAuthentication(activities)
        }
    }

    /**
     *  using this method fetch all configurable data
     */
    private fun fetchConfigurableData() {

        // showing progress bar
        requireView().findViewById<ProgressBar>(R.id.loadDataprogressbar).visibility =
            View.VISIBLE
        (requireActivity() as DashboardActivity).viewModel.fetchData(requireContext()) {
            // The callback can arrive after the view is gone. The error branch therefore reaches
            // the progress bar through the nullable view, and it returns early without a dialog if
            // the activity is also gone. Success moves on to the project fetch.
            when (it) {
                is SyncCompletion.Error -> {
                    view?.findViewById<ProgressBar>(R.id.loadDataprogressbar)?.visibility =
                            View.GONE
                    val host = activity ?: return@fetchData
                    showOptionDialog(
                        host,
                        getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok),
                        "",
                        SettingFragmentFetchConfigurableDataClosure1x2
                    )
                }
                is SyncCompletion.Success -> {
                    // Configurble data fetch successfuly now sync all project
                    fetchAllProjects()
                }
            }
        }
    }

    // Fetch all project and initialize
    private fun fetchAllProjects() {

        // Casts the activity to DashboardActivity, which throws ClassCastException under any other
        // host. It passes true together with a callback that holds both the activity and this
        // fragment.
        activity?.let { context ->
            (context as DashboardActivity).viewModel.fetchAllProjects(
                context,
                true,
                SettingFragmentFetchAllProjectsInlinedLetLambda1(context, this)
            )
        }

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        buttonView?.let {

            when (it.id) {
                com.dalnerio.cstracker.R.id.offlineSwitch -> {
                    // The new flag is stored before synchronize is called, so the stored mode
                    // already reads online when the sync starts.
                    BahadurConstants.setOfflineMode(requireActivity(),isChecked)

                    if (!isChecked) {
                        Log.e("Setting", "Online Mode turn ON")
                        SyncManager.sharedInstance.synchronize(requireContext())
                    } else {
                        Log.e("Setting", "Online Mode turn OFF")
                    }
                }

                com.dalnerio.cstracker.R.id.fingerprintSwitch -> {

                    // Stores only the checked state and starts no other work; a null activity
                    // skips the write.
                    if (isChecked) {
                        Log.e("Setting", "FingerPrint  turn ON")
                        activity?.let { context ->
                            BahadurConstants.setFingerPrintAuthentication(context, true)
                        }
                    } else {
                        activity?.let { context ->
                            BahadurConstants.setFingerPrintAuthentication(context, false)
                        }
                    }
                }

                else -> {}
            }

        }
    }

    fun setTextSize(textSize: Float, progress: Int) {}

    /**
     * textSize returns pixels, and dividing by scaledDensity converts it to sp, for example 42 px
     * at a scaledDensity of 2.625 gives 16 sp.
     */
    private fun saveViewinList() {
        list.add(
            requireView().findViewById<TextView>(R.id.userFullName).textSize / resources.displayMetrics.scaledDensity,
        )
        list.add(
            requireView().findViewById<TextView>(R.id.userDesignation).textSize / resources.displayMetrics.scaledDensity,
        )
        list.add(
            requireView().findViewById<TextView>(R.id.offlineModeLabel).textSize / resources.displayMetrics.scaledDensity,
        )

        list.add(
            requireView().findViewById<TextView>(R.id.offlineModeInfoLabel).textSize / resources.displayMetrics.scaledDensity,
        )

        list.add(
            requireView().findViewById<TextView>(R.id.signOutButton).textSize / resources.displayMetrics.scaledDensity,
        )

        list.add(
            requireView().findViewById<TextView>(R.id.fingerprintId).textSize / resources.displayMetrics.scaledDensity,
        )
        list.add(
            requireView().findViewById<TextView>(R.id.clientName).textSize / resources.displayMetrics.scaledDensity
        )
    }

    private fun logout() {
        // isAdded skips the logout when the click arrives after the fragment has been detached.
        if (isAdded) {
            // The device token is read from the stored preference key "BahadurDeviceToken", with
            // null turned into an empty string, and is sent with the logout request.
            activity?.let { context ->
                var devicetoken =
                    BahadurConstants.getstoredSharedPreferenceStringValue(context, "BahadurDeviceToken", "")
                        ?: ""

                // Shows the progress overlay before the logout request starts.
                showProgress(
                    true,
                    requireView().findViewById<FrameLayout>(R.id.progressbarLayout),
                    requireView().findViewById<ProgressBar>(R.id.progressBar),
                )

                (context as DashboardActivity).viewModel.logout(
                    context, devicetoken, SettingFragmentLogoutInlinedLetLambda1(context, this)
                )
            }
        }
    }

    private fun setProfileImage(imagePath: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one skips the load. During
        // loading and on failure, Glide shows the placeholder.
        if (TextUtils.isEmpty(imagePath).not()) {
            Glide.with(this).load(imagePath).apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder )
            ).into(requireView().findViewById<CircleImageView>(R.id.profileImage))
        }
    }

    private fun setClientLogo(imagePath: String?) {
        // Follows the same rule as the profile image, using the ic_contrac drawable as both
        // placeholder and error image.
        if (TextUtils.isEmpty(imagePath).not()) {
            Glide.with(this).load(imagePath).apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_contrac)
                    .error(R.drawable.ic_contrac)
            ).into(requireView().findViewById<ImageView>(R.id.ClientLogo))
        }
    }
}
