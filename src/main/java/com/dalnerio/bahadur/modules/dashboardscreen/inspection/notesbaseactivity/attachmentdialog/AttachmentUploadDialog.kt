/*
 * Shows a dialog with a progress bar for a list of note attachments. It turns each attachment's
 * file path into a file Uri and passes it to uploadFile, or reports through
 * AttachmentUploderInterface when the list is empty. onCreate sets the layout and binds the views
 * in initView, and only then calls startUploading, which reads those views.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.attachmentdialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.NoteAttachment
import java.io.File

class AttachmentUploadDialog(private var mContext: Context, private var noteAttachmentList: MutableList<NoteAttachment>, private val uploaderInterface: AttachmentUploderInterface) : Dialog(mContext) {

    private var uploadFiles: MutableList<NoteAttachment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.attachment_upload_layout)
        initView()
        startUploading()
    }

    private var currentUplodIndex = 0

    private fun startUploading(){

        if (noteAttachmentList.isNotEmpty()){

            // Progress is counted in attachments; for example, three attachments give a maximum of
            // 3 and text formatted with 0 and 3.
            uploadProgressBar.max = noteAttachmentList.count()

            val progressMessage = mContext.resources.getString(R.string.progressBarText)
            textViewProgress.text = String.format(progressMessage, currentUplodIndex, noteAttachmentList.count())

            for (model in noteAttachmentList){

                val fileUri = Uri.fromFile(File(model.filePath))
                uploadFile(fileUri)
            }

        }else{

            // With an empty list the callback fires straight from onCreate.
            dialogDismiss()
        }
    }

    private fun dialogDismiss() {
        // Only hands uploadFiles to the callback; no dismiss() call is made here.
        uploaderInterface.uploadInfo(uploadFiles)
    }

    private lateinit var uploadProgressBar: ProgressBar
    private lateinit var textViewProgress: TextView
    fun initView() {
        uploadProgressBar = findViewById(R.id.uploadProgressBar)
        textViewProgress = findViewById(R.id.textViewProgress)
    }

    private fun uploadFile(fileUri: Uri) {}
}
