/*
 * Bridges local files and content URIs: one builds a FileProvider URI for a file, the other copies
 * a URI's content into a file.
 */
package com.dalnerio.bahadur.common.extension

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.dalnerio.bahadur.R
import java.io.File
import java.io.FileOutputStream

fun File.getFileUri(context: Context): Uri =
    FileProvider.getUriForFile(
        context,
        "com.dalnerio.bahadur" +
                context.getString(R.string.file_provider),
        this
    )

fun File.copyFromUri(context: Context, uri: Uri) {
    // If the resolver returns no stream, nothing is written and the file is left untouched.
    context.contentResolver.openInputStream(uri)?.let { inputStream ->
        val outputStream = FileOutputStream(this)

        val buffer = ByteArray(1024)
        while (true) {
            val byteCount = inputStream.read(buffer)
            // read returns -1 at end of stream, ending the 1 KB copy loop.
            if (byteCount <= 0)
                break
            outputStream.write(buffer, 0, byteCount)
        }
        inputStream.close()
        outputStream.close()
    }
}
