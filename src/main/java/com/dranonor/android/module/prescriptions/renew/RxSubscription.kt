/*
 * Declares two constants, RX_GET and RX_RENEW, with no data or behaviour attached.
 */
package com.dranonor.android.module.prescriptions.renew

@Suppress("EnumEntryName")
enum class RxSubscription {
    RX_GET,
    RX_RENEW
}
