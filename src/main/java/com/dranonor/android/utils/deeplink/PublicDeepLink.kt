/*
 * Marks deep-link handlers under the same public web prefixes as AnonymousPublicDeepLink, without
 * the marker that lets signed-out users in.
 */
package com.dranonor.android.utils.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec

@DeepLinkSpec(
    prefix = [
        "http://www.healthapp.example/internal",
        "https://www.healthapp.example/internal",
        "http://app.partner.example/internal",
        "https://app.partner.example/internal"
    ]
)
@Retention(AnnotationRetention.RUNTIME)
annotation class PublicDeepLink(vararg val value: String)
