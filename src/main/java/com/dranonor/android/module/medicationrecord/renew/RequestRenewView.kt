/*
 * Combines screen-name analytics, empty-state handling and screen tracking keyed by the loaded
 * store and medication pair into the renewal view contract.
 */
package com.dranonor.android.module.medicationrecord.renew

import android.util.Pair
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.store.Store
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.EmptyStateHandler

interface RequestRenewView: AnalyticsScreenProvider, EmptyStateHandler, AnalyticsScreenTracked<Pair<Store, MedicationItem>>
