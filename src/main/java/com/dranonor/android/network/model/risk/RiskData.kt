/*
 * Models one risk entry parsed from JSON and turns its code and status into display pieces: an
 * optional icon drawable id, and a badge made of a localized title and a badge status.
 * getStatusBadge maps riskStatus straight to a badge, except CALCULATED, which goes to
 * calculatedRiskBadge; that method buckets presentRiskPercentage through CalculatedRisk.classify.
 * Every field has a default, so a missing JSON key leaves null, 0 or false instead of failing.
 */
package com.dranonor.android.network.model.risk

import android.content.Context
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.dranonor.android.utils.ui.DranonorBadgeView
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RiskData(
    @Json(name = "uid") val id: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "name")val name: String? = null,
    @Json(name = "status")val status: HraStatus? = null,
    @Json(name = "presentRiskPercentage")val presentRiskPercentage: Float? = null,
    @Json(name = "lowerRiskPercentage")val lowerRiskPercentage: Float? = null,
    @Json(name = "riskStatus")val riskStatus: RiskStatus? = null,
    @Json(name = "medicalReasonText")val medicalReasonText: String? = null,
    @Json(name = "riskTypeId")val riskTypeId: Int = 0,
    @Json(name = "riskTypeName")val riskTypeName: String? = null,
    @Json(name = "isWatched")val isWatched: Boolean = false,
    @Json(name = "watchlistItemModifiedDate")
    @JsonUtcDateTime val watchlistItemModifiedDate: Date? = null,
    @Json(name = "factors")val factors: List<RiskFactor>? = null,
    @Json(name = "nonModifiablesFactors") val nonModifiableFactorsEnvelope: NonModifiableRiskFactorEnvelope? = null,
    @Json(name = "sections") val sections: List<RiskSection>? = null
) {
    /**
     * Gives the same value as id, which is read from the JSON "uid" key.
     */
    val uid: String?
        get() = id

    /**
     * Matching is exact and case-sensitive. For example, "Diabetes" or "coronary_artery_disease"
     * returns null, so callers must handle a missing icon.
     */
    fun getIconResource() = when(code) {
        "diabetes" -> DrawableIds.ic_risk_diabetes
        "coronary artery disease" -> DrawableIds.ic_risk_coronary_artery_disease
        "stroke" -> DrawableIds.ic_risk_stroke
        "hypertension" -> DrawableIds.ic_risk_hypertension
        "osteoporosis" -> DrawableIds.ic_risk_osteoporosis
        else -> null
    }

    /**
     * Only getStatusBadge calls this, and only when riskStatus is CALCULATED.
     */
    private fun calculatedRiskBadge(context: Context): BadgeInfo {
        // The when has no else branch, so classify must always return LOW, MEDIUM or HIGH,
        // including for a null percentage; adding a CalculatedRisk value breaks compilation here
        // until it gets a badge.
        return when(CalculatedRisk.classify(presentRiskPercentage)){
            CalculatedRisk.LOW -> BadgeInfo(context.getString(StringResources.risk_status_low), DranonorBadgeView.BadgeStatus.LOW_RISK)
            CalculatedRisk.MEDIUM -> BadgeInfo(context.getString(StringResources.risk_status_medium), DranonorBadgeView.BadgeStatus.MEDIUM_RISK)
            CalculatedRisk.HIGH -> BadgeInfo(context.getString(StringResources.risk_status_high), DranonorBadgeView.BadgeStatus.HIGH_RISK)
        }
    }

    fun getStatusBadge(context: Context): BadgeInfo {
        // This when lists null and every case with no else branch, so adding a RiskStatus value
        // stops compilation until it gets a badge. RISK_UNKNOWN, UNKNOWN and a missing status all
        // show the same unknown badge.
        return when (riskStatus) {
            RiskStatus.NORISK -> BadgeInfo(context.getString(StringResources.risk_status_no_risk), DranonorBadgeView.BadgeStatus.NO_RISK)
            RiskStatus.CALCULATED -> calculatedRiskBadge(context)
            RiskStatus.DIAGNOSED -> BadgeInfo(context.getString(StringResources.risk_status_diagnosed), DranonorBadgeView.BadgeStatus.DIAGNOSED)
            RiskStatus.RESOLVED -> BadgeInfo(context.getString(StringResources.risk_status_resolved), DranonorBadgeView.BadgeStatus.SUCCESS)
            RiskStatus.RISK_UNKNOWN, RiskStatus.UNKNOWN, null -> BadgeInfo(context.getString(StringResources.risk_status_unknown), DranonorBadgeView.BadgeStatus.UNKNOWN)
        }
    }

    /**
     * The title is resolved through the Context passed in, so it follows that Context's language.
     */
    data class BadgeInfo(val title: String, val status: DranonorBadgeView.BadgeStatus)
}
