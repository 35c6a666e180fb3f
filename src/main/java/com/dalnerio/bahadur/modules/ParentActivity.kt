/*
 * Provides a base activity that the app's screens extend for shared behaviour: push notification
 * intents, runtime permission requests, camera capture, progress display and the post-login
 * navigation flow. A push notification intent is first checked for delete actions.
 * checkIntentFromNotification then syncs common inspections before pushNotificationHandling routes
 * the notification type either to a sync call or to a local Realm lookup that may open a note
 * screen. Each check permission method stores its callback in the shared handler field. It then
 * either answers at once or requests permissions with a request code, which
 * onRequestPermissionsResult routes to a matching checkIf method. The change-password and
 * security-question screens return through onActivityResult, which re-enters navigateToNextPage.
 */
package com.dalnerio.bahadur.modules

import android.Manifest
import android.app.AlertDialog
import android.content.ComponentName
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.authentication.login.view.LoginActivity
import com.dalnerio.bahadur.modules.authentication.mfa.view.MFAChoseOptionsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel.AssignedInspectionViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view.PrePlanningNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.view.ChangePassword
import com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.view.ClientSelectionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.view.EditSecurityQuestionsActivity
import com.dalnerio.bahadur.pushnotification.NotificationType
import com.dalnerio.bahadur.pushnotification.NotificationType.*
import com.dalnerio.bahadur.sync.SyncManager

import io.realm.Realm

import java.util.concurrent.atomic.AtomicReference

/**
 * Abstract, so each screen subclasses it and inherits these helpers. Only one permission callback
 * can be pending at a time, because every request path shares the single handler field.
 */
