package com.dranonor.android

/**
 * Single point where flag values are resolved.
 */
object ValueOverrides {
    // No overrides are applied; the given default is returned as is.
    fun <T> overrideValue(key: String, value: T): T {
        return value
    }
}
