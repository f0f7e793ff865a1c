/*
 * Carries a load failure, which the adapter hands to the error row's holder for display.
 */
package com.dranonor.android.module.stayorganized.content

data class StayOrganizedContentErrorItem(
    private val error: Throwable,
    override var section: StayOrganizedContentItemSection = StayOrganizedContentItemSection.EMPTY
) : StayOrganizedContentItem(section) {

    fun getError() = error

}