abstract class ParentActivity : AppCompatActivity() {
    /**
     * Holds the string form of the MediaStore content Uri created by launchCamera, not a
     * filesystem path. It stays empty until a camera app is found.
     */
    private var mCurrentPhotoPath: String = ""
    /**
     * Callback for the most recent permission request. Every check method overwrites it, so
     * starting a second request before the first result arrives replaces the first caller's
     * callback. It is invoked with true once all checked permissions are granted; the only call
     * with false comes from the Cancel button of the rationale dialog.
     */
    lateinit var handler: (Boolean) -> Unit
    internal var show = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation lock is driven by a resource, so it can vary by configuration qualifier
        // without code changes. When the boolean is false the default orientation is left alone.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Lets a subclass build its ViewModel from a lambda, for example viewModelFactory {
     * SomeViewModel(repo) }, without writing a separate factory class; the lambda f is handed to
     * ParentActivityViewModelFactoryClosure.
     */
    protected fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory =
        ParentActivityViewModelFactoryClosure(f)


    /**
     * Reads the push extras from this activity's own intent and does nothing unless the data-type
     * extra is present. dataIdInt is null when the id extra is missing or not a number, for
     * example "12" gives 12 but "abc" gives null. That nullable value is what each transaction
     * lambda receives.
     */
    fun checkPushNotificationForDeleteAction() {
        if (intent.hasExtra(getString(R.string.push_notification_data_type_intent))) {
            var dataId: String? = intent.getStringExtra(getString(R.string.push_notification_data_id))
            var dataIdInt: Int? = dataId?.toIntOrNull()
            var dataAction: String? = intent.getStringExtra(getString(R.string.push_notification_data_action))
            var dataType: String? = intent.getStringExtra(getString(R.string.push_notification_data_type_intent))

            // Remove the locally stored record the server reported as deleted
            if(dataAction == "delete") {
                // Requires the data-type extra to equal a NotificationType constant name exactly,
                // since valueOf throws IllegalArgumentException otherwise. Each type runs its own
                // transaction inside a use block, so the Realm instance is closed as soon as that
                // transaction finishes. Types not listed fall to the empty else and are ignored.
                when (NotificationType.valueOf(dataType!!)) {
                    CATEGORY ->  {
                        Realm.getDefaultInstance().use { it.executeTransaction(ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda4(dataIdInt)) }
                    }

                    CHECKLIST -> {
                        Realm.getDefaultInstance().use { it.executeTransaction(ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda5(dataIdInt)) }
                    }

                    // The four form notifications share one transaction lambda, as do INSPECTION
                    // and ASSIGNED_INSPECTION below.
                    ACCOUNTABILITY_FORM_CREATED,
                    ACCOUNTABILITY_FORM_UPDATED,
                    RECOGNITION_FORM_CREATED,
                    RECOGNITION_FORM_UPDATED -> {
                        Realm.getDefaultInstance().use { it.executeTransaction(ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda3(dataIdInt)) }
                    }

                    DROPDOWN -> {
                        Realm.getDefaultInstance().use { it.executeTransaction(ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda6(dataIdInt)) }
                    }

                    INSPECTION, ASSIGNED_INSPECTION -> {
                        Realm.getDefaultInstance().use { it.executeTransaction(ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda1(dataIdInt)) }
                    }

                    INSPECTION_FINDING -> {
                        Realm.getDefaultInstance().use { it.executeTransaction(ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda2(dataIdInt)) }
                    }

                    INSPECTION_TYPE -> {
                        Realm.getDefaultInstance().use { it.executeTransaction(ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda7(dataIdInt)) }
                    }

                    PROJECT -> {
                        Realm.getDefaultInstance().use { it.executeTransaction(ParentActivityCheckPushNotificationForDeleteActionInlinedUseLambda8(dataIdInt)) }
                    }
                    else->{
                    }
                }
            }
        }
    }
    /**
     * Takes the intent as a parameter instead of reading this activity's intent, and does nothing
     * without the data-type extra. Otherwise common inspections are fetched first, and
     * notification handling runs only after that fetch reports back, so the data it reads or
     * refreshes is used after the fetch.
     */
    fun checkIntentFromNotification(intent:Intent,callback: (SyncCompletion) -> Unit){
        Log.e("PUSH NOTIFICATION","Push notification intent received ")
        if(intent.hasExtra(getString(R.string.push_notification_data_type_intent))) {
            SyncManager.sharedInstance.fetchAllInspections(this , InspectionRequestType.OnlyCommonInspections) {
                // A failed fetch still continues into pushNotificationHandling after showing the
                // error dialog, so the notification is handled with whatever data is stored. A
                // completion that is neither Error nor Success stops here, and the callback is
                // never called.
                if (it is SyncCompletion.Error) {
                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok),
                        "",
                        false,
                        ParentActivityCheckIntentFromNotificationClosure1x1
                    )
                    pushNotificationHandling(intent,callback)
                } else if (it is SyncCompletion.Success) {
                    pushNotificationHandling(intent,callback)
                }
            }
        }
    }

    /**
     * Routes a notification to the work its type needs and reports through callback.
     * Network-backed types reply when their sync completes. The finding and form types reply
     * Success right after a synchronous Realm lookup. A null intent, an ASSIGNED_INSPECTION with
     * no inspection request, or a type in the else branch never calls callback, so callers cannot
     * rely on it always firing.
     */
    fun pushNotificationHandling(intent:Intent?,callback: (SyncCompletion) -> Unit){
        Log.e("PUSH NOTIFICATION", "Push notification Finding Fetch Successful 1")
        // The id and type are held in AtomicReference containers so the same values can be handed
        // into the ROLE closure object below.
        val dataId = AtomicReference<Int?>()
        val dataType = AtomicReference<String?>()
        if(intent != null) {
            // A missing or non-numeric id stores null. The CONTRACTOR, PROJECT, finding and form
            // branches then require it to be non-null.
            dataId.set(intent.getStringExtra(getString(R.string.push_notification_data_id))?.toIntOrNull())
            // Requires the data-type extra; checkIntentFromNotification checks that it exists
            // before calling here.
            dataType.set(intent.getStringExtra(getString(R.string.push_notification_data_type_intent))!!)
            Log.e("PUSH NOTIFICATION", "Push notification Finding Fetch Successful " + dataType.get())

            when (NotificationType.valueOf(dataType.get()!!)) {
                // Configuration-type updates refresh through commonAPI. Its result is translated
                // into a new Error with the same message or into Success(true).
                DROPDOWN, CHECKLIST, CATEGORY, INSPECTION_TYPE -> {
                    SyncManager.sharedInstance.commonAPI(this
                    ) {

                        if (it is SyncCompletion.Error) {
                            callback(SyncCompletion.Error(it.errorMsg))
                        }
                        else if (it is SyncCompletion.Success) {
                            callback(SyncCompletion.Success(true))

                        }
                    }
                }
                // A new AssignedInspectionViewModel is built here. getInspectionRequest may return
                // null, in which case no fetch starts and callback is not called. Otherwise an
                // instance of ParentActivityPushNotificationHandlingClosure1x5x1 is constructed
                // with the paged fetch result, which is then passed to callback unchanged.
                ASSIGNED_INSPECTION ->{
                    val viewModel = AssignedInspectionViewModel()
                    val inspectionRequest = viewModel.getInspectionRequest(this, SyncDirection.UPWARD)
                    inspectionRequest?.let {
                        viewModel.fetchInspectionByPages(
                            this@ParentActivity,
                            SyncDirection.UPWARD,
                            it,
                            { result ->
                                ParentActivityPushNotificationHandlingClosure1x5x1(result)
                                callback(result)
                            }
                            )
                        }
                }
                // Both outcomes hide the progress overlay before replying, using the
                // progressbarLayout and progressBar views looked up in the current layout. A
                // subclass whose layout reaches this branch needs views with those ids.
                NEG_FINDING_CONFIG -> {
                    SyncManager.sharedInstance.fetchConfigurationAPI(applicationContext
                    ) {

                        if (it is SyncCompletion.Error) {
                            showProgress(false, findViewById<FrameLayout>(R.id.progressbarLayout), findViewById<ProgressBar>(R.id.progressBar))
                            callback(SyncCompletion.Error(it.errorMsg))
                        }
                        else if (it is SyncCompletion.Success) {
                            showProgress(false, findViewById<FrameLayout>(R.id.progressbarLayout), findViewById<ProgressBar>(R.id.progressBar))
                            callback(SyncCompletion.Success(true))

                        }
                    }
                }

                // CONTRACTOR and PROJECT both refetch the single project whose id came with the
                // notification, using the application context. They then hide progress and reply
                // as in the branch above.
                CONTRACTOR, PROJECT -> {
                    SyncManager.sharedInstance.fetchProjectById(
                        applicationContext,
                        dataId.get()!!
                    ) {

                        if (it is SyncCompletion.Error) {
                            showProgress(false, findViewById<FrameLayout>(R.id.progressbarLayout), findViewById<ProgressBar>(R.id.progressBar))
                            callback(SyncCompletion.Error(it.errorMsg))
                        }
                        else if (it is SyncCompletion.Success) {
                            showProgress(false, findViewById<FrameLayout>(R.id.progressbarLayout), findViewById<ProgressBar>(R.id.progressBar))
                            callback(SyncCompletion.Success(true))

                        }
                    }
                }

                // ROLE delegates its whole follow-up to
                // ParentActivityPushNotificationHandlingInlinedLetLambda2. That object receives
                // the activity, both reference holders, the intent and the callback; this branch
                // itself never calls callback.
                ROLE -> {
                    SyncManager.sharedInstance.commonAPI(
                        this,ParentActivityPushNotificationHandlingInlinedLetLambda2(this ,dataId,intent,dataType,callback)
                    )
                }
                // Finding-type notifications reuse the stored finding with that id. The callback
                // reports Success even when no matching finding exists locally, because the lookup
                // then yields null rather than failing.
                INSPECTION_FINDING,PREPLANNING,UNRESOLVED_FINDING ->{
                    pushNotificationFetchFindingFromDatabase(dataId.get()!!)
                    callback(SyncCompletion.Success(true))
                }

                ACCOUNTABILITY_FORM_CREATED,
                ACCOUNTABILITY_FORM_UPDATED,
                RECOGNITION_FORM_CREATED,
                RECOGNITION_FORM_UPDATED -> {
                    // Form notifications carry an attachment id, so the finding is reached through
                    // the attachment's inspectionFindingId.
                    pushNotificationFetchAttachmentFindingFromDatabase(dataId.get()!!)
                    callback(SyncCompletion.Success(true))
                }
                else -> {}
            }
        }
    }

    /**
     * Looks up the finding by its server id inside a transaction. prepareIntentFromFinding is
     * called inside the use block, after the transaction but before the Realm closes. This matters
     * because the result is a managed Realm object, whose fields cannot be read once its instance
     * is closed. A missing row leaves inspectionFinding null, which prepareIntentFromFinding
     * ignores.
     */
    private fun pushNotificationFetchFindingFromDatabase(dataId: Int){
        var inspectionFinding: InspectionFinding? = null
        Realm.getDefaultInstance().use { it ->
            it.executeTransaction { realm ->
                val finding = realm.where(InspectionFinding::class.java)
                    .equalTo("inspectionFindingId", dataId).findFirst()
                if (finding != null) {
                    inspectionFinding = finding
                }

            }
            prepareIntentFromFinding(inspectionFinding)
        }
    }

    /**
     * Two-step lookup: first the attachment by findingAttachmentId, then the finding it points to.
     * If either row is absent, the finding stays null and nothing is opened.
     */
    private fun pushNotificationFetchAttachmentFindingFromDatabase(dataId: Int){
        var inspectionFinding: InspectionFinding? = null
        Realm.getDefaultInstance().use { it ->
            it.executeTransaction { realm ->
                val attachment= realm.where(NoteAttachment::class.java)
                    .equalTo("findingAttachmentId", dataId).findFirst()
                if (attachment != null) {
                    inspectionFinding = realm.where(InspectionFinding::class.java)
                        .equalTo("inspectionFindingId", attachment.inspectionFindingId)
                        .findFirst()
                }

            }
            prepareIntentFromFinding(inspectionFinding)
        }
    }

    /**
     * A found finding leads to one of two outcomes. When this activity's intent resolves to
     * DashboardActivity, a note screen matching the finding type is started with the finding's
     * extras. Otherwise the extras are written into this activity's own intent, where later reads
     * of getIntent can find them, and nothing is started.
     */
    private fun prepareIntentFromFinding(inspectionFinding: InspectionFinding?){
        if(inspectionFinding != null){
            // Open the note screen directly only when this activity's intent resolves to the dashboard
            if(intent.resolveActivity(this.getPackageManager()) == ComponentName("com.dalnerio.bahadur", DashboardActivity::class.java.getCanonicalName() ?: "")) {
                // Requires the stored type string to be a FindingType constant name. Types other
                // than POSITIVE, NEGATIVE and PREPLANNING produce no intent, so nothing is
                // started. Within this branch the local val intent shadows the activity's intent
                // property.
                val finding = FindingType.valueOf(inspectionFinding.type)
                val intent = when (finding) {
                    FindingType.POSITIVE -> {
                        (Intent(this, PositiveNoteActivity::class.java))
                    }
                    FindingType.NEGATIVE -> {
                        (Intent(this, NegativeNoteActivity::class.java))
                    }
                    FindingType.PREPLANNING -> {
                        (Intent(this, PrePlanningNoteActivity::class.java))
                    }

                    else -> {
                        null
                    }
                }
                if (intent != null) {
                    reBuildIntent(intent, inspectionFinding!!)
                    startActivity(intent)
                }
            } else {
                Log.e("PUSH NOTIFICATION", "Push notification Finding Fetch Successful 2 " + intent.resolveActivity(this.getPackageManager()))
                // Here intent is the activity's own intent, so the extras are added to it in
                // place.
                reBuildIntent(intent, inspectionFinding!!)
            }
        }
    }

    /**
     * Copies the finding's fields into intent under string-resource keys. contractor, categoryId
     * and questionId are cast to Serializable so that the Serializable overload of putExtra is
     * chosen. A null inspectionLocalId is stored as an empty string, and is_new is always false
     * because the finding was read from the database.
     */
    private fun reBuildIntent(intent: Intent, inspectionFinding  : InspectionFinding){
        intent!!.putExtra(getString(R.string.main_contractor),inspectionFinding.contractor as java.io.Serializable?)
        intent!!.putExtra(getString(R.string.category_id),inspectionFinding.categoryId as java.io.Serializable?)
        intent!!.putExtra(getString(R.string.question_id),inspectionFinding.questionId as java.io.Serializable?)
        intent!!.putExtra(getString(R.string.note_list_type),inspectionFinding.type)
        Log.e("PUSH NOTIFICATION","Push notification Finding Fetch Successful 2 "+ inspectionFinding.inspectionLocalId)
        intent!!.putExtra(getString(R.string.inspection_id),inspectionFinding.inspectionLocalId?:"")
        intent!!.putExtra(getString(R.string.is_new),false)
        intent!!.putExtra(getString(R.string.inspection_finding_id),inspectionFinding.localInspectionFindingId)
        Log.e("PUSH NOTIFICATION","Push notification Finding Fetch Successful 3 ")
    }




    /**
     * Checks camera and external-storage write permission and asks only for those not yet granted.
     * For example, camera granted and storage denied requests just WRITE_EXTERNAL_STORAGE. If both
     * are granted, handler is called with true synchronously, before this method returns.
     * Otherwise the answer arrives later through onRequestPermissionsResult under
     * REQUEST_ID_MULTIPLE_PERMISSIONS.
     */
    fun checkAndRequestPermissions(handler: (Boolean) -> Unit) {
        this.handler = handler
        val cameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val listPermissionsNeeded = ArrayList<String>()


        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }

        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(),
                resources.getInteger(R.integer.REQUEST_ID_MULTIPLE_PERMISSIONS))
        } else {
            handler.invoke(true)
        }
    }


    /**
     * Same pattern for fine location, answered through REQUEST_ID_LOCATION_PERMISSION. When a
     * request is made, the list holds exactly one permission.
     */
    fun checkOrAskLocationPermission(handler: (Boolean) -> Unit) {
        this.handler = handler

        val accessLocation =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val permissionNeeded = ArrayList<String>()
        if (accessLocation != PackageManager.PERMISSION_GRANTED) {
            permissionNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
            ActivityCompat.requestPermissions(this, permissionNeeded.toTypedArray(),
                resources.getInteger(R.integer.REQUEST_ID_LOCATION_PERMISSION))
        } else {
            handler.invoke(true)
        }
    }

    /**
     * Dispatches by request code to the checker paired with the method that made the request. The
     * two resource codes cover camera-plus-storage and location. The literal codes are 109 for
     * video recording, 110 for video selection, 111 for audio recording, 117 for file selection
     * and 114 for read/write. A literal changed in a request call must also be changed here, and
     * unlisted codes are ignored without calling handler.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if(requestCode == resources.getInteger(R.integer.REQUEST_ID_MULTIPLE_PERMISSIONS)) {
            this.checkIfPermissionGranted(permissions,grantResults)

        } else if(requestCode == resources.getInteger(R.integer.REQUEST_ID_LOCATION_PERMISSION)) {
           this.checkIfLocationPermissionGranted(permissions,grantResults)
        } else if (requestCode == 109) {
            this.checkIfRecordPermissionGiven(permissions,grantResults)
        } else if (requestCode == 110) {
            this.checkIfVideoSelectionPermissionAvailable(permissions,grantResults)
        }
        else if (requestCode == 111) {
            this.checkIfAudioRecordPermissionAvailable(permissions,grantResults)
        }
        else if (requestCode == 117) {
            this.checkIfFileSelectionPermissionGranted(permissions,grantResults)
        }
        else if (requestCode == 114) {
            this.checkIfReadWritePermissionGranted(permissions,grantResults)
        }
    }

    /**
     * Every checkIf method follows one scheme. The map starts with each checked permission marked
     * granted, and the user's results overwrite only the entries that were actually requested.
     * Permissions already granted were left out of the request, so the default keeps them counted
     * as granted. Example: read already granted and write requested and granted gives both entries
     * granted and handler(true). Empty grantResults, delivered when the request is interrupted,
     * leave handler uncalled, and so does any denial here.
     */
    private fun checkIfReadWritePermissionGranted(permissions: Array<String>, grantResults: IntArray){
        val perms = HashMap<String, Int>()
        perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
        perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

        if (grantResults.isNotEmpty()) {
            // Fill with actual results from user
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            if (perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                && perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                handler.invoke(true)
            }
        }
    }

    /**
     * Calls handler(true) only when read storage, audio recording and write storage all end up
     * granted. A denial of any one of them leaves handler uncalled.
     */
    private fun checkIfAudioRecordPermissionAvailable(permissions: Array<String>, grantResults: IntArray){
        val perms = HashMap<String, Int>()
        perms[Manifest.permission.RECORD_AUDIO] = PackageManager.PERMISSION_GRANTED
        perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
        perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

        if (grantResults.isNotEmpty()) {
            // Fill with actual results from user
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            if (perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                if (perms[Manifest.permission.RECORD_AUDIO] == PackageManager.PERMISSION_GRANTED) {
                    if (perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                        handler.invoke(true)
                    }
                }
            }
        }
    }

    /**
     * Checks only read storage, for file selection. The isInitialized guard avoids an exception
     * when no check method has set handler yet.
     */
    private fun checkIfFileSelectionPermissionGranted(permissions: Array<String>, grantResults: IntArray){
        val perms = HashMap<String, Int>()
        perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

        if (grantResults.isNotEmpty()) {
            // Fill with actual results from user
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            if (perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                if (this::handler.isInitialized)
                    handler.invoke(true)


            }

        }
    }

    /**
     * Read-storage check for video selection; a denial calls nothing.
     */
    private fun checkIfVideoSelectionPermissionAvailable(permissions: Array<String>, grantResults: IntArray){
        val perms = HashMap<String, Int>()
        perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

        if (grantResults.isNotEmpty()) {
            // Fill with actual results from user
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            if (perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                handler.invoke(true)

            }
        }
    }

    /**
     * Requires camera, read storage and audio recording to all be granted for the video-recording
     * request before handler(true) is called.
     */
    private fun checkIfRecordPermissionGiven(permissions: Array<String>, grantResults: IntArray) {
        val perms = HashMap<String, Int>()
        perms[Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
        perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
        perms[Manifest.permission.RECORD_AUDIO] = PackageManager.PERMISSION_GRANTED

        if (grantResults.isNotEmpty()) {
            // Fill with actual results from user
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            if (perms[Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED) {
                if (perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                    if (perms[Manifest.permission.RECORD_AUDIO] == PackageManager.PERMISSION_GRANTED) {
                        handler.invoke(true)
                    }
                }
            }
        }
    }

    /**
     * The only checker with a denial path: if camera or write storage ends up denied,
     * ifPermissionNotGrantes decides whether to show the rationale dialog.
     */
    private fun checkIfPermissionGranted(permissions: Array<String>, grantResults: IntArray) {
        val perms = HashMap<String, Int>()
        // Initial
        perms[android.Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
        perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
        // Fill with results
        if (grantResults.isNotEmpty()) {
            // Fill with actual results from user
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            // Check for both permissions
            if (perms[android.Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED
                && perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
            ) {
                if (this::handler.isInitialized)
                    handler.invoke(true)
            } else {
                ifPermissionNotGrantes()

            }
        }
    }

    /**
     * Location result handler: calls handler(true) on a grant and nothing on a denial.
     */
    private fun checkIfLocationPermissionGranted(permissions: Array<String>, grantResults: IntArray) {
        val perms = HashMap<String, Int>()
        // Initial
        perms[Manifest.permission.ACCESS_FINE_LOCATION] = PackageManager.PERMISSION_GRANTED
        // Fill with results
        if (grantResults.isNotEmpty()) {
            // Fill with actual results from user
            for (i in permissions.indices)
                perms[permissions[i]] = grantResults[i]
            if (perms[Manifest.permission.ACCESS_FINE_LOCATION] == PackageManager.PERMISSION_GRANTED) {
                if (this::handler.isInitialized)
                    handler.invoke(true)
            }
        }
    }

    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after the
     * user chose not to be asked again. In that case no dialog appears and handler is never
     * called. When the dialog does appear, OK re-runs checkAndRequestPermissions with the same
     * handler, which loops back here after another denial. Cancel reports false.
     */
    private fun ifPermissionNotGrantes() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.CAMERA
            ) ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showDialogOK(DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> this.checkAndRequestPermissions(this.handler)
                    DialogInterface.BUTTON_NEGATIVE -> {
                        dialog.dismiss()
                        this.handler?.invoke(false)
                    }
                }
            })

        }

    }

    /**
     * One listener serves both buttons, and ifPermissionNotGrantes tells them apart by the which
     * argument.
     */
    private fun showDialogOK(okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage("Service Permissions are required for this app")
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", okListener)
            .create()
            .show()
    }



    /**
     * Creates an empty image entry in MediaStore first, so the camera app writes the photo
     * straight into it through EXTRA_OUTPUT. The read and write grant flags let the camera app
     * access that content Uri. The result arrives in onActivityResult under TAKE_PHOTO_REQUEST.
     */
    internal fun launchCamera() {
        val values = ContentValues(1)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val fileUri: Uri? =
            this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE. In that case
        // nothing is launched and mCurrentPhotoPath keeps its previous value.
        if (intent.resolveActivity(packageManager) != null) {
            mCurrentPhotoPath = fileUri!!.toString()
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, resources.getInteger(R.integer.TAKE_PHOTO_REQUEST))
        }
    }

    /**
     * Ignores every result that is not RESULT_OK, such as a cancelled capture or a back press from
     * the password screens. Code 104 comes from navigateToChangePassword and 105 from
     * navigateToSecurityQuestion; both continue the launch flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == resources.getInteger(R.integer.TAKE_PHOTO_REQUEST)) {
                showOptionDialog(
                    this, "Image Saved",
                    "Your altered image has been saved to your photos.",
                    "Ok", "", false,
                        ParentActivityOnActivityResultClosure)
            } else if (requestCode == 104) {
                this.navigateToNextPage()
            } else if (requestCode == 105) {
                // The new-user flag is cleared before navigateToNextPage, so the flow is
                // recomputed after the update.
                User.updateIsNewUser(false)
                this.navigateToNextPage()
            }
        }

    }



    /**
     * Posts the visibility change to the UI thread, so it can be called from the sync callbacks
     * above whichever thread they run on. The view changes themselves happen in
     * ParentActivityShowProgressClosure.
     */
    fun showProgress(show: Boolean, parentLayout: FrameLayout, progressView: ProgressBar) {
        runOnUiThread(
            ParentActivityShowProgressClosure(
                    this,show,parentLayout,progressView
            )
        )
    }

    fun isProgressBarShown() = show

    /**
     * Asks for whichever of camera, read storage, audio and write storage are missing under
     * request code 109. When all four are already granted, it calls handler(true) at once.
     */
    fun checkVideoRecordingPermission(handler: (Boolean) -> Unit) {
        this.handler = handler

        val cameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val audioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        val writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val listPermissionsNeeded = ArrayList<String>()
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (readStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (audioPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
        }

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }


        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), 109)
        } else {
            handler.invoke(true)
        }
    }

    /**
     * Read storage only, under code 110.
     */
    fun checkVideoSelectionPermission(handler: (Boolean) -> Unit) {
        this.handler = handler

        val readPermission = ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_EXTERNAL_STORAGE)

        val listPermissionsNeeded = ArrayList<String>()

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }


        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), 110)
        } else {
            handler.invoke(true)
        }
    }
    /**
     * Same single read-storage check as video selection but under code 117, so its result reaches
     * the file-selection checker instead.
     */
    fun checkFileSelectionPermission(handler: (Boolean) -> Unit) {
        this.handler = handler

        val readPermission = ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_EXTERNAL_STORAGE)

        val listPermissionsNeeded = ArrayList<String>()

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }


        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), 117)
        } else {
            handler.invoke(true)
        }
    }

    /**
     * Audio, read storage and write storage, under code 111.
     */
    fun checkAudioRecordPermission(handler: (Boolean) -> Unit) {
        this.handler = handler

        val recordAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        val readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val listPermissionsNeeded = ArrayList<String>()


        if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
        }

        if (readStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), 111)
        } else {
            handler.invoke(true)
        }
    }

    /**
     * Read and write storage, under code 114.
     */
    fun checkReadWriteAccess(handler: (Boolean) -> Unit) {
        this.handler = handler

        val readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val listPermissionsNeeded = ArrayList<String>()

        if (readStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), 114)
        } else {
            handler.invoke(true)
        }
    }

    /**
     * getNavigationFlow picks the next step, and each LaunchInstructor value maps to one screen.
     * The push data intent is passed on only when the flow reaches the dashboard; the other steps
     * drop it.
     */
    internal fun navigateToNextPage(pushNotificationDataIntent: Intent? = null) {
        when (getNavigationFlow(this)) {
            LaunchInstructor.ChangePassword -> this.navigateToChangePassword()
            LaunchInstructor.SecurityQuestion -> this.navigateToSecurityQuestion()
            LaunchInstructor.MFA -> this.navigateToMFA()
            LaunchInstructor.ClientSelection -> this.navigateToClientSelection()
            LaunchInstructor.Main -> this.navigateToDashboard(pushNotificationDataIntent)
            LaunchInstructor.Login -> this.navigateToLogin()
        }
    }

    /**
     * Opens client selection with SelectClient set to true. This method does not call finish.
     */
    internal fun navigateToClientSelection() {
        BahadurConstants.bahStartActivity(
            this,
            Intent(this, ClientSelectionActivity::class.java)
                .apply { putExtra("SelectClient", true) }
        )
    }

    private fun navigateToMFA() {
        BahadurConstants.bahStartActivity(
            this,
            Intent(this, MFAChoseOptionsActivity::class.java) .apply {
                // The MFA screen gets a logout option only when the flow starts from LoginActivity
                // or a subclass of it. From any other ParentActivity the value is false.
                putExtra("enableLogOutOption", this@ParentActivity is LoginActivity)
            }
        )
    }

    /**
     * Started for a result, so onActivityResult can continue the flow under code 104 once the
     * password is changed.
     */
    private fun navigateToChangePassword() {
        startActivityForResult(
            Intent(this, ChangePassword::class.java), 104
        )
    }

    /**
     * Code 105 tells onActivityResult to clear the new-user flag before continuing.
     */
    private fun navigateToSecurityQuestion() {
        startActivityForResult(
            Intent(this, EditSecurityQuestionsActivity::class.java), 105
        )
    }

    /**
     * With a push intent that carries extras, those extras are copied onto the dashboard intent
     * and no flags are set. Without extras, or with no push intent, the task is cleared so the
     * dashboard becomes its new root. This activity finishes in every case.
     */
    internal fun navigateToDashboard(pushNotificationDataIntent: Intent?) {
        val intent = Intent(this, DashboardActivity::class.java)
        if (pushNotificationDataIntent!= null) {
            pushNotificationDataIntent.extras?.let { intent.putExtras(it) } ?: run{
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

        } else {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        BahadurConstants.bahStartActivity(this, intent)
        finish()
    }

    /**
     * Starts the login screen with no flags, and this method does not call finish.
     */
    internal fun navigateToLogin() {
        BahadurConstants.bahStartActivity(
            this,
            Intent(this, LoginActivity::class.java)
        )
    }



}
