package app.settings.security

import android.app.Activity
import app.mvp.Presenter

/**
 * Two-step logout of all devices: request, then confirmation from the view.
 */
interface SecurityPresenter : Presenter<SecurityView> {

    /**
     * Detects when Logout Security is called
     */
    fun onLogoutAllRequested()

    /**
     * Logout of all devices.
     *
     * @param activity - the activity
     */
    fun logoutAllDevices(activity: Activity)
}
