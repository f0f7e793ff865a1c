/*
 * Header for the units section: its view type is the UNITS ordinal (0), its title comes from a
 * string resource and it has no subtitle.
 */
package com.dranonor.android.module.apppreferences

import android.content.Context
import app.ui.detail.SectionItem
import com.dranonor.android.StringResources

class UnitsSectionItem : SectionItem {
    override val viewType: Int get() = AppPreferenceController.StickySectionId.UNITS.ordinal

    override fun getSubtitle(ctx: Context): String? = null

    override fun getTitle(ctx: Context): String = ctx.getString(StringResources.units_section_title)
}
