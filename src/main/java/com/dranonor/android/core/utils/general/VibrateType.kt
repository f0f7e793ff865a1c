/*
 * Lists the vibration kinds callers can request. SUCCESS is the only one.
 */
package com.dranonor.android.core.utils.general

/** Vibration types. */
enum class VibrateType {
    SUCCESS
}
