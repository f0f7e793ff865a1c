/*
 * Buckets a nullable risk score into three levels.
 */
package com.dranonor.android.network.model.risk

enum class CalculatedRisk {
    LOW, MEDIUM, HIGH;

    companion object {
        fun classify(presentRiskValue: Float?): CalculatedRisk {
            if (presentRiskValue == null) {
                return LOW
            }
            // Ranges are half-open: 39.9 gives LOW, 40 gives MEDIUM, and 70 or more gives HIGH;
            // null gives LOW.
            return when {
                presentRiskValue >= 0F && presentRiskValue < 40F -> LOW
                presentRiskValue >= 40F && presentRiskValue < 70F -> MEDIUM
                else -> HIGH
            }
        }
    }
}
