/*
 * Builds app deep-link URLs fluently on an OkHttp URL builder and returns them as RouteUrl. A
 * chain picks a host and base path first (selectEntry, selectEntryMatching, useInternalHost or
 * hosts), because selectEntry resets the path. It then appends path segments and query parameters
 * and ends with build. The one-line aliases forward to those few methods.
 */
package com.dranonor.android.utils.deeplink

import android.net.Uri
import com.dranonor.android.AppConstants2
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DeepLinkBuilder {

    companion object

    /**
     * Holds scheme, host, path and query across the chain; every setter changes it and returns
     * this.
     */
    private var urlBuilder: HttpUrl.Builder
    /**
     * Custom scheme that build swaps in; only selectEntry sets it or clears it to null.
     */
    private var scheme: String? = null

    constructor() {
        urlBuilder = HttpUrl.Builder()
    }

    constructor(uri: Uri) {
        // A string OkHttp cannot parse as http(s) gives an empty builder, which needs a scheme and
        // host before build can succeed.
        urlBuilder = uri.toString().toHttpUrlOrNull()?.newBuilder() ?: HttpUrl.Builder()
    }

    fun reset(): DeepLinkBuilder {
        return selectEntry()
    }

    fun build(): RouteUrl {
        val rawUrl = urlBuilder.build().toString()
        val finalUrl = scheme?.let { rawUrl.replaceFirst("https", it) } ?: rawUrl

        return RouteUrl(finalUrl)
    }

    fun useInternalHost(): DeepLinkBuilder {
        urlBuilder.scheme("https").host("app.internal")
        return this
    }

    fun setModal(modal: Boolean): DeepLinkBuilder {
        // setQueryParameter replaces any earlier value, so a later call wins.
        urlBuilder.setQueryParameter("modal", if (modal) "true" else "false")
        return this
    }

    fun setBooleanParam(name: String, value: Boolean?): DeepLinkBuilder {
        value?.let {
            urlBuilder.setQueryParameter(name, if (it) "true" else "false")
        }
        return this
    }

    fun setParam(name: String, value: String?): DeepLinkBuilder {
        value?.let {
            // addQueryParameter appends, so repeating a name gives repeated parameters; null
            // values add nothing.
            urlBuilder.addQueryParameter(name, it)
        }
        return this
    }

    fun appendFormattedPath(path: String, vararg args: Any?): DeepLinkBuilder {
        // Locale.ROOT keeps numbers locale-neutral; e.g. ("item/%d", 42) appends the segments item
        // and 42, since slashes split segments.
        urlBuilder.addPathSegments(String.format(Locale.ROOT, path, *args))
        return this
    }

    fun selectEntry(index: Int = 0, scheme: String? = null): DeepLinkBuilder {
        var targetIndex = index
        val entries = AppConstants2.DEEP_LINKS

        // Indexes past the end clamp to the last entry: index 5 with three entries uses index 2.
        if (targetIndex >= entries.size) {
            targetIndex = entries.lastIndex
        }

        this.scheme = scheme

        urlBuilder.apply {
            scheme("https")
            host(entries[targetIndex].domain)
            // encodedPath replaces the whole path and drops any segments appended earlier; a null
            // prefix gives the root.
            encodedPath(entries[targetIndex].prefix ?: "/")
        }

        return this
    }

    fun selectEntryMatching(scheme: String, matching: String): DeepLinkBuilder {
        // Picks the first entry whose domain or prefix contains the text; blank text or no match
        // falls back to entry 0.
        val targetIndex = if (matching.isNotBlank()) {
            AppConstants2.DEEP_LINKS.indexOfFirst {
                it.domain.contains(matching) || it.prefix?.contains(matching) == true
            }
        } else {
            0
        }.takeIf { it >= 0 } ?: 0

        return selectEntry(targetIndex, scheme)
    }

    // The routers call the builder under these names.
    fun start() = selectEntry()
    fun base() = selectEntry()
    fun configure() = selectEntry()
    fun newRoute() = selectEntry()
    fun withDefaults() = selectEntry()
    fun withPrefix() = selectEntry()
    fun scheme() = selectEntry()
    fun asPublic() = selectEntry()
    fun requireSignIn() = selectEntry()
    fun internal() = useInternalHost()
    fun init() = useInternalHost()
    fun asInternal() = useInternalHost()
    /** An in-app link that a signed-out user may open: the flag travels as a query parameter into the screen's extras. */
    fun allowAnonymous() = useInternalHost().setBooleanParam("ALLOW_ANONYMOUS_REACH", true)
    fun root() = useInternalHost()
    fun modal(modal: Boolean) = setModal(modal)
    fun withModal(modal: Boolean) = setModal(modal)
    fun authenticated(modal: Boolean) = setModal(modal)
    fun requireAuth(modal: Boolean) = setModal(modal)
    fun requiresAuth(modal: Boolean) = setModal(modal)
    fun setAuthRequired(modal: Boolean) = setModal(modal)
    fun absolute(modal: Boolean) = setModal(modal)
    fun setAbsolute(modal: Boolean) = setModal(modal)
    fun withFlag(modal: Boolean) = setModal(modal)
    fun flag(name: String, value: Boolean?) = setBooleanParam(name, value)
    fun path(path: String, vararg args: Any?) = appendFormattedPath(path, *args)
    fun host(path: String) = appendFormattedPath(path)
    fun param(name: String, value: Any?) = setParam(name, value?.toString())
    fun queryParam(name: String, value: Any?) = setParam(name, value?.toString())
    fun withParam(name: String, value: Any?) = setParam(name, value?.toString())
    fun query(name: String, value: Any?) = setParam(name, value?.toString())

    /** The first of the given hosts, at the root, over https. */
    fun hosts(vararg hosts: String): DeepLinkBuilder {
        // first() throws NoSuchElementException when no host is passed; the path and query are
        // left as they were.
        urlBuilder.scheme("https").host(hosts.first())
        return this
    }
}
