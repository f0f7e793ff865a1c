/*
 * A private enum whose one value, RX_LIST, is named for the prescription list presenter's
 * subscription.
 */
package com.dranonor.android.module.prescriptions.list

private enum class PrescriptionListPresenterImplRxSubscription {
    RX_LIST
}
