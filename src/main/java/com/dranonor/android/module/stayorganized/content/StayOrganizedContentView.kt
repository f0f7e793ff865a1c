package com.dranonor.android.module.stayorganized.content

import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.thirdparty.ThirdPartyType

/**
 * View contract for the content list. It reacts to a pharmacy choice and to a switch of the
 * current profile.
 */
interface StayOrganizedContentView : ListPresenter<StayOrganizedContentPresenter> {

    fun onPharmacySelected(pharmacy: ThirdPartyType)

    fun onProfileChanged(currentProfileId: String)
}
