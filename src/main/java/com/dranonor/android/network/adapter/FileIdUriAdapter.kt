/*
 * Turns a JSON file id into a secured FileRouter file Uri, and writes back the id that fileIdOf
 * extracts.
 */
package com.dranonor.android.network.adapter

import android.net.Uri
import com.dranonor.android.module.common.file.FileRouter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FileIdUriAdapter {
    @FileIdUri @FromJson
    internal fun parse(imageId: Any): Uri {
        // Moshi reads JSON numbers as doubles, so 42.0 becomes "42" rather than "42.0".
        val fileId = if(imageId is Number) imageId.toInt().toString() else imageId.toString()
        return Uri.parse(
            FileRouter.FileUrls.securedFileUrl(FileRouter.Type.FILE_ID, fileId).url
        )
    }

    @ToJson
    internal fun serialize(@FileIdUri imageUrl: Uri): String? {
        return FileRouter.fileIdOf(imageUrl)
    }
}
