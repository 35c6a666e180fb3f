/*
 * Provides an abstract base activity for note screens that gathers attachments for an inspection
 * finding: photos, videos, audio recordings, documents and linked recognition or accountability
 * forms. Subclasses must call initViewModel before any attachment action, because viewModelNote,
 * realm and context are lateinit and are set only there. Each attach action clears
 * needToFetchFinding, asks for a permission, then starts a picker, camera, recorder or form.
 * Results come back through onActivityResult, keyed by numeric request codes; files are copied
 * into app storage, wrapped as NoteAttachment objects, saved through the view model and appended
 * to noteAttachmentAdapter. Taps on adapter items open a player, preview, editor, viewer or form,
 * using the local file when it exists and otherwise a server URL when the device is online.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.NoteCompletion
import com.dalnerio.bahadur.common.extension.copyFromUri
import com.dalnerio.bahadur.common.extension.getFileUri
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.NoteAttachment.Companion.AttachmentType
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.accountability.view.AccountabilityActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.recognition.view.RecognitionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.adapter.NoteAttachmentAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audioplayer.AudioPlayerDialog
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audiorecorder.AudioRecorderDialog
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audiorecorder.AudioRecorderInterface
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview.ImagePreviewActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.videoplayer.VideoPlayerActivity
import com.dalnerio.bahadur.modules.utils.GifSizeFilter
import com.dalnerio.bahadur.modules.utils.Glide4Engine
import com.dalnerio.bahadur.modules.utils.imageeditor.EditImageActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import io.realm.Realm

import java.io.File

/**
 * Concrete screens extend this and supply updateInspectionFinding and doneAction. Being both the
 * recorder callback and the adapter's click listener lets it pass itself to AudioRecorderDialog
 * and receive delete, edit and tap events from NoteAttachmentAdapter.
 */
