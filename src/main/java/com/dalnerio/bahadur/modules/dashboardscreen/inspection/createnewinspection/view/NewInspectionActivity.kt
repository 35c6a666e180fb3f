/*
 * Activity with two spinners, one for projects and one for inspection types, whose lists come from
 * view model LiveData, plus a map. In new mode the user picks both, and the button is enabled once
 * both have a non-zero id; startNewInspection then creates an empty inspection locally and posts
 * it to the server when online. In assigned mode, set by the ASSIGNED_INSPECTION extra, the
 * spinners are locked and the stored inspection is updated instead. Either way it opens
 * ContractorDetailsActivity with the local inspection id and project id, then finishes. The map
 * arrives asynchronously, so every map step checks that mMap is set, and onMapReady draws whatever
 * project is already selected.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.InspectionCompletion
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.viewmodel.CreateInspectionViewModel
import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.android.synthetic.main.activity_new_inspection.*

import java.util.Date

/**
 * Creates an inspection of a project and an inspection type, with the user as its inspector, or starts an assigned
 * one; the map shows where the project is (or the device, when the project has no location).
 */
class NewInspectionActivity : ParentActivity(), OnMapReadyCallback {
    companion object {
        const val ASSIGNED_INSPECTION = "ASSIGNED_INSPECTION"
        const val INSPECTION_TYPE = "INSPECTION_TYPE"
    }

    /**
     * A non-null value switches the screen into assigned mode; it is read once, on first access.
     */
    val assignedInspectionIntentKey: String? by lazy { intent.getStringExtra(ASSIGNED_INSPECTION) }
    /**
     * Null when the extra is absent, so a sent 0 stays distinct from no value.
     */
    val inspectionTypeIntentKey: Int? by lazy {
        if (intent.hasExtra(INSPECTION_TYPE)) intent.getIntExtra(INSPECTION_TYPE, 0) else null
    }

    private val viewModel: CreateInspectionViewModel by lazy(NewInspectionActivityViewModelClosure2(this))

    /**
     * Assigned only in onMapReady; reading it earlier throws, which is why the map methods check
     * isInitialized.
     */
    lateinit var mMap: GoogleMap
    /**
     * Kept in the same order as the spinner adapters, so a selected position maps back to its
     * object.
     */
    private var projects: List<Project> = listOf()
    private var inspectionTypes: List<InspectionType> = listOf()
    private val projectAdapter by lazy { SpinnerAdapter(this, listOf()) }
    private val inspectionTypeAdapter by lazy { SpinnerAdapter(this, listOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_inspection)
        setupToolbar()
        projectSpinner.adapter = projectAdapter
        inspectionTypeSpinner.adapter = inspectionTypeAdapter
        // Disabled until both selections carry ids, since selectedProjectId and
        // selectedInspectionTypeId return 0 when nothing usable is chosen.
        enableStartInspectionButton(false)

        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

        // The spinners are locked because an assigned inspection already fixes its project and
        // type.
        if (assignedInspectionIntentKey != null) {
            projectSpinner.isEnabled = false
            inspectionTypeSpinner.isEnabled = false
            viewModel.inspection.observeOnce(this, NewInspectionActivityFetchAssignedInspectionClosure(this))
        } else {
            inspectorTextView.text = User.retrieve().spinnerDisplayValue
            // Preselects the view model's type when it has one. An id of 0, like the project id
            // below, selects only a row whose id is 0, so otherwise the spinner keeps its default
            // row.
            subscribeInspectionType(viewModel.inspectionTypeId ?: 0)
            subscribeProjects(0)
            startInspectionButton.setOnClickListener { startNewInspection() }
            setSelectionListeners()
        }
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun subscribeInspectionType(inspectionTypeId: Int) {
        // The observer stays for the activity's life, so each emission replaces the list, refills
        // the adapter and selects the wanted id again.
        viewModel.inspectionTypes.observe(this) { types ->
            inspectionTypes = types
            inspectionTypeAdapter.updateList(types)
            val position = types.indexOfFirst { it.inspectionTypeId == inspectionTypeId }
            if (position >= 0) {
                inspectionTypeSpinner.setSelection(position)
            }
        }
    }

    fun subscribeProjects(projectId: Int) {
        viewModel.projects.observe(this) { results ->
            projects = results
            projectAdapter.updateList(results)
            val position = results.indexOfFirst { it.projectId == projectId }
            // An id not in the list leaves both the selection and the map unchanged.
            if (position >= 0) {
                projectSpinner.setSelection(position)
                setProjectLocation(results[position])
            }
        }
    }

    private fun setSelectionListeners() {
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // One listener serves both spinners, and only a project change moves the map.
                if (parent?.id == R.id.projectSpinner) {
                    projects.getOrNull(position)?.let { setProjectLocation(it) }
                }
                // For example, project id 14 with type id 0 keeps the button off; once both are
                // non-zero, it turns on.
                enableStartInspectionButton(selectedProjectId() != 0 && selectedInspectionTypeId() != 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                enableStartInspectionButton(false)
            }
        }
        projectSpinner.onItemSelectedListener = listener
        inspectionTypeSpinner.onItemSelectedListener = listener
    }

