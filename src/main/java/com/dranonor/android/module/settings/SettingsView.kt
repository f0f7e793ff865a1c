/*
 * Lets the presenter ask the settings screen for dialogs and toolbar badge counts.
 */
package com.dranonor.android.module.settings

import com.dranonor.android.DranonorNavigationItem

interface SettingsView {
    fun showLogoutConfirmation()
    fun showVersionDialog()
    fun updateToolbarBadge(value: Long?, item: DranonorNavigationItem)
}
