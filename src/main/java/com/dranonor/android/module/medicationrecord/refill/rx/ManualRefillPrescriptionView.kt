package com.dranonor.android.module.medicationrecord.refill.rx

import app.ui.contract.AnalyticsScreenTracked
import com.dranonor.android.network.model.medicationrecord.MedicationItem

/**
 * ManualRefillPrescriptionView - A simple View contract for ManualRefillPrescriptionPrescriptionDetailsImpl
 */
interface ManualRefillPrescriptionView : AnalyticsScreenTracked<MedicationItem> {
}
