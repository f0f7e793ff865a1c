/*
 * Declares a list presenter over MedicationRecordListView that also accepts a result from the file
 * picker.
 */
package com.dranonor.android.module.medicationrecord.list

import com.dranonor.android.module.common.list.ListPresenter

import app.filepicker.FileResult

interface MedicationRecordListFileView : ListPresenter<MedicationRecordListView> {
    fun onFileResult (fileResult: FileResult)
}
