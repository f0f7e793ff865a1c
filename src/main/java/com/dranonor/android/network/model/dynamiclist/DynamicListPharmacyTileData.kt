/*
 * Holds a pharmacy tile for a dynamic list: a required thirdPartyLinkId and Store, mapped to JSON
 * by the generated Moshi adapter.
 */
package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.network.model.store.Store
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dynamiclist.model.DynamicListItemData

@JsonClass(generateAdapter = true)
class DynamicListPharmacyTileData(
    @Json(name = "thirdPartyLinkId")
    val thirdPartyLinkId: String,
    @Json(name = "store")
    val store: Store
) : DynamicListItemData
