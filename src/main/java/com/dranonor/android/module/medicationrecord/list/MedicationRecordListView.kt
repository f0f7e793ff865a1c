/*
 * Declares the view side of a medication record list of third-party links: screen analytics, an
 * empty state and an action bar over lists of ThirdPartyViewModel. It adds callbacks for clicking
 * a link and for opening its URL with an optional patient id.
 */
package com.dranonor.android.module.medicationrecord.list

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import app.thirdparty.link.ThirdPartyViewModel

interface MedicationRecordListView : AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider<List<ThirdPartyViewModel>> {
    fun onThirdPartyLinkClicked(thirdPartyLink: ThirdPartyViewModel)
    fun openThirdPartyLink(patientId: String?, url: String)
}
