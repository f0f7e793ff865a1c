/*
 * Declares what the refill form's view can ask of its presenter: report failed validation and
 * submit the entered prescription details.
 */
package com.dranonor.android.module.medicationrecord.refill.rx

import android.content.Context
import app.ui.detail.ContentPresenter
import com.dranonor.android.network.model.medicationrecord.ManualRefillPrescriptionDetailsMetaData
import com.mobsandgeeks.saripaar.ValidationError

/**
 * ManualRefillPrescriptionPresenter interface
 */
interface ManualRefillPrescriptionPresenter : ContentPresenter<ManualRefillPrescriptionView> {

  /**
   * Called with the validator's errors when the form fails to validate. The shown implementation
   * only records them for analytics.
   */
  fun showValidationErrors(context: Context, errors: List<ValidationError>)

  /**
   * Manual Refill Prescription Request
   */
  fun submitRefill(context: Context, manualMetaData: ManualRefillPrescriptionDetailsMetaData)
}
