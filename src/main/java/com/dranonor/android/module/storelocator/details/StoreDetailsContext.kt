/*
 * Bundles the preferred-store click callback and flag for the details screen.
 */
package com.dranonor.android.module.storelocator.details

data class StoreDetailsContext(
    val onClickPreferredStore: (() -> Unit)?,
    val isPreferredStore: Boolean
)
