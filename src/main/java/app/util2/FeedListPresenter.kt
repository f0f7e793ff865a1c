package app.util2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import app.activity.BaseActivity
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.util2.Logger
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.general.findActivity
import com.dranonor.android.module.common.RootRouter

/**
 * Helps request permissions.
 */
class FeedListPresenter(private val sharedPrefs: SharedPreferences, private val dranonorTracker: AnalyticsManager) : PermissionStore {

    /**
     * These two callbacks hold the single pending request. Non-null means a request is in flight,
     * and both are cleared after either outcome.
     */
    private var onGrantedAction: (() -> Unit)? = null
    private var onRefusedAction: (() -> Unit)? = null
    private var currentScreen: AnalyticsScreenNameEnum? = null

    override val preferences: SharedPreferences
        get() = sharedPrefs

    interface PermissionHost {

        // A function, so that a Fragment host answers it with its own getContext().
        fun getContext(): Context?

        val screen: AnalyticsScreenNameEnum?
    }

    /**
     * Callbacks are cleared only after the action runs, so a request started from inside the
     * action is still rejected by the guard in requestPermissionList.
     */
    private fun invokeAndReset(action: (() -> Unit)?) {
        action?.invoke()
        clearCallbacks()
    }

    private fun invokeGranted() {
        invokeAndReset(onGrantedAction)
    }

    private fun invokeRefused() {
        invokeAndReset(onRefusedAction)
    }

    private fun requestPermissionsNow(listeningInterface: PermissionHost?, requestCode: Int,
                                      permissions: Array<out String>, onErrorAction: (() -> Unit)? = null) {
        // Activity and Fragment hosts receive the result in their own onRequestPermissionsResult.
        // Any other host type only runs onErrorAction.
        when (listeningInterface) {
            is Activity -> ActivityCompat.requestPermissions(listeningInterface, permissions, requestCode)
            is Fragment -> listeningInterface.requestPermissions(permissions, requestCode)
            else -> onErrorAction?.invoke()
        }
    }

    private fun clearCallbacks() {
        onGrantedAction = null
        onRefusedAction = null
    }

    /**
     * One key is stored per permission, e.g. "android.permission.CAMERA_permission_asked". It is
     * written only after a refusal, so "asked" means "refused at least once".
     */
    private fun markPermissionsAsked(permissions: Array<out String>) {
        permissions.forEach { permission ->
            sharedPrefs.edit {
                putBoolean("%s_permission_asked".format(permission), true)
            }
        }
    }

    private fun showRationaleDialog(context: Context, title: String?, message: String, positiveAction: () -> Unit, negativeAction: (() -> Unit)?) {
        // The dialog is shown through a BaseActivity's supportFragmentManager, so the context must
        // belong to one.
        val activity = context.findActivity(BaseActivity::class.java) as BaseActivity
        activity.apply {
            DialogLauncher.showCancelableDialog(
                    supportFragmentManager,
                    title,
                    message,
                    context.getString(StringResources.dialogPositive),
                    context.getString(StringResources.dialogNegative),
                    {
                        positiveAction()
                    },
                    {
                        negativeAction?.invoke()
                    })
        }
    }

    /**
     * The displayed event is tracked before the dialog opens, and each button tracks its own
     * closed event.
     */
    private fun showSettingsDialog(context: Context, permission: String, title: String?, message: String) {
        dranonorTracker.trackEvent(AnalyticsEventFactory.permissionSettingsDisplayedEvent(permission, currentScreen))
        showRationaleDialog(context,
                title,
                message,
                {
                    dranonorTracker.trackEvent(AnalyticsEventFactory.permissionSettingsClosedEvent(true, permission, currentScreen))
                    RootRouter.DeepLinks.systemSettingsLink().open(context)
                },
                {
                    dranonorTracker.trackEvent(AnalyticsEventFactory.permissionSettingsClosedEvent(false, permission, currentScreen))
                })
    }

