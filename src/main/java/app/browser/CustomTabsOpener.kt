package app.browser

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a page in a Custom Tabs browser, with the given request headers; without such a browser
 * on the device the fallback opens it.
 */
object CustomTabsOpener {
    fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        headers: () -> Bundle,
        fallback: (Activity, Uri) -> Unit
    ) {
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback(activity, uri)
            return
        }
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, headers())
        customTabsIntent.launchUrl(activity, uri)
    }
}
