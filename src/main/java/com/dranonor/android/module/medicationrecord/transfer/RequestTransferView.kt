/*
 * View contract for the transfer screen: analytics naming, empty-state handling and tracking of
 * the loaded pair, plus one call that opens the pharmacy profile survey.
 */
package com.dranonor.android.module.medicationrecord.transfer

import android.util.Pair

import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.TransferRequestMetadata

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.EmptyStateHandler

interface RequestTransferView : AnalyticsScreenProvider, EmptyStateHandler, AnalyticsScreenTracked<Pair<ArrayList<ActivePharmacyThirdPartyLink>, TransferRequestMetadata?>> {
    fun openMedicationTransfer(profileId: String, thirdPartyLinkUid: String?)
}
