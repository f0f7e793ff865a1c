/*
 * Carries a risk factor and whether it is checked, the event type of the controller's relay.
 */
package com.dranonor.android.module.hra.detail

import com.dranonor.android.network.model.risk.RiskFactor

data class RiskFactorChangeEvent(
		val factor: RiskFactor,
		val isChecked: Boolean)
