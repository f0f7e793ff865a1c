/*
 * Reads the content behind a Uri fully into memory as a FileResult holding a file name, the bytes
 * and the resolver's MIME type. If the resolver returns no display name, a generated temporary
 * name is used. It returns null when the stream cannot be opened, and it logs and returns null on
 * any exception.
 */
package app.common

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.filepicker.FileResult
import app.util2.TempFileNamer
import com.dranonor.android.core.utils.exception.Anomaly
import com.google.common.io.ByteStreams

fun Uri.getFile(context: Context): FileResult? {
    val mimeType = context.contentResolver.getType(this)
    val cursor = context.contentResolver.query(this, null, null, null, null)
    return try {
        var filename: String? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // A missing DISPLAY_NAME column gives index -1, so column 0 is read instead.
                filename = cursor.getString(if (nameIndex < 0) 0 else nameIndex)
            }
            cursor.close()
        }
        val filenameString = filename ?: TempFileNamer.createTempName(context)
        // openInputStream may return null; the safe call then makes the whole result null.
        context.contentResolver.openInputStream(this)?.use {
            val fileBytes = ByteStreams.toByteArray(it)
            FileResult.newBuilder()
                .filename(filenameString)
                .file(fileBytes)
                .mimeType(mimeType)
                .build()
        }
    } catch (e: Exception) {
        Anomaly.FILE_PICKER_ANOMALY.log("Unable to retrieve picked file (getFile): ${e.message}")
        null
    }
}