abstract class NotesBaseActivity : ParentActivity(), AudioRecorderInterface,
        NoteAttachmentAdapter.ItemClickListener {

    /**
     * Groups the limits handed to the Matisse picker in startChooser. MAX_SIZE is in megabytes and
     * is turned into bytes there: 5 * 1024 * 1024 = 5,242,880 bytes for GifSizeFilter.
     * MAX_SELECTABLE caps one pick at 9 items.
     */
    class GIF {
        companion object {
            const val MAX_SIZE: Int = 5
            const val MIN_WIDTH: Int = 320
            const val MIN_HEIGHT: Int = 320
            const val MAX_ORIGINAL_SIZE: Int = 10
            const val THUMBNAIL_SCALE: Float = 0.85f
            const val MAX_SELECTABLE: Int = 9
        }
    }

    /**
     * Absolute path of the file that the last camera launch was told to write into.
     * getUriForCaptureFile sets it and processCapturedMediaFile reads it. It stays null until the
     * first capture, and each new capture overwrites it, so only the most recent capture can be
     * turned into an attachment.
     */
    private var currentCaptureFilePath: String? = null

    /**
     * Decides which form activity and request code startFormAccordingNoteType uses. It defaults to
     * the positive type unless onCreate finds the note_list_type extra.
     */
    private var notesType: String = FindingType.POSITIVE.type

    /**
     * Starts true, and this class only ever sets it to false. That happens before leaving for a
     * picker, camera, recorder, player or preview, and again when such a result comes back.
     */
    var needToFetchFinding: Boolean = true

    /**
     * Read from the intent on first access and cached after that. It falls back to 0 when the
     * extra is absent.
     */
    protected val projectID: Int by lazy {
        intent.getIntExtra(getString(R.string.inspection_project_id), 0)
    }

    protected val contractorID: Int by lazy {
        intent.getIntExtra(getString(R.string.main_contractor), 0)
    }

    /**
     * Holds the attachmentFileId of the image last opened in the editor or preview.
     * handleEditedImage uses it to tell the adapter which entry receives the edited path. It
     * starts at -1.
     */
    private var noteAttachmentsInfoID: Int? =-1

    /**
     * Never assigned in this class, so a subclass must set it before any attachment result or
     * click arrives. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var noteAttachmentAdapter: NoteAttachmentAdapter

    lateinit var viewModelNote: NoteViewModel
    internal lateinit var realm: Realm
    /**
     * Set in initViewModel. updateMenu checks its runtime type, and it is also passed to the
     * file-creation helpers.
     */
    lateinit var context: Context

    /**
     * If the note_list_type extra is present but holds a non-String value, getStringExtra returns
     * null and the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(getString(R.string.note_list_type))) {
            notesType = intent.getStringExtra(
                getString(R.string.note_list_type)
            )!!
        }
    }

    /**
     * Opens the default Realm instance, which this activity keeps open until onDestroy, and builds
     * NoteViewModel through a factory fed from intent extras. ViewModelProvider calls the factory
     * only when the viewModelStore has no NoteViewModel yet; otherwise it returns the existing
     * one. Missing extras default to -1 for categoryId and questionId, 0 for the contractor and
     * the unresolved-finding id, "" for inspectionId and false for the unresolved flag.
     * inspectionFindingId may be null.
     */
    fun initViewModel(context: Context) {
        this.context = context
        realm = Realm.getDefaultInstance()
        viewModelNote = ViewModelProvider(
            this.viewModelStore,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    val inspectionFindingId =
                        intent.getStringExtra(
                            getString(R.string.inspection_finding_id)
                        )
                    val categoryId =
                        intent.getIntExtra(getString(R.string.category_id), -1)
                    val mainContractorID =
                        intent.getIntExtra(getString(R.string.main_contractor), 0)
                    val inspectionId =
                        intent.getStringExtra(getString(R.string.inspection_id)) ?: ""
                    val questionId = intent.getIntExtra(getString(R.string.question_id), -1)
                    return NoteViewModel(
                        inspectionFindingId,
                        mainContractorID,
                        questionId,
                        categoryId,
                        inspectionId,
                        realm,
                        intent.getIntExtra(getString(R.string.unresolved_finding_intent_extra), 0),
                        intent.getBooleanExtra(
                            getString(R.string.unresolved_finding_flag_intent_extra),
                            false
                        )
                    ) as T
                }
            }
        )[NoteViewModel::class.java]
        // This runs on every call, even when the provider returned a cached view model, so the
        // flag always reflects the current intent (false when the extra is absent).
        viewModelNote.findingIsNotSaved = intent.getBooleanExtra(getString(R.string.is_new), false)
    }

    /**
     * Lets callers check before touching viewModelNote, since reading the lateinit field before
     * initViewModel throws.
     */
    fun isViewModeInitialized(): Boolean {
        return this::viewModelNote.isInitialized
    }

    /**
     * The isInitialized guard avoids an exception when initViewModel never ran. The isClosed check
     * skips a Realm that is already closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
    }

    /**
     * Declared for subclasses; nothing in this class calls it.
     */
    abstract fun updateInspectionFinding(): Boolean

    /**
     * Called from backButtonConfirmationAlert when the user picks the save option.
     */
    abstract fun doneAction()

    /**
     * Shows a one-button information dialog whose only action closes the activity.
     */
    protected fun notAvailableFindingAlert() {
        this.showOptionDialog(
            context = this,
            title = getString(R.string.alert_info_title),
            message = getString(R.string.no_available_finding),
            positiveOptString = getString(R.string.back_to_previous_screen),
        ) {
            finish()
        }
    }

    /**
     * The dialog callback receives true for the positive (save) button and false for the negative
     * one. On discard, isFirstTime = true removes the whole finding from the inspection, while
     * false removes only the attachments that were not saved. Both discard paths then finish the
     * activity; the save path leaves closing to doneAction.
     */
    protected fun backButtonConfirmationAlert(isFirstTime: Boolean = false) {
        this.showOptionDialog(
            context = this,
            title = getString(R.string.alert_empty_note_title),
            message = getString(R.string.back_button_confrimation_alert_msg),
            positiveOptString = getString(R.string.alert_empty_note_button1_title),
            negOptString = getString(R.string.alert_empty_note_button2_title)
        ) {
            if (it) {
                //Save Note
                Log.d("NOTE", "Save empty Note")
                doneAction()
            } else {
                //Do not save Note
                if (isFirstTime) {
                    viewModelNote.removeFindingFromInspection()
                } else {
                    viewModelNote.removeNotSavedAttachments()
                }
                finish()
            }
        }
    }

    /**
     * After the permission is granted, selectFileFromDevice starts the system picker with request
     * code 118. A denial does nothing and shows no message.
     */
    protected fun attachDocument() {
        needToFetchFinding = false
        checkFileSelectionPermission { isAllowed ->
            if (isAllowed) {
                selectFileFromDevice()
            }
        }
    }

    /**
     * Opens the Matisse picker restricted to video types. choseFromDevice maps this set to request
     * code 107.
     */
    protected fun choseVideo() {
        needToFetchFinding = false
        checkVideoSelectionPermission { isAllowed ->
            if (isAllowed) {
                choseFromDevice(this, MimeType.ofVideo())
            }
        }
    }

    /**
     * A granted permission leads to launchCameraForVideo, whose result arrives as code 106.
     */
    protected fun recordVideoWithPermission() {
        needToFetchFinding = false
        checkVideoRecordingPermission { isAllowed ->
            if (isAllowed) {
                launchCameraForVideo()
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. The recorded file comes back through
     * audioRecorderResult because this activity is passed as the recorder interface.
     */
    protected fun recordAudio() {
        needToFetchFinding = false
        checkAudioRecordPermission {
            if (it) {
                AudioRecorderDialog(this, this, viewModelNote.projectName).apply {
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    /**
     * Uses the same permission check as video selection, then opens the picker for image types,
     * which choseFromDevice maps to request code 108.
     */
    protected fun chosePic() {
        needToFetchFinding = false
        checkVideoSelectionPermission { isAllowed: Boolean ->
            if (isAllowed) {
                choseFromDevice(
                    this,
                    MimeType.ofImage()
                )
            }
        }
    }

    /**
     * A granted permission leads to launchCameraForPhoto, whose result arrives as code 112.
     */
    protected fun startCamera() {
        needToFetchFinding = false
        checkAndRequestPermissions { isAllowed ->
            if (isAllowed) {
                launchCameraForPhoto()
            }
        }
    }


    private fun selectFileFromDevice() {
        val allowedMimeTypes: Array<String> = BahadurConstants.allowedMimeTypes
        val intentfile = Intent()
        intentfile.action = Intent.ACTION_GET_CONTENT
        intentfile.type = "*/*"
        intentfile.putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes)
        startActivityForResult(intentfile, 118)
    }

    /**
     * Starts RecognitionActivity or AccountabilityActivity, depending on notesType. For an
     * unresolved finding it also passes the unresolved flag, the server finding id and
     * serverAccountabilityId, defaulting missing ids to 0 or "". Otherwise it passes the view
     * model's local ids, and the finding id may be null. In both branches the is_new_attachment
     * extra carries isNewForm(). Both result codes, 115 and 116, lead to showFormAttachment.
     */
    protected fun startFormAccordingNoteType(serverAccountabilityId: Int = 0) {
        val intent: Intent = getIntentAccordingToNotesType()
        if (viewModelNote.isUnresolvedFinding) {
            intent.putExtra(
                getString(R.string.unresolved_finding_flag_intent_extra),
                viewModelNote.isUnresolvedFinding
            )
            intent.putExtra(
                getString(R.string.server_finding_id),
                viewModelNote.finding.value?.inspectionFindingId ?: 0
            )
            intent.putExtra(
                getString(R.string.server_accountability_id),
                serverAccountabilityId
            )
            intent.putExtra(
                getString(R.string.inspection_id),
                viewModelNote.inspectionLocalId
            )
            intent.putExtra(
                getString(R.string.category_id),
                viewModelNote.finding.value?.categoryId ?: 0
            )
            intent.putExtra(
                getString(R.string.note_list_type),
                notesType
            )
            intent.putExtra(
                getString(R.string.question_id),
                viewModelNote.finding.value?.questionId ?: 0
            )
            intent.putExtra(
                getString(R.string.inspection_finding_id),
                viewModelNote.finding.value?.localInspectionFindingId ?: ""
            )
            intent.putExtra(
                getString(R.string.is_new_attachment),
                isNewForm()
            )
            startActivityForResult(
                intent,
                getResponseIDByNoteType()
            )
        } else {
            intent.putExtra(
                getString(R.string.inspection_id),
                viewModelNote.inspectionLocalId ?: ""
            )
            intent.putExtra(
                getString(R.string.category_id),
                viewModelNote.findingCategoryId ?: 0
            )
            intent.putExtra(
                getString(R.string.note_list_type),
                notesType
            )
            intent.putExtra(
                getString(R.string.question_id),
                viewModelNote.checkListId ?: 0
            )
            intent.putExtra(
                getString(R.string.inspection_finding_id),
                viewModelNote.finding.value?.localInspectionFindingId
            )
            intent.putExtra(
                getString(R.string.is_new_attachment),
                isNewForm()
            )
            startActivityForResult(
                intent,
                getResponseIDByNoteType()
            )
        }
    }

    /**
     * A positive note gives 116; every other notesType gives 115.
     */
    private fun getResponseIDByNoteType(): Int {
        return if (notesType == FindingType.POSITIVE.type) 116 else 115
    }

    /**
     * Returns true when the finding already holds a form attachment of the matching kind
     * (recognition for positive, accountability otherwise), and false when it has none. It returns
     * null when the finding or its attachment list is null.
     */
    private fun isNewForm(): Boolean? {
        return if (notesType == FindingType.POSITIVE.type) {
            viewModelNote.finding.value?.noteAttachments?.any {
                it.attachmentType == AttachmentType.RECOGNITION.rawValue
            }
        } else {
            viewModelNote.finding.value?.noteAttachments?.any {
                it.attachmentType == AttachmentType.ACCOUNTABILITY.rawValue
            }
        }
    }

    /**
     * Replaces the adapter's contents with the view model's current attachment list.
     */
    fun updateAttachment() {
        noteAttachmentAdapter.updateAttachmentList(viewModelNote.getAttachmentList())
    }

    private fun getIntentAccordingToNotesType(): Intent {
        return if (notesType == FindingType.POSITIVE.type) {
            Intent(this, RecognitionActivity::class.java)
        } else {
            Intent(this, AccountabilityActivity::class.java)
        }
    }

    /**
     * Runs after a form activity returns OK. It flags the menu as having a form attached, then
     * reloads the list so the new form entry shows.
     */
    private fun showFormAttachment() {
        updateMenu(context, true)
        updateAttachment()
    }

    /**
     * Wraps the recorder's output path as a single AUDIO attachment titled with the file name,
     * then saves it and shows it like any other new attachment.
     */
    override fun audioRecorderResult(audioPath: String) {
        Log.e("BAHADUR", "Final Audio audio Path  :\n$audioPath")
        val file = File(audioPath)
        addAttachmentToList(
            mutableListOf(
                NoteAttachment(
                    attachmentTitle = file.name,
                    filePath = file.absolutePath,
                    attachmentType = AttachmentType.AUDIO.rawValue
                )
            )
        )
    }

    /**
     * Compares sets by content, so exactly the image set gives 108 and any other set, such as the
     * video set, gives 107.
     */
    private fun choseFromDevice(activity: Activity, type: Set<MimeType>) {
        val requestCode = if (type == MimeType.ofImage()) 108 else 107
        startChooser(activity, requestCode, type)
    }

    /**
     * resultCode is the request code passed to forResult, and onActivityResult reads the picked
     * URIs with Matisse.obtainResult. The picker allows up to 9 items, filters GIFs below 320x320
     * or over 5 MB, and locks the picker to portrait. The selection and check listeners are empty.
     */
    private fun startChooser(activity: Activity, resultCode: Int, type: Set<MimeType>) {
        Matisse.from(activity)
            .choose(type, false)
            .countable(true)
            .capture(false)
            .captureStrategy(
                CaptureStrategy(true, "com.dalnerio.bahadur" + getString(R.string.file_provider), "test")
            )
            .maxSelectable(GIF.MAX_SELECTABLE)
            .addFilter(GifSizeFilter(GIF.MIN_WIDTH, GIF.MIN_HEIGHT, GIF.MAX_SIZE * 1024 * 1024))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(GIF.THUMBNAIL_SCALE)
            .imageEngine(Glide4Engine())
            .setOnSelectedListener { _, _ -> }
            .originalEnable(true)
            .maxOriginalSize(GIF.MAX_ORIGINAL_SIZE)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener { _ -> }
            .forResult(resultCode)
    }

    /**
     * getImageCaptureIntent creates the target file and records its path before this check. When
     * no camera app can handle the intent, nothing is launched and no message appears.
     */
    private fun launchCameraForPhoto() {
        val cameraIntent = getImageCaptureIntent()
        if (cameraIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(cameraIntent, 112)
        }
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full-size image into the prepared file instead of
     * returning a thumbnail. The grant flags let the camera app read and write through the content
     * URI.
     */
    private fun getImageCaptureIntent(): Intent {
        val imageCaptureUri = getUriForCaptureFile(AttachmentType.IMAGE)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri)
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        return cameraIntent
    }

    private fun launchCameraForVideo() {
        val cameraIntent = getVideoCaptureIntent()
        if (cameraIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(cameraIntent, 106)
        }
    }

    /**
     * The MediaStore EXTRA_VIDEO_QUALITY value 0 requests low quality.
     */
    private fun getVideoCaptureIntent(): Intent {
        val videoUri = getUriForCaptureFile(AttachmentType.VIDEO)
        val camVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
            putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        }
        return camVideoIntent
    }

    /**
     * IMAGE gets an image file; every other type, including AUDIO, gets a video file. The absolute
     * path is stored before the URI is returned, so processCapturedMediaFile can find the file
     * once the camera reports success.
     */
    private fun getUriForCaptureFile(attachmentType: AttachmentType): Uri {
        val file = when (attachmentType) {
            AttachmentType.IMAGE -> {
                BahadurConstants.createImageFile(
                    context,
                    viewModelNote.projectName
                )
            }

            else -> {
                BahadurConstants.createVideoFile(
                    this,
                    viewModelNote.projectName
                )
            }
        }
        currentCaptureFilePath = file.absolutePath
        return file.getFileUri(this)
    }

    /**
     * Only RESULT_OK is handled; cancelled or failed results, and unknown codes, are ignored. The
     * codes map as follows: 112 photo capture, 106 video capture, 108 picked images, 107 picked
     * videos, 113 edited image, 115 and 116 returned forms, and 118 a picked document.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                112 -> {
                    needToFetchFinding = false
                    processCapturedMediaFile(AttachmentType.IMAGE)
                }

                113 -> {
                    needToFetchFinding = false
                    handleEditedImage(data)
                }

                106 -> {
                    needToFetchFinding = false
                    processCapturedMediaFile(AttachmentType.VIDEO)
                }

                107 -> {
                    needToFetchFinding = false
                    val files = Matisse.obtainResult(data)
                    processSelectedMediaFiles(files, AttachmentType.VIDEO)
                }

                108 -> {
                    needToFetchFinding = false
                    val files = Matisse.obtainResult(data)
                    processSelectedMediaFiles(files, AttachmentType.IMAGE)
                }

                115 -> {
                    needToFetchFinding = false
                    showFormAttachment()
                }

                116 -> {
                    needToFetchFinding = false
                    showFormAttachment()
                }

                118 -> {
                    needToFetchFinding = false
                    val fileUri = data?.data
                    // A null data intent or URI skips processing, and the log lines then print
                    // null.
                    Log.e("SelectedFile", "Selected File Path : - ${fileUri?.path}")
                    Log.e("SelectedFile", "Uri String  : - ${fileUri?.toString()}")
                    fileUri?.let {
                        processSelectedFile(it)
                    }
                }
            }
        }
    }

    /**
     * Builds one attachment from the path recorded at launch. If no path was recorded, nothing is
     * added.
     */
    private fun processCapturedMediaFile(attachmentType: AttachmentType) {
        currentCaptureFilePath?.let {
            val file = File(it)
            val noteAttachmentList = mutableListOf(
                NoteAttachment(
                    attachmentTitle = file.name,
                    filePath = file.absolutePath,
                    attachmentType = attachmentType.rawValue
                )
            )
            addAttachmentToList(noteAttachmentList)
        }
    }

    /**
     * Copies each picked URI into a fresh app file of the matching kind, so attachments keep their
     * own copies rather than the picker's URIs. All files are added in one batch. An empty list
     * still goes through addAttachmentToList and triggers a full refresh.
     */
    private fun processSelectedMediaFiles(fileUris: List<Uri>, attachmentType: AttachmentType) {
        val noteAttachmentList: MutableList<NoteAttachment> = mutableListOf()
        fileUris.forEach {
            val tempFile = when (attachmentType) {
                AttachmentType.IMAGE -> {
                    BahadurConstants.createImageFile(
                        context,
                        viewModelNote.projectName
                    )
                }

                else -> {
                    BahadurConstants.createVideoFile(
                        this,
                        viewModelNote.projectName
                    )
                }
            }
            tempFile.copyFromUri(this, it)
            val noteAttachment = NoteAttachment(
                attachmentTitle = tempFile.name,
                filePath = tempFile.absolutePath,
                attachmentType = attachmentType.rawValue
            )
            noteAttachmentList.add(noteAttachment)
        }
        addAttachmentToList(noteAttachmentList)
    }

    /**
     * A null from createDocumentFile means the file is not supported; no attachment is made and an
     * OK-only dialog is shown instead.
     */
    private fun processSelectedFile(fileUri: Uri) {
        BahadurConstants.createDocumentFile(this, fileUri)?.let {
            it.copyFromUri(this, fileUri)
            val noteAttachmentList = mutableListOf(
                NoteAttachment(
                    attachmentTitle = it.name,
                    filePath = it.absolutePath,
                    attachmentType = AttachmentType.FILE.rawValue
                )
            )
            addAttachmentToList(noteAttachmentList)
        } ?: run {
            this.showOptionDialog(
                context = this,
                message = getString(R.string.unsupported_file),
                positiveOptString = getString(R.string.alert_ok)
            ) { }
        }
    }

    /**
     * Reads the edited image path that the editor returned and points the adapter entry identified
     * by noteAttachmentsInfoID at it. A full data-set refresh then redraws the list.
     */
    private fun handleEditedImage(intent: Intent?) {
        if (intent!!.hasExtra(getString(R.string.edit_image))) {
            val path = intent.getStringExtra(getString(R.string.edit_image))!!
            noteAttachmentAdapter.updateAttachment(path, noteAttachmentsInfoID)
            noteAttachmentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Saves the whole batch through the view model first, then adds to the adapter only the
     * entries whose attachmentLocalId is not already listed. For example, if the adapter holds
     * local id 5 and the batch has ids 5 and 6, only 6 is added.
     */
    private fun addAttachmentToList(
        noteAttachmentList: List<NoteAttachment>
    ) {
        saveAttachment(noteAttachmentList)
        noteAttachmentList.forEach { attachment ->
            if (!noteAttachmentAdapter.noteAttachmentList.any {
                    it.attachmentLocalId == attachment.attachmentLocalId
                }
            ) {
                noteAttachmentAdapter.addElements(listOf(attachment))
            }
        }
        noteAttachmentAdapter.notifyDataSetChanged()
    }

    private fun saveAttachment(
        noteAttachmentList: List<NoteAttachment>
    ) {
        viewModelNote.addAttachmentIntoFindingsList(noteAttachmentList)
    }

    /**
     * Removes the row right away, before knowing the outcome. An attachment with a
     * findingAttachmentId is deleted on the server when the app is online. On error the row is put
     * back at the same position, the callback gets Error and the server message is shown; on
     * success the local copy is removed. When offline, the attachment is archived through the view
     * model and reported as Success. An attachment without a server id is only deleted locally.
     */
    override fun deleteItem(
        context: Context,
        noteAttachment: NoteAttachment,
        position: Int,
        callback: (result: NoteCompletion) -> Unit
    ) {
        removeAttachmentFromAdapter(position)
        noteAttachment.findingAttachmentId?.let {
            if (NetworkCheck.getInstance(this).isAppOnline()) {
                viewModelNote.deleteAttachment(
                    this,
                    noteAttachment
                ) { result ->
                    if (result is NoteCompletion.Error) {
                        noteAttachmentAdapter.noteAttachmentList.add(position, noteAttachment)
                        noteAttachmentAdapter.notifyItemInserted(position)
                        callback(NoteCompletion.Error(""))
                        this.showOptionDialog(
                            context = this,
                            title = getString(R.string.alert_error_title),
                            message = result.errorMsg,
                            positiveOptString = getString(R.string.alert_ok)
                        ) { _ -> }
                    } else if (result is NoteCompletion.Success) {
                        deleteAttachmentLocally(context, noteAttachment, callback)
                    }
                }
            } else {
                viewModelNote.archiveAttachment(noteAttachment)
                callback(NoteCompletion.Success(""))
            }
        } ?: run {
            deleteAttachmentLocally(context, noteAttachment, callback)
        }
    }

    /**
     * Reports Success before the offline delete runs. For a form-type attachment it also tells the
     * subclass menu that the form is gone.
     */
    private fun deleteAttachmentLocally(
        context: Context,
        noteAttachment: NoteAttachment,
        callback: (result: NoteCompletion) -> Unit
    ) {
        callback(NoteCompletion.Success(""))
        if (noteAttachment.isFormType()) {
            updateMenu(context, false)
        }
        viewModelNote.deleteAttachmentOffline(noteAttachment)
    }

    /**
     * notifyItemRemoved animates just that row instead of redrawing the whole list.
     */
    private fun removeAttachmentFromAdapter(
        position: Int
    ) {
        noteAttachmentAdapter.removeItem(position)
        noteAttachmentAdapter.notifyItemRemoved(position)
    }

    /**
     * By default this only logs; subclasses override it to change their menu.
     */
    open fun updateAttachmentMenu(isAdded: Boolean) {
        Log.e("BAHADUR", "Menu Updated")
    }

    /**
     * Forwards only when the stored context is a NegativeNoteActivity or PositiveNoteActivity. For
     * any other context the call is ignored.
     */
    private fun updateMenu(context: Context, isAdded: Boolean) {
        when (context) {
            is NegativeNoteActivity -> {
                context.updateAttachmentMenu(isAdded)
            }

            is PositiveNoteActivity -> {
                context.updateAttachmentMenu(isAdded)
            }
        }
    }

    /**
     * Opens EditImageActivity with request code 113 and records attachmentFileId for
     * handleEditedImage. When the local path is empty or the file is missing, the editor gets a
     * server URL made by replacing the last path segment of serverFileUrl with fileKey. For
     * example, "a/b/old" with fileKey "K" becomes "a/b/K". A null URL gives "/K". A URL without
     * '/' keeps the whole string, so "abc" gives "abc/K".
     */
    override fun editItem(
        noteAttachment: NoteAttachment,
        position: Int
    ) {
        checkReadWriteAccess { isAllowed ->
            if (isAllowed) {
                val intent = Intent(this, EditImageActivity::class.java)
                val filePathUrl = noteAttachment.filePath
                if (filePathUrl.isNullOrEmpty() || !File(filePathUrl).exists()) {
                    noteAttachmentsInfoID = noteAttachment.attachmentFileId
                    val subUrl1 = noteAttachment.serverFileUrl ?: ""
                    val subUrl = subUrl1.substringBeforeLast('/')
                    val serverUrl = "$subUrl/${noteAttachment.fileKey}"
                    intent.putExtra(
                        resources.getString(
                            R.string.project_name
                        ),
                        viewModelNote.projectName
                        )
                    intent.putExtra(
                        resources.getString(R.string.edit_image),
                        serverUrl)
                    intent.putExtra(
                        getString(R.string.is_image_offline),
                        false
                    )
                } else {
                    noteAttachmentsInfoID = noteAttachment.attachmentFileId
                    intent.putExtra(
                        resources.getString(R.string.project_name),
                        viewModelNote.projectName
                    )
                    intent.putExtra(
                        getString(R.string.edit_image),
                        noteAttachment.filePath
                    )
                    intent.putExtra( getString(R.string.is_image_offline), true)
                }
                startActivityForResult(intent, 113)
            }
        }
    }

    /**
     * Dispatches on attachmentType; a null type does nothing. Media taps clear needToFetchFinding,
     * while form taps reopen the form with the attachment's server id, or 0 if it has none.
     */
    override fun itemClickListener(noteAttachment: NoteAttachment, position: Int) {
        noteAttachment.attachmentType?.let { attachmentType ->
            when {
                attachmentType == AttachmentType.AUDIO.rawValue -> {
                    needToFetchFinding = false
                    navigateToAudio(noteAttachment)
                }

                attachmentType == AttachmentType.VIDEO.rawValue -> {
                    needToFetchFinding = false
                    navigateToVideo(noteAttachment)
                }

                attachmentType == AttachmentType.IMAGE.rawValue -> {
                    needToFetchFinding = false
                    imageEdit(viewModelNote.inspectionServerId, noteAttachment)
                }

                attachmentType == AttachmentType.ACCOUNTABILITY.rawValue -> {
                    startFormAccordingNoteType(noteAttachment.findingAttachmentId ?: 0)
                }

                attachmentType == AttachmentType.RECOGNITION.rawValue -> {
                    startFormAccordingNoteType(noteAttachment.findingAttachmentId ?: 0)
                }

                attachmentType == AttachmentType.FILE.rawValue -> {
                    Log.e("File PATH", noteAttachment.filePath.toString())
                    Log.e(
                        "Path ",
                        " Path  : - ${filesDir.absolutePath}.${noteAttachment.attachmentTitle}"
                    )
                    // A non-empty local path is opened with a viewer through a content URI with
                    // read access. Otherwise the code falls through to the network branch.
                    noteAttachment.filePath?.let { filePath ->
                        if (filePath.isNotEmpty()){
                            //have file locally
                            val pdfURI = File(filePath).getFileUri(this)
                            context.grantUriPermission(
                                "com.dalnerio.bahadur",
                                pdfURI,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            val intent = Intent(Intent.ACTION_VIEW)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .setData(pdfURI)
                            this.context.startActivity(intent)
                            // This returns from itemClickListener itself, since let is inline, so
                            // the network branch below is skipped.
                            return
                        }                        }
                    //Don't have local file
                    if (NetworkCheck.getInstance(this).isNetworkAvailable()) {
                        noteAttachment.serverFileUrl?.let {
                            val uri = Uri.parse(it)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            BahadurConstants.bahStartActivity(this, intent)
                        }
                    }else {
                       this.showOptionDialog(
                           context = this,
                           message = getString(R.string.attachment_image_error_msg),
                           positiveOptString = getString(R.string.alert_ok)
                       ) { }
                   }
                }
                else -> {}
            }
        }
    }

    /**
     * An existing local file opens ImagePreviewActivity in offline mode with its path. Otherwise,
     * if the network is available, the preview gets serverFileUrl unchanged and the offline flag
     * set to false. With no local file and no network, an error dialog is shown. Both preview
     * paths record attachmentFileId in noteAttachmentsInfoID.
     */
    private fun imageEdit(inspectionId: Int?, attachment: NoteAttachment) {
        attachment.filePath?.let { path ->
            if (path.isNotEmpty() && File(path).exists()) {
                noteAttachmentsInfoID = attachment.attachmentFileId
                val intent = Intent(this, ImagePreviewActivity::class.java).apply {
                    putExtra(
                        getString(R.string.finding_attachment_Id_key),
                        attachment.findingAttachmentId
                    )
                    putExtra(
                        getString(R.string.inspection_server_id_key),
                        inspectionId
                    )
                    putExtra(
                        resources.getString(R.string.image_url),
                        attachment.filePath
                    )
                    putExtra(
                        resources.getString(R.string.image_note_id),
                        attachment.attachmentLocalId
                    )
                    putExtra(
                        resources.getString(R.string.project_name),
                        viewModelNote.projectName
                    )
                    putExtra(resources.getString(R.string.is_image_offline), true)
                }
                BahadurConstants.bahStartActivity(this, intent)
                // Returns from imageEdit so the network branch is not reached once a local file
                // was opened.
                return
            }
        }
        if (NetworkCheck.getInstance(this).isNetworkAvailable()) {
            noteAttachmentsInfoID = attachment.attachmentFileId
            val intent = Intent(this, ImagePreviewActivity::class.java).apply {
                putExtra(
                    getString(R.string.finding_attachment_Id_key),
                    attachment.findingAttachmentId)
                putExtra(
                    getString(R.string.inspection_server_id_key), inspectionId
                )
                putExtra(
                    resources.getString(R.string.image_note_id),
                    attachment.attachmentLocalId
                )
                putExtra(
                    resources.getString(R.string.image_url),
                    attachment.serverFileUrl
                )
                putExtra(
                    resources.getString(R.string.is_image_offline),
                    false
                )
                putExtra(
                    resources.getString(R.string.project_name),
                    viewModelNote.projectName
                )
            }
            BahadurConstants.bahStartActivity(this, intent)
        } else {
            this.showOptionDialog(
                context = this,
                message = getString(R.string.attachment_image_error_msg),
                positiveOptString = getString(R.string.alert_ok)
            ) { }
        }
    }

    /**
     * Plays the local file when it exists. Otherwise, if the app is online, the server URL is
     * built by replacing the last path segment of serverFileUrl with fileKey. An empty URL gives
     * "/" followed by fileKey. When offline, an error dialog is shown.
     */
    private fun navigateToVideo(attachment: NoteAttachment) {
        attachment.filePath?.let { path ->
            if (path.isNotEmpty() && File(path).exists()) {
                val moveToVideoPlayer =
                    Intent(this, VideoPlayerActivity::class.java).apply {
                        putExtra(resources.getString(R.string.video_url), path)
                        putExtra(resources.getString(R.string.is_image_offline), true)
                    }
                BahadurConstants.bahStartActivity(this, moveToVideoPlayer)
                return
            }
        }
        if (NetworkCheck.getInstance(this).isAppOnline()) {
            val videoURL = attachment.serverFileUrl ?: ""
            val subUrl = if (videoURL.isNotEmpty()) {
                videoURL.substring(0, videoURL.lastIndexOf('/'))
            } else {
                ""
            }
            val serverUrl = "$subUrl/${attachment.fileKey}"
            val moveToVideoPlayer =
                Intent(this, VideoPlayerActivity::class.java).apply {
                    putExtra(
                        resources.getString(R.string.video_url),
                        serverUrl
                    )
                    putExtra(
                        resources.getString(R.string.is_image_offline),
                        false
                    )
                }
            BahadurConstants.bahStartActivity(this, moveToVideoPlayer)
        } else {
            this.showOptionDialog(
                context = this,
                message = getString(R.string.attachment_image_error_msg),
                positiveOptString = getString(R.string.alert_ok)
            ) { }
        }
    }

    /**
     * Uses the same local-first, then online order as navigateToVideo. The third AudioPlayerDialog
     * argument is true for a local path and false for a server URL, and the URL is rebuilt from
     * serverFileUrl and fileKey the same way.
     */
    private fun navigateToAudio(attachment: NoteAttachment) {

        attachment.filePath?.let { path ->
            if (path.isNotEmpty() && File(path).exists()) {
                AudioPlayerDialog(this, path, true).show()
                return
            }
        }
        if (NetworkCheck.getInstance(this).isAppOnline()) {
            val audioURL = attachment.serverFileUrl ?: ""
            val subUrl = audioURL.substringBeforeLast('/')
            val serverUrl = "$subUrl/${attachment.fileKey}"
            AudioPlayerDialog(this, serverUrl, false).show()
        } else {
            this.showOptionDialog(
                context = this,
                message = getString(R.string.attachment_image_error_msg),
                positiveOptString = getString(R.string.alert_ok)
            ) { }
        }
    }
}
