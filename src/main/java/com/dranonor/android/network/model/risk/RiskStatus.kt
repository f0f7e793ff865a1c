/*
 * Risk states read by their @Json names. isRiskCalculated is true only for CALCULATED and false
 * for the other five.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json

enum class RiskStatus {
    @Json(name = "Resolved") RESOLVED,
    @Json(name = "Diagnosed") DIAGNOSED,
    @Json(name = "Calculated") CALCULATED,
    @Json(name = "NoRisk") NORISK,
    @Json(name = "RiskUnknown") RISK_UNKNOWN,
    @Json(name = "Unknown") UNKNOWN;

    fun isRiskCalculated(): Boolean = this == CALCULATED
}
