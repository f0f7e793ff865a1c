package com.dranonor.android.module.medicationrecord.list

import q6.ActionBarProvider
import q6.AnalyticsScreenProvider
import q6.EmptyStateHandler
import app.thirdparty.link.ThirdPartyViewModel

/**
 * Screen contract for opening a third-party link. patientId may be null.
 */
interface MedicationRecordListView : AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider {
    fun onThirdPartyLinkClicked(thirdPartyLink: ThirdPartyViewModel)
    fun openThirdPartyLink(patientId: String?, url: String)
}
