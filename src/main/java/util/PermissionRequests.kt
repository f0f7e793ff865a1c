package util

import android.Manifest
import androidx.fragment.app.Fragment
import app.util2.FeedListPresenter

private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 3237

/**
 * Asks the system for the notification permission on behalf of [fragment], unless it is granted
 * already; the answer reaches the fragment's onRequestPermissionsResult. [permissionReason] and
 * [permissionSettingsReason] are string resources of an explanation; the feed passes 0 for none,
 * as the instructions screen shown before this call explains the request.
 */
fun FeedListPresenter.requestPermissions(fragment: Fragment, permissionReason: Int, permissionSettingsReason: Int) {
    val permission = Manifest.permission.POST_NOTIFICATIONS
    if (!isPermissionGranted(fragment.context, permission)) {
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(permission), NOTIFICATION_PERMISSION_REQUEST_CODE)
    }
}
