/*
 * Sticky header for the risk section. It uses a localized title, no subtitle, and view type 0, the
 * RISK ordinal.
 */
package com.dranonor.android.module.hra.detail

import android.content.Context
import app.ui.detail.SectionItem
import com.dranonor.android.StringResources

internal class RiskHeaderItem : SectionItem {
	override fun getTitle(ctx: Context) = ctx.getString(StringResources.RISK_TITLE)

	override fun getSubtitle(ctx: Context): String? = null

	override val viewType: Int get() = RiskDetailController.StickySectionId.RISK.ordinal
}
