/*
 * Holds the attachment URL field parsed from server JSON.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview.model

import com.squareup.moshi.Json

data class AttachmentUrl(
    @Json(name = "attachmentUrl")
    val attachmentUrl: String?
)
