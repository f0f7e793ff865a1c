package app.util2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dranonor.android.analytics.AnalyticsScreenNameEnum

/**
 * A screen that asks for runtime permissions (the camera of a scanner, the pictures of a picker)
 * through a launcher registered on its fragment, and hears back which were granted.
 */
interface ScanResult {
    val screenName: AnalyticsScreenNameEnum?

    var permissionLauncher: ActivityResultLauncher<Array<String>>?

    fun onPermissionsGranted(permissions: Array<String>)

    fun onPermissionsDenied(permissions: Array<String>)

    /**
     * Registers the permission request on [fragment]; it must run before the fragment is created.
     * All granted goes to onPermissionsGranted, otherwise the refused ones go to onPermissionsDenied.
     */
    fun registerPermissions(fragment: Fragment) {
        permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val denied = results.filterValues { granted -> !granted }.keys.toTypedArray()
            if (denied.isEmpty()) onPermissionsGranted(results.keys.toTypedArray()) else onPermissionsDenied(denied)
        }
    }

    fun onAttach(fragment: Fragment) = registerPermissions(fragment)

    /** Does nothing until registerPermissions has run. */
    fun requestPermissions(permissions: Array<String>) {
        permissionLauncher?.launch(permissions)
    }

    /** Tells why the permissions are needed, then asks for them; cancelling leaves them unasked. */
    fun showRationale(context: Context, permissions: Array<String>, title: String?, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> requestPermissions(permissions) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showPermissionRationale(context: Context, permissions: Array<String>, title: String?, message: String) =
        showRationale(context, permissions, title, message)
}
