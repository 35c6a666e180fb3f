/*
 * Shows one attachment image full-screen and lets the user open it in EditImageActivity. Intent
 * extras are read lazily, onCreate wires the buttons, and init loads the image with Glide, from a
 * local file when offline or from a string model otherwise. A failed remote load asks the view
 * model for the attachment URL and loads the returned data instead. An OK result for request 113
 * writes the edited path to the matching NoteAttachment in Realm and then shows it through init.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.Results
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview.viewmodel.ImageViewModel
import com.dalnerio.bahadur.modules.utils.imageeditor.EditImageActivity
import io.realm.Realm
import java.io.File

class ImagePreviewActivity : ParentActivity() {

    /**
     * Both ids fall back to -1 when the extra is absent and are used only as constructor arguments
     * for the view model.
     */
    private val inspectionID: Int by lazy { intent.getIntExtra(getString(R.string.inspection_server_id_key), -1) }
    private val findingAttachmentId: Int by lazy { intent.getIntExtra(getString(R.string.finding_attachment_Id_key), -1) }
    /**
     * The !! makes the first read throw if the extra is missing; imageUrl is read in onCreate, so
     * a missing image_url fails at startup, while projectName and noteAttachmentId fail only when
     * edit or save reaches them.
     */
    private val imageUrl: String by lazy { intent.getStringExtra(getString(R.string.image_url))!! }
    private val isImageOffline: Boolean by lazy { intent.getBooleanExtra(getString(R.string.is_image_offline), false) }
    private val projectName: String by lazy { intent.getStringExtra(getString(R.string.project_name))!! }
    private val noteAttachmentId: String by lazy { intent.getStringExtra(getString(R.string.image_note_id))!! }

    /**
     * The factory builds the view model with the two ids, and ViewModelProvider calls it only when
     * this activity has no stored instance yet.
     */
    private val viewModel: ImageViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ImageViewModel(inspectionID, findingAttachmentId) as T
            }
        }).get(ImageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        buttonListeners()
        init(imageUrl)
    }

    private fun buttonListeners() {
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.edit).setOnClickListener {
            // The editor opens only with access granted and a non-empty imageUrl, otherwise the
            // tap does nothing; it always receives imageUrl from the intent, not a path shown
            // after an earlier edit.
            checkReadWriteAccess { hasAccess ->
                if (hasAccess && !TextUtils.isEmpty(imageUrl)) {
                    val intent = Intent(this, EditImageActivity::class.java).apply {
                        putExtra(getString(R.string.edit_image), imageUrl)
                        putExtra(getString(R.string.is_image_offline), isImageOffline)
                        putExtra(resources.getString(R.string.project_name), projectName)
                    }
                    // 113 is the request code that onActivityResult checks for.
                    startActivityForResult(intent, 113)
                }
            }
        }
    }

    /**
     * imagePath is imageUrl on first load and the edited path after an edit, while isImageOffline
     * still comes from the intent and picks the branch in both cases.
     */
    fun init(imagePath: String) {
        if (isImageOffline) {

            Log.e("TAG", "isImageOffline:- $isImageOffline Image URL = $imageUrl")
            // With disk and memory caching off, each load decodes the source again, so a changed
            // file at a reused path shows its new contents.
            Glide.with(this)
                .load(File(imagePath))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                )
                .into(findViewById<ImageView>(R.id.image))
        } else {
            Log.e("TAG", "isImageOffline:- $isImageOffline Image URL = " + imageUrl)
            Glide.with(this)
                .load(imagePath)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                )
                .listener(object : RequestListener<Drawable> {
                    // Only the remote branch has a listener, so only a remote failure triggers the
                    // refetch; returning false lets Glide still show the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("TAG", "onLoadFailed ")
                        fetchNewAttachmentUrl()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("TAG", "onResourceReady ")
                        return false
                    }
                })
                .into(findViewById<ImageView>(R.id.image))
        }
    }

    private fun fetchNewAttachmentUrl() {
        // The retry load in the success branch has no listener, so a second failure shows the
        // placeholder and does not trigger another fetch; an error result shows a dialog whose
        // button does nothing more.
        viewModel.fetchAttachmentURLAPI(this) { result ->
            when (result) {
                is Results.Error -> {
                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        result.errorMsg,
                        getString(R.string.alert_ok)) {
                    }
                }
                is Results.Success -> {
                    Glide.with(this)
                        .load(result.data)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                        )
                        .into(findViewById<ImageView>(R.id.image))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled edits and any other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 113) {
            handleEditedImage(data)
        }
    }

    private fun handleEditedImage(data: Intent?) {
        // A null result intent is skipped, but a result without the edit_image extra throws on the
        // !!.
        data?.let {
            val editedPath = it.getStringExtra(getString(R.string.edit_image))!!
            // The path is stored before it is displayed, so the record is updated even if the
            // image then fails to load.
            saveImageEditedPath(noteAttachmentId, editedPath)
            init(editedPath)
        }
    }

    private fun saveImageEditedPath(noteAttachmentLocalId: String, path: String) {
        // use closes the Realm instance afterwards, and executeTransaction commits the block or
        // cancels it if it throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val noteImage = it.where(NoteAttachment::class.java)
                    .equalTo("attachmentLocalId", noteAttachmentLocalId)
                    .findFirst()
                // If no attachment has this local id, nothing is stored, yet handleEditedImage
                // still displays the edited image.
                noteImage?.apply {
                    filePath = path
                    isEdited = true
                    isSynced = false
                }
            }
        }
    }
}
