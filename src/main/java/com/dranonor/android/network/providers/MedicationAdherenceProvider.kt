/*
 * Holds only a private cache-key enum with one constant, WEEK_LIST.
 */
package com.dranonor.android.network.providers

class MedicationAdherenceProvider {

    companion object {
        private enum class CacheKey {
            WEEK_LIST
        }
    }
}
