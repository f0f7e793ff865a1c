package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.network.adapter.JsonDeepLink
import java.io.Serializable
import mk.b_2
import mk.c_2

/**
 * Secondary action that can be tapped on to perform another action.
 */
@c_2(generateAdapter = true)
data class SecondaryAction(
    @b_2(name = "id") val id: String?,
    @b_2(name = "title") val title: String,
    @JsonDeepLink
    @b_2(name = "deepLink") val deepLink: String?
): Serializable
