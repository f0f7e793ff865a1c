package com.dranonor.android.network.adapter

import android.net.Uri
import com.dranonor.android.utils.deeplink.DeepLinkRule
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.util2.Logger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DeepLinkAdapter(private val deepLinks: Array<DeepLinkRule>) {

    private fun normalizeHost(host: String) = host.replace("www.", "", ignoreCase = false)

    private fun findTarget(url: HttpUrl, type: String): String? {
        for (host in deepLinks) {
            val hostPair = normalizeHost(url.host) to normalizeHost(host.domain)
            if (hostPair.first == hostPair.second) {
                // A prefix of "/app/links/" becomes "app/links", so the url type looks for
                // "app/links/url".
                val path = (host.prefix?.substringAfter("/")?.substringBeforeLast("/") ?: "")
                val deepLinkTypePath = Uri
                    .Builder()
                    .appendEncodedPath(path)
                    .appendEncodedPath(type)
                    .build()
                    .toString()
                if(url.encodedPath.contains(deepLinkTypePath)) {
                    // Returns null if the target parameter is missing, without trying later rules.
                    return url.queryParameter("target")
                }
            }
        }
        return null
    }

    @JsonDeepLink @FromJson
    fun fromJson(deeplink: String): String {
        val url = deeplink.toHttpUrlOrNull()
        if (url != null) {
            var target = findTarget(url, "url")
            if (target == null) {
                target = findTarget(url, "tel")
                if(target != null) {
                    target = "tel://$target"
                }
            }
            if (target != null) return target
        }
        return deeplink
    }

    @ToJson
    fun toJson(@JsonDeepLink deeplink: String): String {
        Logger.warn("toJson not implemented")
        return deeplink
    }
}
