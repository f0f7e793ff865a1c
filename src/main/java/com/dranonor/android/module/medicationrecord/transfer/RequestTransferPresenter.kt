/*
 * Presenter contract for the transfer screen: redraw the view, start the pharmacy survey, submit
 * the transfer.
 */
package com.dranonor.android.module.medicationrecord.transfer

import app.ui.detail.ContentPresenter

interface RequestTransferPresenter : ContentPresenter<RequestTransferView>
{
    fun reload()
    fun onTransferClicked()
    fun submitTransferRequest()
}
