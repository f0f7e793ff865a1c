/*
 * Adds logout, taking a context, to the settings presenter contract.
 */
package com.dranonor.android.module.settings

import android.content.Context
import app.mvp.Presenter

interface SettingsPresenter : Presenter<SettingsView> {
    fun logout(ctx: Context)
}
