package com.dranonor.android.module.thirdparty

import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import mvpview.DataView

/**
 * A view that only receives ThirdPartyLink data.
 */
interface ThirdPartyLinkContract : DataView<ThirdPartyLink>
