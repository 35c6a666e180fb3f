/*
 * A Matisse picker filter for the types it constrains: it reads the image's pixel size by decoding
 * only the bounds from the content stream, reads the byte size from the provider's size column,
 * and passes the item only if both meet the limits.
 */
package com.dalnerio.bahadur.modules.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter

/** Keeps a picked GIF only when it is at least minWidth x minHeight and at most maxSize bytes. */
class GifSizeFilter(private val minWidth: Int, private val minHeight: Int, private val maxSize: Int) : Filter() {

    override fun constraintTypes(): Set<MimeType> = setOf(MimeType.GIF)

    override fun filter(context: Context, uri: Uri): Boolean {
        // Items outside the constraint types pass unchecked.
        if (!needFiltering(context, uri)) return true
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        val size = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            // A missing cursor or an empty row counts as 0 bytes, which passes any non-negative
            // maxSize.
            if (it.moveToFirst()) it.getLong(0) else 0L
        } ?: 0L
        return options.outWidth >= minWidth && options.outHeight >= minHeight && size <= maxSize
    }
}
