/*
 * Marks a section still loading, for which the adapter shows a loading indicator row.
 */
package com.dranonor.android.module.stayorganized.content

data class StayOrganizedContentLoadingItem(
    override var section: StayOrganizedContentItemSection = StayOrganizedContentItemSection.EMPTY
) : StayOrganizedContentItem(section)
