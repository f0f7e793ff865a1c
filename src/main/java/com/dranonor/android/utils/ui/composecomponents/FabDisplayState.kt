/*
 * Names the two display states of a floating action button: opened and closed.
 */
package com.dranonor.android.utils.ui.composecomponents

enum class FabDisplayState {
    OPENED,
    CLOSED
}
