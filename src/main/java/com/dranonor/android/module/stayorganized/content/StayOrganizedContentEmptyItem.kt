/*
 * A placeholder row for a section with no content, filling the PlainItem contract from optional
 * resource ids. The titleResId string becomes the subtitle and buttonResId the action text, each
 * null when its id is null, while getTitle and imageUrl always return null.
 */
package com.dranonor.android.module.stayorganized.content

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import list.viewholder.PlainItem

/**
 * Left open so StayOrganizedContentLargeEmptyItem can extend it, which is why the adapter checks
 * that subclass first.
 */
open class StayOrganizedContentEmptyItem(
    @StringRes private val titleResId: Int? = null,
    @DrawableRes private val iconResId: Int? = null,
    @StringRes private val buttonResId: Int? = null,
    private val data: Any? = null,
    private val action: StayOrganizedContentFragment.Action,
    override var section: StayOrganizedContentItemSection = StayOrganizedContentItemSection.EMPTY
) : StayOrganizedContentItem(section), PlainItem<StayOrganizedContentFragment.Action> {

    override fun imageUrl(): String? = null

    override fun badgeCount(): Int? = iconResId
    override fun getTitle(ctx: Context): String? = null

    override fun subtitle(ctx: Context): String? {
        return titleResId?.let { ctx.getString(it) }
    }

    override fun primaryAction(): StayOrganizedContentFragment.Action = action

    override fun hasTooltip(): Boolean = false

    override fun actionText(ctx: Context): String? {
        return buttonResId?.let { ctx.getString(it) }
    }

    fun getData() = data
}
