/*
 * Header item whose view type is the id passed in. For section headers, the title and subtitle
 * come from the section; when there is no section, both are null.
 */
package com.dranonor.android.module.hra.detail

import android.content.Context
import app.ui.detail.SectionItem
import com.dranonor.android.network.model.risk.RiskSection

internal class SectionHeaderItem constructor(
		private val headerId: Int,
		private val section: RiskSection? = null
) : SectionItem {
	override fun getTitle(ctx: Context) = section?.title

	override fun getSubtitle(ctx: Context) = section?.subtitle

	override val viewType: Int get() = headerId
}
