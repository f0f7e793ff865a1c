package com.dranonor.android.module.stayorganized.content

/**
 * The constructor is protected, so only subclasses create instances. The section is lateinit and
 * must be set before a header binds.
 */
open class StayOrganizedContentLargeEmptyItem protected constructor(
) : StayOrganizedContentEmptyItem(
    null,
    null,
    null,
    null,
    null as StayOrganizedContentFragment.Action,
    null as StayOrganizedContentItemSection
) {
    override lateinit var section: StayOrganizedContentItemSection
}
