package com.dranonor.android.module.medicationrecord.refill

import screen.AnalyticsScreenProvider
import screen.AnalyticsScreenTracked
import screen.EmptyStateHandler
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.RefillRequest
import com.dranonor.android.network.model.store.Store

/**
 * Tracked analytics data is the same store, medications and request triple that the fragment
 * shows.
 */
interface RequestRefillView : AnalyticsScreenProvider, EmptyStateHandler,AnalyticsScreenTracked<Triple<Store, List<MedicationItem>, RefillRequest>>