    /**
     * System-displayed events are tracked only for permissions not yet granted, but the whole
     * array is still requested.
     */
    private fun requestPermissions2(requestCode: Int, permissions: Array<out String>, listeningInterface: PermissionHost?) {
        permissions.forEach {
            if (!isPermissionGranted(listeningInterface?.getContext(), it)) {
                dranonorTracker.trackEvent(AnalyticsEventFactory.permissionSystemDisplayedEvent(it, currentScreen))
            }
        }
        requestPermissionsNow(listeningInterface, requestCode, permissions)
    }

    /**
     * Asks user for permission.
     *
     * * For pre request actions to show pre request summary with an option to accept or decline before
     * requesting permission set [preRequestTitle] or/and [preRequestMessage].
     * * To show it again for accepted or declined actions when [wasPermissionAsked] set [showPreRequestMessageAgain]    to TRUE which is always shown, otherwise it's always shown if no was asked it.
     * * For post grant action set [onPermissionsGranted].
     * * For post refused action set [onPermissionsRefused].
     * * For post denying (always and forever) action set [howToEnablePermissionTitle] and [howToEnablePermissionMessage]
     * it will redirect to settings using a dialog as the permission cannot be asked again.
     * * You can also define a custom request code with [requestCode] does not have to be same.
     *
     * @param listeningInterface allows the library to get context.
     * @param permission permission requested.
     * @param preRequestTitle is shown when permission declined pre requesting it.
     * @param preRequestMessage is shown when permission declined pre requesting it.
     * @param onPermissionsRefused is invoke when permission declined pre requesting it or
     * post requesting thus, the user clicked don't ask again.
     * @param showPreRequestMessageAgain show pre request message always.
     * @param requestCode the request code.
     *
     * @throws IllegalArgumentException if Context is null.
     */
    fun requestPermission(requestCode: Int, onPermissionsGranted: (() -> Unit)?,
                          onPermissionsRefused: (() -> Unit)?, listeningInterface: PermissionHost?,
                          permission: String, preRequestTitle: String?,
                          preRequestMessage: String?, showPreRequestMessageAgain: Boolean) {
        requestPermissionList(requestCode, onPermissionsGranted, onPermissionsRefused,
                listeningInterface, arrayOf(permission), preRequestTitle,
                preRequestMessage, showPreRequestMessageAgain)
    }

