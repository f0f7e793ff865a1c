/*
 * Nested Firestore map counting offers picked and pharmacy actions. Defaults give the no-argument
 * constructor needed for deserialization, and the key constants mirror the property names.
 */
package com.dranonor.android.network.model.user

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class TelviRenFrontEntTriggersMetadata(
    var numberOfOffersPicked: Int? = 0,
    var numberOfPharmacyActions: Int? = 0,

) {
    companion object {
        const val NUMBER_OF_OFFERS_PICKED_KEY = "numberOfOffersPicked"
        const val NUMBER_OF_PHARMACY_ACTIONS_KEY = "numberOfPharmacyActions"
    }
}
