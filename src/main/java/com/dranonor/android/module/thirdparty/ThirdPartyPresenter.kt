/*
 * Contract the list fragment uses to connect, disconnect, open secure URLs and check profiles.
 * selectedItem is what both flag-gated connect buttons act on.
 */
package com.dranonor.android.module.thirdparty

import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.thirdparty.ThirdParty
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink

interface ThirdPartyPresenter : ListPresenter<ThirdPartyView> {
  fun connect(thirdParty: ThirdParty)
  fun openSecureUrl(url: String)
  fun disconnect(thirdParty: ThirdParty, thirdPartyLink: ThirdPartyLink)

  fun isMainProfile(uid: String? = null): Boolean
  val selectedItem: ThirdPartyViewModelItem?
}
