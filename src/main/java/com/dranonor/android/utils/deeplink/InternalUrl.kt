package com.dranonor.android.utils.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Routes under the host that DeepLinkBuilder.useInternalHost builds.
 */
@DeepLinkSpec(prefix = ["https://app.internal"])
@Retention(AnnotationRetention.RUNTIME)
annotation class InternalUrl(vararg val value: String)
