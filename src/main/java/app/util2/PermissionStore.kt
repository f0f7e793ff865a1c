/*
 * Permission checks for implementers that supply SharedPreferences; FeedListPresenter writes the
 * flags that wasPermissionAsked reads.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

interface PermissionStore {
    val preferences: SharedPreferences

    /**
     * A null context counts as not granted.
     */
    fun isPermissionGranted(context: Context?, permission: String) = (context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)

    /**
     * Unset keys read as false.
     */
    fun wasPermissionAsked(permission: String) = preferences.getBoolean("%s_permission_asked".format(permission), false)
}
