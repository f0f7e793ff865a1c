package com.dranonor.android.module.hra.common

/**
 * User actions on HRA chat
 */
enum class Action {
	/**
	 * The one action the HRA chat cell reports, handled in RiskDetailFragment.onActionSelected.
	 */
	START_RESTART
}
