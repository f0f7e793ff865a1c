package com.dranonor.android.module.thirdparty

import app.util2.qualifiedKey

/**
 * Argument keys of the pharmacy connect flow. fromPrescriptionsKey marks a flow that the
 * prescriptions screen started.
 */
object ThirdPartyConnectFragment {
    val fromPrescriptionsKey = qualifiedKey(ThirdPartyConnectFragment::class.java, "FROM_PRESCRIPTIONS")
}
