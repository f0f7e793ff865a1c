/*
 * Defines the refill request view as analytics screen naming plus empty-state handling plus screen
 * tracking, keyed on the triple of store, medication items and refill metadata.
 */
package com.dranonor.android.module.medicationrecord.refill

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.EmptyStateHandler
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.RefillRequestMetadata
import com.dranonor.android.network.model.store.Store

interface RequestRefillView : AnalyticsScreenProvider, EmptyStateHandler,AnalyticsScreenTracked<Triple<Store, List<MedicationItem>, RefillRequestMetadata>>
