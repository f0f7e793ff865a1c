/*
 * Defines the presenter contract for the document list: the fragment calls openDocument when a row
 * is tapped and handleFileResult when a picker returns a file.
 */
package com.dranonor.android.module.documents

import android.content.Context
import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.documents.DocumentNote
import callbacks.ItemConsumer
import app.filepicker.FileResult

interface DocumentPresenter : ListPresenter<DocumentView>,
    ItemConsumer<DocumentNote> {
    fun openDocument(context: Context, item: DocumentNote)

    fun handleFileResult(fileResult: FileResult)
}
