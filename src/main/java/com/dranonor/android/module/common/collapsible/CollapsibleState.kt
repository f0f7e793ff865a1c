/*
 * Two resting states and two in-between states of a collapsible element.
 */
package com.dranonor.android.module.common.collapsible

enum class CollapsibleState {
    COLLAPSED,
    COLLAPSING,
    EXPANDING,
    EXPANDED
}
