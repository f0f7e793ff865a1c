/*
 * Loyalty connect payload with title, content, button text and connection state, all non-null,
 * usable as dynamic list item data.
 */
package com.dranonor.android.loyalty.data.network.model.connect

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dynamiclist.model.DynamicListItemData

@JsonClass(generateAdapter = true)
data class LoyaltyConnectDataDto(
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String,
    @Json(name = "buttonText") val buttonText: String,
    @Json(name = "isConnected") val isConnected: Boolean
) : DynamicListItemData
