/*
 * Declares what the refill request screen's presenter must offer. The fragment calls the select
 * methods from its picker callbacks, loadData from the request button, and isContentLoaded when it
 * tracks a cancel.
 */
package com.dranonor.android.module.medicationrecord.refill

import app.ui.detail.ContentPresenter
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.network.model.store.Period
import java.util.Date

/**
 * Selections made in the pickers are stored here.
 */
interface RequestRefillPresenter : ContentPresenter<RequestRefillView> {
    fun selectPickUpDate(date: Date)
    fun selectDeliveryDate(date: Date)
    fun selectProvince(province: CanadianProvinces)
    fun loadData()
    fun selectPeriod(period: Period)
    fun isContentLoaded(): Boolean
}
