/*
 * A private enum whose two values are named for the refill presenter's get and refill Rx
 * subscriptions.
 */
package com.dranonor.android.module.prescriptions.refill

private enum class RequestRefillPresenterImplRxSubscription {
    RX_GET,
    RX_REFILL
}
