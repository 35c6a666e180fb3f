/*
 * Exercises a note screen's attachments end to end: camera and video capture, device pickers,
 * audio recording, document picking, viewers, image editing and deletion, each on a positive note.
 * A @Before readies the Robolectric host so the screen's intents resolve and its permission checks
 * pass. Helpers answer the screen's startActivityForResult requests as the host app would. The
 * tests then check the local Realm attachments, the list rows, the uploads the stub server
 * received and the finding it stores. Offline cases switch on offline mode, then let the sync
 * manager's network-change callback send what was kept.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteScreenTest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.audiorecorder.AudioRecorderDialog
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview.ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AttachmentsTest : NoteScreenTest() {
    /** The host: permissions granted, a camera app, MIME types by extension, media it can play (3 s each). */
    @Before
    fun host() {
        // Grants are made on the application shadow, so the screen's runtime permission checks
        // pass without a prompt. The cast fails if the test context is not the Application.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // Registers an activity for both capture actions so the screen's image and video capture
        // intents resolve to an app.
        for (action in listOf(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE))
            shadowOf(context.packageManager).addResolveInfoForIntent(Intent(action), ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.host.camera"; name = "Camera" } })
        // Maps the extensions the tests use: pdf and jpg and mp4 for accepted files, and exe for
        // the refused one.
        shadowOf(MimeTypeMap.getSingleton()).apply {
            addExtensionMimeTypeMapping("pdf", "application/pdf"); addExtensionMimeTypeMapping("jpg", "image/jpeg")
            addExtensionMimeTypeMapping("mp4", "video/mp4"); addExtensionMimeTypeMapping("exe", "application/x-msdownload")
        }
        // Every media source the player opens reports a 3000 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // FileProvider keeps the roots it read first, which a new test's files dir no longer holds
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * A 40 by 30 bitmap compressed as JPEG at quality 90; capture tests compare the stored file
     * with these bytes exactly.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /** A file on the device for a picker to hand back. */
    private fun deviceFile(name: String, bytes: ByteArray = jpeg()): Uri = Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(bytes) })

    /**
     * Each call signs in and syncs again, then opens a new, unsaved note with its description
     * typed.
     */
    private fun newPositiveNote(description: String): PositiveNoteActivity {
        signedInAndSynced()
        val note = open(PositiveNoteActivity::class.java, R.string.main_contractor to 502, R.string.inspection_project_id to 11, R.string.category_id to 12,
            R.string.question_id to 122, R.string.note_list_type to FindingType.POSITIVE.type, R.string.inspection_id to localId(1001), R.string.is_new to true)
        type(note, R.id.inspectionDescription, description)
        return note
    }

    /**
     * Opens the attachment menu, then taps one of its buttons; settling between the taps lets the
     * menu's buttons appear first.
     */
    private fun menu(note: Activity, button: Int) {
        click(note, R.id.tvAddAttachment)
        settle()
        click(note, button)
        settle()
    }

    /** Answers the screen's last request as the host app would, with [data]. */
    private fun reply(note: Activity, data: Intent? = null): Intent {
        // nextStartedActivityForResult takes the oldest recorded request off the queue, so each
        // reply answers exactly one request.
        val request = shadowOf(note).nextStartedActivityForResult.intent
        // RESULT_OK with data goes through the screen's onActivityResult for the request's own
        // code.
        shadowOf(note).receiveResult(request, Activity.RESULT_OK, data)
        settle()
        return request
    }

    /** The camera app writes its capture where the screen asked. */
    private fun capture(note: Activity, bytes: ByteArray) {
        // Consumes the pending capture request, like reply.
        val request = shadowOf(note).nextStartedActivityForResult.intent
        // Writes the bytes to the EXTRA_OUTPUT uri the screen supplied, as a camera app would; the
        // result carries no data, so the screen must read that file itself.
        context.contentResolver.openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(bytes) }
        shadowOf(note).receiveResult(request, Activity.RESULT_OK, null)
        settle()
    }

    /**
     * Rows are read from laid-out children, after a settle so adapter changes are drawn.
     * childCount counts views on screen, not adapter items.
     */
    private fun titles(note: Activity): List<String> {
        val list = note.findViewById<RecyclerView>(R.id.rvAttachments)
        settle()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.attachmentTitle).text.toString() }
    }

    /**
     * The exact path selects uploads made when the note is saved; background-sync uploads use a
     * path ending in /attachments/upload and are matched separately.
     */
    private fun uploads() = server.received.filter { it.path == "inspection/findings/attachments/uploads" }

    /**
     * The !! requires the finding to exist locally already, for example after the attachment menu
     * or Done has stored it.
     */
    private fun localAttachments(description: String): List<NoteAttachment> = localFinding { it.description == description }!!.noteAttachments

    @Test
    fun aCameraPhotoIsAttachedAndUploadedWhenTheNoteIsSaved() {
        val note = newPositiveNote("Stairs lit")
        val photo = jpeg()
        menu(note, R.id.cameraFloatingButton)
        capture(note, photo)
        // single() asserts that exactly one attachment was stored for the note.
        val attached = localAttachments("Stairs lit").single()
        assertEquals(listOf(attached.attachmentTitle), titles(note))
        // The stored file holds exactly the captured bytes.
        assertTrue(File(attached.filePath!!).readBytes().contentEquals(photo))

        // The upload happens only when the note is saved, not when the photo is taken.
        pressDone(note)
        assertTrue(note.isFinishing)
        val upload = uploads().single()
        assertEquals("image", upload.query["type"])
        // The upload body names the file by its attachment title, and its size equals the photo's
        // byte length.
        assertEquals(listOf(attached.attachmentTitle, photo.size), listOf("fileName", "size").map { (upload.body as Map<*, *>)[it] })
        @Suppress("UNCHECKED_CAST")
        val stored = serverFinding(localFinding { it.description == "Stairs lit" }!!.inspectionFindingId!!)["attachments"] as List<Map<String, Any?>>
        // The server's finding then lists the one image under the same file name.
        assertEquals(listOf("image" to attached.attachmentTitle), stored.map { it["type"] to it["fileName"] })
    }

    @Test
    fun videosAreRecordedAndPickedAndPhotosPickedUpToTheLimit() {
        val note = newPositiveNote("Crane lift filmed")
        menu(note, R.id.recordVideoFloatingButton)
        // The recorded video is 4 bytes.
        capture(note, byteArrayOf(1, 2, 3, 4))
        menu(note, R.id.videoFromDeviceFloatingButton)
        val videoPick = reply(note, Intent().apply {
            // Two videos are picked through ClipData, of 2 bytes and 1 byte.
            clipData = ClipData.newRawUri("", deviceFile("a.mp4", byteArrayOf(5, 6))).apply { addItem(ClipData.Item(deviceFile("b.mp4", byteArrayOf(7)))) } })
        assertEquals(Intent.ACTION_GET_CONTENT, videoPick.action)
        menu(note, R.id.photoFromDeviceFloatingButton)
        val photos = (1..10).map { deviceFile("p$it.jpg") }
        // Ten photos are offered in one pick.
        reply(note, Intent().apply { clipData = ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } } })

        val kept = localAttachments("Crane lift filmed")
        // 1 recorded plus 2 picked gives 3 videos. Of the 10 photos only 9 are kept, because this
        // note held no images before. groupBy keeps first-seen order, so the videos come first.
        assertEquals(listOf("video" to 3, "image" to 9), kept.groupBy { it.attachmentType }.map { it.key to it.value.size })
        // The file lengths 4, 2 and 1 show the videos are kept in the order they were added.
        assertEquals(listOf(4L, 2L, 1L), kept.filter { it.attachmentType == "video" }.map { File(it.filePath!!).length() })
        // All 12 rows are counted from the adapter, since not every row need be laid out as a
        // child.
        assertEquals(12, note.findViewById<RecyclerView>(R.id.rvAttachments).adapter!!.itemCount)

        val list = note.findViewById<RecyclerView>(R.id.rvAttachments)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.attachmentTitle).text.endsWith(".mp4") }.performClick()
        // Starts the player activity the tap requested, so its view can be read.
        val player = AppHost.start(shadowOf(note).nextStartedActivity)
        val shown = shadowOf(player.findViewById<android.widget.VideoView>(R.id.video)).videoURIString
        // The video is handed over as a content uri under the app's FileProvider authority, not as
        // a file path.
        assertTrue(shown, shown.startsWith("content://com.dalnerio.bahadur.fileprovider/") && shown.endsWith(".mp4"))
    }

    @Test
    fun anAudioNoteIsRecordedPlayedBackAndAttached() {
        val note = newPositiveNote("Toolbox talk recorded")
        menu(note, R.id.recordAudioFloatingButton)
        val recorder = ShadowDialog.getLatestDialog() as AudioRecorderDialog
        // The first tap starts recording and a second tap stops it.
        recorder.findViewById<android.view.View>(R.id.imgRecordController).performClick()
        recorder.file.writeBytes(byteArrayOf(9, 9, 9)) // the microphone's recording
        recorder.findViewById<android.view.View>(R.id.imgRecordController).performClick()
        recorder.findViewById<android.view.View>(R.id.audioPlayPause).performClick()
        // Pressing play swaps the button's drawable to the pause icon.
        assertEquals(R.drawable.audio_pause, shadowOf(recorder.findViewById<android.widget.ImageView>(R.id.audioPlayPause).drawable).createdFromResId)
        // The upload text attaches the recording to the note.
        recorder.findViewById<android.view.View>(R.id.txtAudioUpload).performClick()
        settle()
        val audio = localAttachments("Toolbox talk recorded").single()
        // The attachment is typed audio and titled with the recorder file's name.
        assertEquals(listOf("audio", recorder.file.name), listOf(audio.attachmentType, audio.attachmentTitle))
        assertEquals(listOf(recorder.file.name), titles(note))

        // Tapping the audio row opens a player dialog rather than an activity.
        note.findViewById<RecyclerView>(R.id.rvAttachments).getChildAt(0).performClick()
        settle()
        val player = ShadowDialog.getLatestDialog()
        player.findViewById<android.view.View>(R.id.play).performClick()
        assertEquals(R.drawable.ic_pause, shadowOf(player.findViewById<android.widget.ImageView>(R.id.play).drawable).createdFromResId)
    }

    @Test
    fun anAllowedDocumentIsAttachedAndOtherFilesAreRefused() {
        val note = newPositiveNote("Permit attached")
        menu(note, R.id.otherFloatingButton)
        // The picked file has a .pdf name, so the MIME mapping from the host setup applies.
        val pick = reply(note, Intent().setData(deviceFile("permit.pdf", "%PDF-1.4".toByteArray())))
        // The picker request uses ACTION_GET_CONTENT and lists application/pdf first among its
        // allowed types.
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "application/pdf"), listOf(pick.action, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.first()))
        assertEquals(listOf("permit.pdf"), titles(note))
        // Documents are stored with the attachment type "other".
        assertEquals("other", localAttachments("Permit attached").single().attachmentType)

        menu(note, R.id.otherFloatingButton)
        // The exe maps to a type the screen refuses.
        reply(note, Intent().setData(deviceFile("tool.exe", byteArrayOf(0))))
        assertEquals(context.getString(R.string.unsupported_file), dialogMessage())
        // The refused file shows the unsupported-file message and adds no row.
        assertEquals(listOf("permit.pdf"), titles(note))
    }

    /** A positive note saved with a camera photo, opened again from its list; the photo as kept locally. */
    private fun savedNoteWithPhoto(description: String): Pair<PositiveNoteActivity, NoteAttachment> {
        // Each call builds a separate note and saves it with Done, which closes that first screen.
        val note = newPositiveNote(description)
        menu(note, R.id.cameraFloatingButton)
        capture(note, jpeg())
        pressDone(note)
        val finding = localFinding { it.description == description }!!
        // Reopened through reopen(), which passes is_new false so the screen loads the saved
        // finding and its single photo.
        return reopen(finding.localInspectionFindingId) to finding.noteAttachments.single()
    }

    /** Opens the saved positive note [localFindingId] from its list. */
    private fun reopen(localFindingId: String?) = open(PositiveNoteActivity::class.java, R.string.main_contractor to 502, R.string.category_id to 12,
        R.string.question_id to 122, R.string.note_list_type to FindingType.POSITIVE.type, R.string.inspection_id to localId(1001),
        R.string.inspection_finding_id to localFindingId, R.string.is_new to false)

    /** Taps the first attachment's row, or its button [id]. */
    private fun item(note: Activity, id: Int = 0) = note.findViewById<RecyclerView>(R.id.rvAttachments).getChildAt(0).let { if (id == 0) it else it.findViewById(id) }.performClick()

    @Test
    fun attachmentsOpenInTheirViewersAndAServerImageThroughItsUrlEndpoint() {
        val (note, photo) = savedNoteWithPhoto("Hoist checked")
        // Tapping the row of a photo that is still on the device opens ImagePreviewActivity.
        item(note)
        val preview = shadowOf(note).nextStartedActivity
        // The preview gets the local file path and the offline-image flag set to true.
        assertEquals(listOf(ImagePreviewActivity::class.java.name, photo.filePath, true), listOf(preview.component!!.className,
            preview.getStringExtra(context.getString(R.string.image_url)), preview.getBooleanExtra(context.getString(R.string.is_image_offline), false)))

        // the local copy gone and its stored link expired: the preview gets a new link from the server
        File(photo.filePath!!).delete()
        // Deletes the local copy and, in a transaction, points serverFileUrl at an expired file
        // name under the same prefix.
        io.realm.Realm.getDefaultInstance().use { r -> r.executeTransaction {
            r.where(NoteAttachment::class.java).equalTo("attachmentLocalId", photo.attachmentLocalId).findFirst()!!.serverFileUrl = photo.serverFileUrl!!.substringBeforeLast('/') + "/expired.jpg" } }
        item(note)
        // Starts the preview so its load can run.
        AppHost.start(shadowOf(note).nextStartedActivity)
        // Waits until the file itself has been fetched by its key.
        pump { server.received.any { it.path == "files/" + photo.fileKey } }
        // The first /urls request carries inspection 1001 and the attachment's server id; it comes
        // before the file fetch.
        assertEquals("inspection/1001/findings/attachments/${photo.findingAttachmentId}/urls", server.received.first { it.path.endsWith("/urls") }.path)
        assertTrue(server.received.any { it.path == "files/" + photo.fileKey })
    }

    /** Draws a line on the first attachment's image in the editor and hands the edited copy back to [note]; returns its path. */
    private fun editImage(note: Activity): String {
        // Taps the row's edit button, which requests the editor for a result.
        item(note, R.id.editAttachment)
        val request = shadowOf(note).nextStartedActivityForResult.intent
        // The editor is started from the very intent the note sent.
        val editor = AppHost.start(request)
        val image = editor.findViewById<android.widget.ImageView>(R.id.editImageView)
        // The image loads after the editor starts, so touches wait until a drawable is set.
        pump { image.drawable != null }
        // MotionEvent.obtain takes the down time, event time, action, x, y and meta state; y stays
        // at 10.
        fun touch(action: Int, x: Float) = image.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, 10f, 0))
        // A horizontal stroke from x 5 to x 60 gives the editor a change to save.
        touch(android.view.MotionEvent.ACTION_DOWN, 5f); touch(android.view.MotionEvent.ACTION_MOVE, 60f); touch(android.view.MotionEvent.ACTION_UP, 60f)
        click(editor, R.id.editImageSave)
        val edited = shadowOf(editor).resultIntent.getStringExtra(context.getString(R.string.edit_image))!!
        // Delivers the editor's own result code and intent to the note, as if the editor had
        // returned.
        shadowOf(note).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        settle()
        return edited
    }

    @Test
    fun anEditedImageKeepsItsCopyAndReplacesTheServersFileOnSave() {
        val (note, photo) = savedNoteWithPhoto("Barrier marked")
        val edited = editImage(note)
        // Editing writes a new file instead of overwriting the original photo.
        assertTrue(File(edited).exists() && edited != photo.filePath)
        // The local attachment now points at the edited copy.
        assertEquals(edited, localAttachments("Barrier marked").single().filePath)

        pressDone(note)
        val upload = uploads().last()
        // The upload carries the attachment's existing fileId, so the server replaces that file;
        // its size is the edited copy's length.
        assertEquals(listOf("image", photo.attachmentFileId.toString(), File(edited).length().toInt()),
            listOf(upload.query["type"], upload.query["fileId"], (upload.body as Map<*, *>)["size"]))

        // edited offline: once online the background sync uploads the edited copy
        com.dalnerio.bahadur.constant.BahadurConstants.setOfflineMode(context, true)
        // The note is reopened while offline, so the second edit cannot be uploaded yet.
        val offline = reopen(localFinding { it.description == "Barrier marked" }!!.localInspectionFindingId)
        val offlineEdit = editImage(offline)
        pressDone(offline)
        com.dalnerio.bahadur.constant.BahadurConstants.setOfflineMode(context, false)
        // Reporting the network as back starts the background sync.
        com.dalnerio.bahadur.sync.SyncManager.sharedInstance.onNetworkConnectionChanged(true, context)
        // The sync is done once the attachment is no longer marked edited and is marked synced;
        // pump returns false if that takes more than 10 s.
        assertTrue(pump { localAttachments("Barrier marked").single().let { !it.isEdited && it.isSynced } })
        // Exactly one background upload was made, and it carries the offline edit's size.
        assertEquals(File(offlineEdit).length().toInt(), (server.received.single { it.path.endsWith("/attachments/upload") }.body as Map<*, *>)["size"])
    }

    @Test
    fun aDeletedAttachmentLeavesTheServerAndTheDeviceAndOfflineItIsArchived() {
        val (note, photo) = savedNoteWithPhoto("Ladder tagged")
        // Taps the delete button on the photo's row.
        item(note, R.id.deleteAttachment)
        // Waits for the DELETE, then settles so the list can refresh.
        pump { server.received.any { it.method == "DELETE" } }
        settle()
        // The DELETE path carries inspection 1001 and the attachment's server id.
        assertEquals("inspection/1001/findings/attachments/${photo.findingAttachmentId}", server.received.last { it.method == "DELETE" }.path)
        assertEquals(listOf<String>(), titles(note))
        // A successful delete also removes the local file and the local record.
        assertTrue(!File(photo.filePath!!).exists() && localAttachments("Ladder tagged").isEmpty())
        // The server's finding keeps an empty attachment list.
        assertEquals(listOf<Any?>(), serverFinding(localFinding { it.description == "Ladder tagged" }!!.inspectionFindingId!!)["attachments"])

        // deleting one the server no longer has: its answer is shown and the attachment comes back
        val (again, gone) = savedNoteWithPhoto("Ladder tagged twice")
        menu(again, R.id.otherFloatingButton)
        // A second row, a pdf, is added so the list holds two attachments.
        reply(again, Intent().setData(deviceFile("permit.pdf", "%PDF".toByteArray())))
        // Empties the server's list for this finding directly, so the coming delete finds nothing
        // to remove.
        server.edit { serverFinding(localFinding { it.description == "Ladder tagged twice" }!!.inspectionFindingId!!).let { (it["attachments"] as MutableList<*>).clear() } }
        item(again, R.id.deleteAttachment)
        // Waits for the DELETE and the dialog showing the server's answer.
        pump { server.received.last().method == "DELETE" && org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Attachment ${gone.findingAttachmentId} not found", dialogMessage())
        // After the failure both rows are still listed, the photo first.
        assertEquals(listOf(gone.attachmentTitle, "permit.pdf"), titles(again))

        val (offline, other) = savedNoteWithPhoto("Ladder tagged again")
        // Offline mode is set only after the note is saved, so the photo was uploaded first.
        com.dalnerio.bahadur.constant.BahadurConstants.setOfflineMode(context, true)
        item(offline, R.id.deleteAttachment)
        settle()
        assertEquals(listOf<String>(), titles(offline))
        val archived = localAttachments("Ladder tagged again").single()
        // Offline the row disappears and the local file is deleted, but the record is kept as
        // archived and unsynced.
        assertTrue(archived.isArchived && !archived.isSynced && !File(other.filePath!!).exists())
    }

    @Test
    fun aPhotoTakenOfflineIsUploadedByTheBackgroundSyncOnceOnline() {
        val note = newPositiveNote("Fence repaired")
        // Going offline before the capture keeps the photo from being uploaded on save.
        com.dalnerio.bahadur.constant.BahadurConstants.setOfflineMode(context, true)
        menu(note, R.id.cameraFloatingButton)
        val photo = jpeg()
        capture(note, photo)
        pressDone(note)
        // The note closes on Done with no upload made.
        assertTrue(note.isFinishing && uploads().isEmpty())

        com.dalnerio.bahadur.constant.BahadurConstants.setOfflineMode(context, false)
        com.dalnerio.bahadur.sync.SyncManager.sharedInstance.onNetworkConnectionChanged(true, context)
        // Waits for the sync upload and for the server's file id to be written back to the local
        // attachment.
        pump { server.received.any { it.path.endsWith("/attachments/upload") } && localAttachments("Fence repaired").single().attachmentFileId != null }
        val id = localFinding { it.description == "Fence repaired" }!!.inspectionFindingId!!
        val sent = server.received.single { it.path.endsWith("/attachments/upload") }
        // The sync posts to the finding's attachments/upload path with the server finding id, the
        // image type and the photo's byte length.
        assertEquals(listOf("inspection/findings/$id/attachments/upload", "image", photo.size), listOf(sent.path, sent.query["type"], (sent.body as Map<*, *>)["size"]))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("image"), (serverFinding(id)["attachments"] as List<Map<String, Any?>>).map { it["type"] })
    }

    @Test
    fun leavingWithoutSavingDropsOnlyTheAttachmentsAddedSinceOpening() {
        val (note, photo) = savedNoteWithPhoto("Scaffold tagged")
        menu(note, R.id.otherFloatingButton)
        // A pdf is added after reopening, so it is the only attachment that is new since the
        // screen opened.
        reply(note, Intent().setData(deviceFile("tag.pdf", "%PDF".toByteArray())))
        val added = localAttachments("Scaffold tagged").single { it.attachmentType == "other" }
        // The description is also changed, to show that the unsaved edit is dropped too.
        type(note, R.id.inspectionDescription, "Scaffold tagged and netted")
        note.onBackPressed()
        settle()
        assertEquals("Do you want to save this finding before leaving?", dialogMessage())
        // Discarding keeps the saved state as it was.
        answer(false)
        assertTrue(note.isFinishing)
        // Only the photo saved earlier remains on the finding.
        assertEquals(listOf(photo.attachmentLocalId), localAttachments("Scaffold tagged").map { it.attachmentLocalId })
        // The pdf added since opening loses its file, while the saved photo's file stays.
        assertTrue(!File(added.filePath!!).exists() && File(photo.filePath!!).exists())
        // The changed description was never stored.
        assertEquals(null, localFinding { it.description == "Scaffold tagged and netted" })
    }
}
