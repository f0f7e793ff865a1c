/*
 * Presenter contract for sending a renewal and telling whether renewal is possible.
 */
package com.dranonor.android.module.medicationrecord.renew

import app.ui.detail.ContentPresenter

interface RequestRenewPresenter : ContentPresenter<RequestRenewView> {

  fun submitRenewal()

  val canRenew: Boolean

}
