/*
 * Declares what the fill-request fragment calls on its presenter: pharmacy, date and photo
 * results, the store picker, survey help, submission, and the unsaved-changes check used for
 * cancel analytics.
 */
package com.dranonor.android.module.medicationrecord.fill

import app.filepicker.FileResult
import app.ui.detail.ContentPresenter
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import java.util.Date

interface RequestFillPresenter : ContentPresenter<RequestFillView> {

    fun onPharmacySelected(activePharmacyThirdPartyLink: ActivePharmacyThirdPartyLink)

    fun openStorePicker()

    fun hasUnsavedChanges(): Boolean

    fun submitRequest()

    fun onFileSelected(fileResult: FileResult)

    fun onDateSelected(date: Date)

    fun onTransferHelpClicked()
}
