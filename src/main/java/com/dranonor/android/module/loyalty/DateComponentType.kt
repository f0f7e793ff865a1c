/*
 * Enumerates three date component kinds: started, available in, ends.
 */
package com.dranonor.android.module.loyalty

enum class DateComponentType {
    STARTED, AVAILABLE_IN, ENDS
}
