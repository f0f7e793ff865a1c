/*
 * Describes a list section by view type, title and subtitle. The default subtitle and description
 * both return null, so an implementer must supply only viewType and getTitle.
 */
package app.ui.detail

import android.content.Context

interface SectionItem {
    val viewType: Int
    fun getTitle(ctx: Context): String?
    fun getSubtitle(ctx: Context): String? = SectionItemDefaults.defaultSubtitle(this, ctx)

    object SectionItemDefaults {
        fun defaultSubtitle(sectionItem: SectionItem, ctx: Context): String? = null
        fun defaultDescription(sectionItem: SectionItem, ctx: Context): String? = null
    }
}
