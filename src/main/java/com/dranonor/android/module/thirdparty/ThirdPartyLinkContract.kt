/*
 * View contract whose analytics-tracked data is a single third-party link.
 */
package com.dranonor.android.module.thirdparty

import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import app.ui.contract.AnalyticsScreenTracked

interface ThirdPartyLinkContract : AnalyticsScreenTracked<ThirdPartyLink>
