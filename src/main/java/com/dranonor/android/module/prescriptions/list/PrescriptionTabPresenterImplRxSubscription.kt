/*
 * Two values named for the prescription tab presenter's list and upload Rx subscriptions.
 */
package com.dranonor.android.module.prescriptions.list

enum class PrescriptionTabPresenterImplRxSubscription {
    RX_LIST,
    RX_UPLOAD
}
