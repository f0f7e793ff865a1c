package com.dranonor.android.module.stayorganized.content

import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.thirdparty.ThirdPartyType

/**
 * Presenter of the content list. It reacts to a pharmacy choice and to a switch of the current
 * profile.
 */
interface StayOrganizedContentPresenter : ListPresenter<StayOrganizedContentView> {

    fun onPharmacySelected(pharmacy: ThirdPartyType)

    fun onProfileChanged(currentProfileId: String?)
}
