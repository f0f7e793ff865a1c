/*
 * Opens a URL from inside the app in one of four ways: in-app dispatch, an outdated-app error, a
 * browser tab, or another app's ACTION_VIEW handler. open picks the route. openDeepLink hands
 * supported links to the entry-point delegate, which is built on this object's registry.
 * Successful routes report the link type to the optional listener.
 */
package com.dranonor.android.utils.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.activity.BaseActivity
import com.airbnb.deeplinkdispatch.DeepLinkUri
import com.dranonor.android.AppConstants2
import com.dranonor.android.AttrIds
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsLinkTypeEnum
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.general.findActivity
import com.dranonor.android.module.entrypoint.EntryPointDeepLinkDelegate
import com.dranonor.android.utils.ui.CBToast
import app.errors.ResourceError
import app.util2.Logger
import app.common.BrowserLauncher

object DeepLinkHandler2 {

    interface DeepLinkListener {
        fun onLinkOpened(url: String, type: AnalyticsLinkTypeEnum)
    }

    /**
     * Match index shared by the entry-point delegate and the for-result path in openDeepLink.
     */
    private val REGISTRY = DeepLinkMatchIndexRegistry()

    private val entryPoint = EntryPointDeepLinkDelegate(REGISTRY)

    private fun openInCustomTab(activity: BaseActivity, url: String, listener: DeepLinkListener?) {
        try {
            val browser = BrowserLauncher.builder()
                .setModal(true)
                .build(activity)

            browser.launch(activity, Uri.parse(url))

            // Reported only after launch returns; a launch that throws shows an error toast
            // instead.
            listener?.onLinkOpened(url, AnalyticsLinkTypeEnum.EXTERNAL_LINK)
        } catch (exception: Exception) {
            CBToast.showErrorRes(activity, R.string.link_error)
        }
    }

    /**
     * Plain substring test, so a query such as ?id=1&modal=true counts.
     */
    private fun isModalUrl(url: String): Boolean = url.contains("modal=true")

    fun open(context: Context, url: String?, extras: Bundle?, listener: DeepLinkListener? = null) {
        // Null or empty URLs stop here with an error toast and no listener call.
        if (url == null || TextUtils.isEmpty(url)) {
            CBToast.showErrorRes(context, R.string.link_error)
            return
        }

        val hostActivity = context.findActivity(BaseActivity::class.java)
        // Without a BaseActivity host, the link is sent again as an ACTION_VIEW intent limited to
        // this package; NEW_TASK is needed because the context may not be an activity.
        if (hostActivity == null) {
            val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                extras?.let {
                    putExtras(it)
                }
                setPackage(context.packageName)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(deeplinkIntent)
        } else {
            when {
                // Order matters. Supported links dispatch in-app. An internal host and prefix with
                // no handler means an outdated app. Other http(s) links open in a tab. All
                // remaining schemes go to any app, and the outdated-app error shows if that start
                // throws.
                entryPoint.supportsUri(url) -> openDeepLink(hostActivity, url, extras, listener)

                isInternalUrl(url) -> showOutdatedAppError(hostActivity, url, listener)

                //not internal deep-link

                url.startsWith("http") -> openInCustomTab(hostActivity, url, listener)

                else -> try {
                    hostActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (exception: Exception) {
                    showOutdatedAppError(hostActivity, url, listener)
                }
            }
        }
    }

    /**
     * Reads the modal extra as text; only "true" in any letter case gives true, and a missing
     * value gives false.
     */
    fun isModalExtra(extras: Bundle) = extras.getString("modal")?.toBoolean() ?: false

    private fun openDeepLink(activity: BaseActivity, url: String, extras: Bundle?, listener: DeepLinkListener?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                extras?.let {
                    putExtras(it)
                }
            }
            // When the activity was started for a result, the link is matched here and the built
            // intent is started with its flags cleared; otherwise the delegate dispatches it
            // directly.
            if (activity.callingActivity != null) {
                val uri = DeepLinkUri.parse(intent.data.toString())
                REGISTRY.idxMatch(uri).also {
                    entryPoint.createResult(activity, intent, it).methodResult.intent?.let {
                        it.flags = 0
                        activity.startActivity(it)
                    } ?: CBToast.showErrorRes(activity, R.string.link_error)
                }
            } else {
                entryPoint.dispatchFrom(activity, intent)
            }

            if (isModalUrl(url)) {
                activity.overridePendingTransition(AttrIds.modalEnterAnim, AttrIds.modalExitAnim)
            }

            listener?.onLinkOpened(url, AnalyticsLinkTypeEnum.DEEP_LINK)
        } catch (exception: Exception) {
            Logger.e(exception)
            CBToast.showErrorRes(activity, R.string.link_error)
        }
    }

    private fun showOutdatedAppError(activity: BaseActivity, url: String, listener: DeepLinkListener?) {
        // A finishing activity gets only a toast and no listener call; the anomaly is logged in
        // both cases.
        if (activity.isFinishing) {
            CBToast.showWarningRes(activity, R.string.link_error)
        } else {
            val error = "Internal URL not deep-linked... Looked like your app is out of date: $url"

            Logger.w(error)

            activity.showRecoverableError(
                ResourceError(
                    R.string.outdated_app_title,
                    R.string.outdated_app_message
                )
            )

            listener?.onLinkOpened(url, AnalyticsLinkTypeEnum.DEEP_LINK)
        }

        Anomaly.UNRECOGNIZED_DEEP_LINK.log("Looked like your app is out of date: $url")
    }

    fun isInternalUrl(url: String): Boolean = Uri.parse(url).let {
        AppConstants2.DEEP_LINKS.firstOrNull { deepLinkHost ->
            it.host == deepLinkHost.domain && it.pathSegments.isNotEmpty() &&
                    it.pathSegments.first().replace("/", "") == deepLinkHost.prefix?.replace("/", "")
        } != null
    }
}
