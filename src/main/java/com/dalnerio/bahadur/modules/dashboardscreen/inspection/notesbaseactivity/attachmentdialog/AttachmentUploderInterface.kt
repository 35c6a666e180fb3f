/*
 * Callback through which AttachmentUploadDialog hands back its list of NoteAttachment items.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.attachmentdialog

import com.dalnerio.bahadur.models.NoteAttachment

interface AttachmentUploderInterface {

    fun uploadInfo(uploadFileIDS: MutableList<NoteAttachment>)
}
