/*
 * Three action constants: two deep-link openings and a carousel scroll.
 */
package com.dranonor.android.module.common.dynamiclist

enum class DefaultAction {
    OPEN_DEEP_LINK,
    OPEN_SECONDARY_DEEP_LINK,
    CAROUSEL_SCROLLED;

}