    /**
     * Asks user for permission.
     *
     * * For pre request actions to show pre request summary with an option to accept or decline before
     * requesting permission set [preRequestTitle] or/and [preRequestMessage].
     * * To show it again for accepted or declined actions when [wasPermissionAsked] set [showPreRequestMessageAgain]
     * to TRUE which is always shown, otherwise it's always shown if no was asked it.
     * * For post grant action set [onPermissionsGranted].
     * * For post refused action set [onPermissionsRefused].
     * * For post denying (always and forever) action set [howToEnablePermissionTitle] and [howToEnablePermissionMessage]
     * it will redirect to settings using a dialog as the permission cannot be asked again.
     * * You can also define a custom request code with [requestCode] does not have to be same.
     *
     * @param listeningInterface allows the library to get context.
     * @param permissions permissions requested.
     * @param preRequestTitle is shown when permission declined pre requesting it.
     * @param preRequestMessage is shown when permission declined pre requesting it.
     * @param onPermissionsRefused is invoke when permissions declined pre requesting it or
     * post requesting thus, the user clicked don't ask again.
     * @param showPreRequestMessageAgain show pre request message always.
     * @param requestCode the request code.
     *
     * @throws IllegalArgumentException if Context is null.
     */
    fun requestPermissionList(requestCode: Int, onPermissionsGranted: (() -> Unit)?,
                      onPermissionsRefused: (() -> Unit)?, listeningInterface: PermissionHost?,
                      permissions: Array<out String>, preRequestTitle: String?,
                      preRequestMessage: String?, showPreRequestMessageAgain: Boolean) {
        // When every permission is already granted, nothing is stored and no analytics are sent.
        // An empty array also counts as all granted.
        if (permissions.all { isPermissionGranted(listeningInterface?.getContext(), it) }) {
            onPermissionsGranted?.invoke()
            return
        }

        // Only one request at a time: a second call while callbacks are set is logged and dropped,
        // and neither of its callbacks runs.
        if (onGrantedAction != null || onRefusedAction != null) {
            Logger.log("Only one request is allowed at a time")
            return
        }

        // A null host or context throws here. The granted check above treats a null context as not
        // granted.
        val context = listeningInterface?.getContext()?:throw IllegalArgumentException("Context is null")

        // The screen is kept for analytics until the next request, including the result events.
        currentScreen = listeningInterface?.screen
        onGrantedAction = onPermissionsGranted
        onRefusedAction = onPermissionsRefused

        permissions.forEach {
            val wasPermissionAsked = wasPermissionAsked(it)
            // No rationale means either never asked or "don't ask again". The stored asked flag
            // tells the two apart.
            val isDeniedPermission = !ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, it)

            val preRequestDenied = isDeniedPermission && wasPermissionAsked

            // The intro is shown only if a message is set, the permission is not permanently
            // denied, and it was never refused or showPreRequestMessageAgain is set. The first
            // qualifying permission shows one dialog for the whole array, and return keeps the
            // rest from showing more.
            if (preRequestMessage != null && !preRequestDenied && (!wasPermissionAsked || showPreRequestMessageAgain)) {
                showRationaleDialog(context,
                        preRequestTitle,
                        preRequestMessage,
                        {
                            dranonorTracker.trackEvent(AnalyticsEventFactory.permissionIntroductionClosedEvent(true, it, currentScreen))
                            // Accepting the intro requests every permission in the array, not just
                            // this one.
                            requestPermissions2(requestCode, permissions, listeningInterface)
                        },
                        {
                            dranonorTracker.trackEvent(AnalyticsEventFactory.permissionIntroductionClosedEvent(false, it, currentScreen))
                            invokeRefused()
                        })
                dranonorTracker.trackEvent(AnalyticsEventFactory.permissionIntroductionDisplayedEvent(it, currentScreen))
                return
            }
        }
        requestPermissions2(requestCode, permissions, listeningInterface)
    }

    /**
     * Call this from [android.app.Activity.onRequestPermissionsResult].
     *
     * * To show settings dialog after permission declined, set [howToEnablePermissionTitle] and
     * [howToEnablePermissionMessage].
     *
     * @param context allows the library to get activity if permissions are forever denied.
     * @param permissions permissions requested.
     * @param grantResults request results received.
     * @param howToEnablePermissionTitle dialog title for enabling permissions by settings.
     * @param howToEnablePermissionMessage dialog message for enabling permissions by settings.
     *
     */
    fun onRequestPermissionsResult(context: Context, permissions: Array<out String>,
                                   grantResults: IntArray, howToEnablePermissionTitle: String?, howToEnablePermissionMessage: String?) {
        // Granted stays true only if every result is PERMISSION_GRANTED. An empty grantResults,
        // which Android delivers for an interrupted request, counts as not granted.
        var granted = grantResults.isNotEmpty()
        grantResults.forEach {
            granted = granted && (it == PackageManager.PERMISSION_GRANTED)
        }
        // Results are paired by index, so grantResults must be as long as permissions.
        permissions.forEachIndexed { index, permission ->
            dranonorTracker.trackEvent(AnalyticsEventFactory.permissionStatusChangedEvent(grantResults[index] == PackageManager.PERMISSION_GRANTED, permission, currentScreen))
        }
        if (granted) {
            invokeGranted()
        } else {
            markPermissionsAsked(permissions)
            // After a refusal, a permission with no rationale is treated as permanently denied.
            // Only the first such permission gets the settings dialog.
            val requiredPermission = permissions.find { !ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, it) }

            // The settings dialog needs a message; the title may be null.
            if (requiredPermission != null && howToEnablePermissionMessage != null) {
                showSettingsDialog(context, requiredPermission, howToEnablePermissionTitle, howToEnablePermissionMessage)
            }

            // The refused callback runs at once, without waiting for the settings dialog to close.
            invokeRefused()
        }
    }

    companion object
}
