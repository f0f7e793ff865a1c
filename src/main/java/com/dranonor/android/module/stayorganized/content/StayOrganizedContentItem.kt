/*
 * Sealed base of every list row, carrying the mutable section the adapter uses for headers.
 */
package com.dranonor.android.module.stayorganized.content

sealed class StayOrganizedContentItem(open var section: StayOrganizedContentItemSection)
