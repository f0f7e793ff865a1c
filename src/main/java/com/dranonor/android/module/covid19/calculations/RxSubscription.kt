/*
 * Holds RX_LOAD, the one key for naming a subscription.
 */
package com.dranonor.android.module.covid19.calculations

enum class RxSubscription {
    RX_LOAD
}
