/*
 * Values of RiskListEnvelope.status, read by @Json names such as "UnStarted".
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json

enum class Status {
    @Json(name = "Start") START,
    @Json(name = "Complete") COMPLETE,
    @Json(name = "UnStarted") UNSTARTED,
}
