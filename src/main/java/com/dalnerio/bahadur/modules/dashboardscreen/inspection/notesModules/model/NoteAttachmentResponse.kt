/*
 * Moshi model wrapping one nullable NoteAttachment, read from the JSON key attachment.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model

import com.dalnerio.bahadur.models.NoteAttachment
import com.squareup.moshi.Json

data class NoteAttachmentResponse(
    @Json(name = "attachment") val attachment: NoteAttachment? = null,
)
