/*
 * Holds a tapped section cell's id, action type and deep link, all of which may be null.
 */
package com.dranonor.android.module.hra.detail

import com.dranonor.android.network.model.risk.RiskCellActionType

data class SectionActions constructor(
		val id: String?,
		val type: RiskCellActionType?,
		val deepLink: String?)
