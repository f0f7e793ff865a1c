/*
 * Marks whether a message type belongs to the loyalty section or the app section.
 */
package com.dranonor.android.module.support.contact

enum class SectionType {
    SECTION_LOYALTY, SECTION_APP
}
