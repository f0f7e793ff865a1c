/*
 * Header for the notifications section of the preferences list: its view type is the NOTIFICATIONS
 * ordinal (1), its title comes from a string resource and it has no subtitle.
 */
package com.dranonor.android.module.apppreferences

import android.content.Context
import app.ui.detail.SectionItem
import com.dranonor.android.StringResources

internal class NotificationsSectionItem : SectionItem {
    override val viewType: Int get() = AppPreferenceController.StickySectionId.NOTIFICATIONS.ordinal

    override fun getSubtitle(ctx: Context): String? = null

    override fun getTitle(ctx: Context): String = ctx.getString(StringResources.notifications_section_title)
}
