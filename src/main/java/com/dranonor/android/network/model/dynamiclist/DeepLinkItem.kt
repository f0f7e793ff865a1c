package com.dranonor.android.network.model.dynamiclist

/**
 * An item that carries a deep link.
 */
interface DeepLinkItem {
    val itemDeepLink: String?
    fun deepLinkOrEmpty(): String
}
