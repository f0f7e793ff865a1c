/*
 * Presenter contract for the file viewer, adding a retry of the file export.
 */
package com.dranonor.android.module.common.file

import callbacks.Dismissible
import callbacks.Toggleable
import app.ui.detail.ContentPresenter

interface FileViewerPresenter : ContentPresenter<FileViewerView>, Toggleable, Dismissible {
    fun retryExport()
}
