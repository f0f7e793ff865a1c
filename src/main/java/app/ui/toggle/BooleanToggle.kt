/*
 * Maps true to ToggleableState.On and false to Off.
 */
package app.ui.toggle

import androidx.compose.ui.state.ToggleableState

fun Boolean.toToggleableState() = if (this) ToggleableState.On else ToggleableState.Off
