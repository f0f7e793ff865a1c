package com.dranonor.android.module.stayorganized.content

/**
 * The constructor is protected, so only subclasses create instances, each with its action. The
 * section is lateinit and must be set before a header binds.
 */
open class StayOrganizedContentLargeEmptyItem protected constructor(
    action: StayOrganizedContentFragment.Action
) : StayOrganizedContentEmptyItem(
    null,
    null,
    null,
    null,
    action,
    StayOrganizedContentItemSection.EMPTY
) {
    override lateinit var section: StayOrganizedContentItemSection
}
