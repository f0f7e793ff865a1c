package com.dranonor.android.module.notificationpreferences

import android.content.Context
import app.ui.detail.SectionItem

class SettingsSection : SectionItem {

    /**
     * Ordinal-based view type, distinct from PreferencesSection's; the section has no title.
     */
    override val viewType: Int
        get() = NotificationPreferencesController.StickySectionId.NOTIFICATION_SETTINGS.ordinal

    override fun getTitle(ctx: Context): String? = null
}