    /**
     * A position of -1, or one past the end of the list, gives null from getOrNull and therefore
     * 0.
     */
    private fun selectedProjectId() = projects.getOrNull(projectSpinner.selectedItemPosition)?.projectId ?: 0

    private fun selectedInspectionTypeId() =
        inspectionTypes.getOrNull(inspectionTypeSpinner.selectedItemPosition)?.inspectionTypeId ?: 0

    fun enableStartInspectionButton(isEnabled: Boolean) {
        startInspectionButton.isEnabled = isEnabled
        startInspectionButton.isClickable = isEnabled
    }

    fun startNewInspection() {
        val assignedInspection = viewModel.inspection.value
        // The assigned path runs only when the extra was given and the observed inspection has
        // arrived; updateAssignedInspection returns the local id that is passed on.
        if (assignedInspectionIntentKey != null && assignedInspection != null) {
            val projectId = assignedInspection.projectId
            navigateToContractor(viewModel.updateAssignedInspection(assignedInspection), projectId)
            return
        }

        // The empty inspection is stored locally first, with the chosen ids, the user id, two
        // current dates and the client id; its local id lets the offline path continue without a
        // server reply.
        val inspection = viewModel.createEmptyInspection(
            selectedInspectionTypeId(),
            selectedProjectId(),
            User.userId(),
            Date(),
            Date(),
            BahadurConstants.getClientId(this)
        )
        // When offline, the local record is used directly and nothing is sent here.
        if (NetworkCheck.getInstance(this).isAppOnline()) {
            createInspectionAPI(inspection)
        } else {
            navigateToContractor(inspection.localInspectionId, inspection.projectId)
        }
    }

    private fun createInspectionAPI(inspection: Inspection) {
        // Disabled during the request, so a second tap cannot start another create.
        enableStartInspectionButton(false)
        showProgress(true, progressbarLayout, progressBar)
        viewModel.createInspection(this, inspection) { result ->
            showProgress(false, progressbarLayout, progressBar)
            when (result) {
                is InspectionCompletion.Success -> navigateToContractor(result.localInspectionId, result.projectId)
                is InspectionCompletion.Error -> {
                    // On failure the empty local record is deleted, and the button is enabled
                    // again for a retry.
                    viewModel.deleteEmptyInspection(inspection.localInspectionId)
                    enableStartInspectionButton(true)
                    showOptionDialog(this, getString(R.string.alert_error_title), result.errorMsg, getString(R.string.alert_ok)) {
                        NewInspectionActivityCreateInspectionAPIClosure1x1(it)
                    }
                }
            }
        }
    }

    private fun navigateToContractor(inspectionLocalId: String, projectId: Int) {
        val contractorDetail = Intent(this, ContractorDetailsActivity::class.java)
        // The extra keys are string resources, so ContractorDetailsActivity has to read them with
        // the same keys.
        contractorDetail.putExtra(getString(R.string.inspection_id), inspectionLocalId)
        contractorDetail.putExtra(getString(R.string.inspection_project_id), projectId)
        BahadurConstants.bahStartActivity(this, contractorDetail)
        // Finishing removes this screen from the back stack, so going back from the contractor
        // screen does not return here.
        finish()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val project = projects.getOrNull(projectSpinner.selectedItemPosition)
        // If the projects have not loaded yet, no row is selected and the device location is shown
        // instead.
        if (project != null) setProjectLocation(project) else showCurrentLocationMaps()
    }

    private fun setProjectLocation(project: Project) {
        if (!::mMap.isInitialized) return
        // Coordinates are stored as strings; a missing address, or text that is not a number,
        // falls back to the device location.
        val latitude = project.address?.latitude?.toDoubleOrNull()
        val longitude = project.address?.longitude?.toDoubleOrNull()
        if (latitude != null && longitude != null) {
            addMarker(LatLng(latitude, longitude))
        } else {
            showCurrentLocationMaps()
        }
    }

    /**
     * The lint check is suppressed because location is only touched inside the callback, after
     * permission is granted.
     */
    @SuppressLint("MissingPermission")
    private fun showCurrentLocationMaps() {
        checkOrAskLocationPermission { granted ->
            if (granted && ::mMap.isInitialized) {
                mMap.isMyLocationEnabled = true
                LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
                    location?.let { addMarker(LatLng(it.latitude, it.longitude)) }
                }
            }
        }
    }

    private fun addMarker(position: LatLng) {
        if (!::mMap.isInitialized) return
        // Clearing first keeps a single marker on the map; the camera then centres on it at zoom
        // 15.
        mMap.clear()
        mMap.addMarker(MarkerOptions().position(position))
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    }
}
