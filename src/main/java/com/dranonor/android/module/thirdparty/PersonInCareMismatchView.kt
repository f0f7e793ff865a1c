/*
 * View contract for the person-in-care mismatch screen, whose analytics-tracked data is a
 * third-party link paired with an optional store.
 */
package com.dranonor.android.module.thirdparty

import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import app.ui.contract.AnalyticsScreenTracked

interface PersonInCareMismatchView : AnalyticsScreenTracked<Pair<ThirdPartyLink, Store?>>
