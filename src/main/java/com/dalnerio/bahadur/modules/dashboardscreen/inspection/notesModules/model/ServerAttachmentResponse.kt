/*
 * Server reply extending BasicServerResponse, carrying its attachment payload under the JSON key
 * data as a NoteAttachmentResponse.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

data class ServerAttachmentResponse(
    @Json(name = "data") val data: NoteAttachmentResponse? = null,
) : BasicServerResponse()
