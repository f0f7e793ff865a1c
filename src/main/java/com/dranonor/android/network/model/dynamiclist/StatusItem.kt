package com.dranonor.android.network.model.dynamiclist

/**
 * An item with a status, as the ordinal of its status enum.
 */
interface StatusItem {
    val status: Int
}
