package app.util2

import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum

/**
 * Requests permission extension, taking string resource ids instead of the texts of [FeedListPresenter.requestPermission].
 *
 * @param permission permission requested.
 * @param preRequestTitleId is the id of the title shown as pre request summary.
 * @param preRequestMessageId is the id of the message shown as pre request summary.
 * @param showPreRequestMessageAgain same as [FeedListPresenter.requestPermission].
 * @param onPermissionsRefused same as [FeedListPresenter.requestPermission].
 * @param requestCode same as [FeedListPresenter.requestPermission].
 */
fun FeedListPresenter.requestWithPreRequest(
        listeningInterface: FeedListPresenter.PermissionHost,
        onPermissionsGranted: (() -> Unit)? = null,
        onPermissionsRefused: (() -> Unit)? = null,
        permission: String = android.Manifest.permission.POST_NOTIFICATIONS,
        @StringRes preRequestTitleId: Int = 0,
        @StringRes preRequestMessageId: Int = StringResources.notificationsPermissionMessage,
        showPreRequestMessageAgain: Boolean = false,
        requestCode: Int = 3236
) {
    val context = listeningInterface.getContext()
    // A resource id of 0 gives a null text. With a null message no pre-request dialog is shown. A
    // null context makes requestPermissionList throw IllegalArgumentException.
    this.requestPermission(
            requestCode,
            onPermissionsGranted,
            onPermissionsRefused,
            listeningInterface,
            permission,
            if (preRequestTitleId != 0 && context != null) context.getString(preRequestTitleId) else null,
            if (preRequestMessageId != 0 && context != null) context.getString(preRequestMessageId) else null,
            showPreRequestMessageAgain
    )
}

/**
 * A [ScanResult] that keeps its launcher, screen name and preferences behind accessor calls.
 */
interface PermissionRequester : ScanResult {
    fun getPreferences(): SharedPreferences

    fun getPermissionRequestLauncher(): ActivityResultLauncher<Array<String>>?

    fun setPermissionRequestLauncher(launcher: ActivityResultLauncher<Array<String>>?)

    fun getPermissionScreenName(): AnalyticsScreenNameEnum

    override val screenName: AnalyticsScreenNameEnum?
        get() = getPermissionScreenName()

    override var permissionLauncher: ActivityResultLauncher<Array<String>>?
        get() = getPermissionRequestLauncher()
        set(value) = setPermissionRequestLauncher(value)

    fun attachApiProviders(fragment: Fragment) = registerPermissions(fragment)
}
