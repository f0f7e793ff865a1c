/*
 * Declares what the presenter may ask of the fill-request screen beyond the inherited contracts:
 * opening a pharmacy profile survey and showing a pharmacy chooser. The tracked data is the same
 * pair of pharmacy list and metadata that the controller renders.
 */
package com.dranonor.android.module.medicationrecord.fill

import android.util.Pair
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.FillRequestMetadata
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.EmptyStateHandler

interface RequestFillView : AnalyticsScreenProvider, EmptyStateHandler, AnalyticsScreenTracked<Pair<ArrayList<ActivePharmacyThirdPartyLink>, FillRequestMetadata>> {

    fun openPharmacySurvey(profileId: String, thirdPartyLinkUid: String?)

    fun showPharmacyPicker(activePharmacyThirdPartyLinks: ArrayList<ActivePharmacyThirdPartyLink>, selectedThirdPartyLink: ActivePharmacyThirdPartyLink?)

}
