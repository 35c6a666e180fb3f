/*
 * For @NullToEmptyString strings, a JSON null is read as the IMAGE attachment type's raw value.
 * Non-null strings pass through unchanged, and writing returns the value as given.
 */
package com.dalnerio.bahadur.networking

import com.dalnerio.bahadur.models.NoteAttachment
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NullToEmptyStringAdapter {
    @FromJson
    @NullToEmptyString
    fun fromJson(data: String?) = data ?: NoteAttachment.Companion.AttachmentType.IMAGE.rawValue

    @ToJson
    fun toJson(@NullToEmptyString value: String?) = value
}
