/*
 * Contract the details screen implements: it supplies an analytics screen name, handles empty
 * states, and is tracked with the same item-and-store pair the presenter loads.
 */
package com.dranonor.android.module.medicationrecord.details.prescription

import android.util.Pair
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.store.Store
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.EmptyStateHandler

interface PrescriptionDetailsView :
    AnalyticsScreenProvider,
    EmptyStateHandler,
    AnalyticsScreenTracked<Pair<MedicationItem,Store?>>
