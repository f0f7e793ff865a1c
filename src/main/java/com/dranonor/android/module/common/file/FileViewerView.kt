/*
 * View contract for the file viewer, with callbacks to open or share a written file.
 */
package com.dranonor.android.module.common.file

import android.util.Pair
import app.errors.MimeType
import app.ui.contract.AnalyticsScreenTracked
import java.io.File

interface FileViewerView : AnalyticsScreenTracked<Pair<MimeType, ByteArray>> {
    fun openFile(file: File, mimeType: MimeType)
    fun shareFile(file: File, mimeType: MimeType)
}
