/*
 * A private enum whose one value, RX_GET, is named for the details presenter's Rx subscription.
 */
package com.dranonor.android.module.prescriptions.details

private enum class PrescriptionDetailsPresenterImplRxSubscription {
    RX_GET
}
