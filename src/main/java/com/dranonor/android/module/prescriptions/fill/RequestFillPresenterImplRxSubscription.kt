/*
 * Three values named for the request-fill presenter's load, fill and retake Rx subscriptions.
 */
package com.dranonor.android.module.prescriptions.fill

enum class RequestFillPresenterImplRxSubscription {
    RX_LOAD,
    RX_FILL,
    RX_RETAKE
}
