/*
 * Splits an optional list of third-party entries into linked and unlinked pharmacies, recomputed
 * on each read; a null list gives null, and non-pharmacy entries appear in neither.
 */
package com.dranonor.android.module.stayorganized.content

import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import app.thirdparty.link.ThirdPartyViewModel

data class StayOrganizedViewModel(val thirdParties: List<ThirdPartyViewModel>? = null) {
    val linkedPharmacies: List<ThirdPartyViewModel>?
        get() =
            thirdParties?.filter { it.thirdPartyLink != null && it.thirdParty.type == ThirdPartyType.PHARMACY }
    val unlinkedPharmacies: List<ThirdPartyViewModel>?
        get() =
            thirdParties?.filter { it.thirdPartyLink == null && it.thirdParty.type == ThirdPartyType.PHARMACY }
}
