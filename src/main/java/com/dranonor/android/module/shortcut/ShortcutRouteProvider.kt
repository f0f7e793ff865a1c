/*
 * Contract for shortcut handlers that asynchronously build the route to open from the launch
 * arguments.
 */
package com.dranonor.android.module.shortcut

import android.os.Bundle
import io.reactivex.Single
import com.dranonor.android.utils.deeplink.RouteUrl

interface ShortcutRouteProvider{

  fun createRoute(args: Bundle?): Single<RouteUrl>
}
