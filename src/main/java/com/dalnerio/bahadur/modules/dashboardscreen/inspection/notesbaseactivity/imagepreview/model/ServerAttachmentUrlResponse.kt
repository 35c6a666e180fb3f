/*
 * Attachment-URL reply: the BasicServerResponse fields plus a nullable data object holding the
 * URL.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

data class ServerAttachmentUrlResponse(
    @Json(name = "data")
    val data: AttachmentUrl?
) : BasicServerResponse()
