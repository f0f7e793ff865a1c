/*
 * Describes the titled preferences section of the notification preferences list; its view type,
 * the NOTIFICATION_PREFERENCES ordinal, keeps it distinct from the settings section.
 */
package com.dranonor.android.module.notificationpreferences

import android.content.Context
import com.dranonor.android.StringResources
import app.ui.detail.SectionItem

class PreferencesSection : SectionItem {

    override val viewType: Int
        get() = NotificationPreferencesController.StickySectionId.NOTIFICATION_PREFERENCES.ordinal

    override fun getTitle(ctx: Context): String {
        return ctx.getString(StringResources.notificationPreferencesSectionTitle)
    }
}
