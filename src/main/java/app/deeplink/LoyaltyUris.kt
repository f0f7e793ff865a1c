/*
 * Treats a URI as loyalty-connect when its full string contains "/loyalty/connect" anywhere.
 */
package app.deeplink

import android.net.Uri

fun Uri.isLoyaltyConnectUri(): Boolean {
    val path = toString()
    return path.contains("/loyalty/connect")
}
