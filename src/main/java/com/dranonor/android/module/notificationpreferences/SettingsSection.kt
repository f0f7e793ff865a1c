package com.dranonor.android.module.notificationpreferences

import app.ui.detail.SectionItem

class SettingsSection : SectionItem {

    /**
     * Ordinal-based view type, distinct from PreferencesSection's; no title is overridden here.
     */
    override fun getViewType(): Int {
        return NotificationPreferencesController.StickySectionId.NOTIFICATION_SETTINGS.ordinal
    }
}
