/*
 * Sticky header for the related-articles section. It has a localized title, no subtitle, and view
 * type 1 (the RELATED_ARTICLE ordinal), which stays below every per-section header id.
 */
package com.dranonor.android.module.hra.detail

import android.content.Context
import app.ui.detail.SectionItem
import com.dranonor.android.StringResources

internal class RelatedArticleHeaderItem : SectionItem {
	override fun getTitle(ctx: Context) = ctx.getString(StringResources.RELATED_ARTICLES_TITLE)

	override fun getSubtitle(ctx: Context): String? = null

	override val viewType: Int get() = RiskDetailController.StickySectionId.RELATED_ARTICLE.ordinal
}
