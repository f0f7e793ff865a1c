/*
 * Annotation for deep-link handlers under the public web prefixes; the manager reads it at runtime
 * to let signed-out users in.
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
annotation class AnonymousPublicDeepLink(vararg val value: String)
