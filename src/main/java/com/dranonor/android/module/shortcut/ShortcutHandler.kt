package com.dranonor.android.module.shortcut

import android.os.Bundle
import com.dranonor.android.utils.deeplink.RouteUrl
import io.reactivex.Single

/**
 * A shortcut's handler: resolves the route the shortcut opens. It is the [ShortcutRouteProvider]
 * that ShortcutPresenterImpl creates from [Shortcut.clazz].
 */
interface ShortcutHandler : ShortcutRouteProvider {
    fun resolve(args: Bundle?): Single<RouteUrl>

    override fun createRoute(args: Bundle?): Single<RouteUrl> = resolve(args)
}
