package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.network.model.store.Store
import mk.b_2
import mk.c_2
import tile.DynamicListTile

/**
 * Both fields are required. The generated adapter rejects a missing or null value for either key.
 */
@c_2(generateAdapter = true)
class DynamicListPharmacyTileData(
    @b_2(name = "thirdPartyLinkId")
    val thirdPartyLinkId: String,
    @b_2(name = "store")
    val store: Store
) : DynamicListTile
