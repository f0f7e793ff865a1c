/*
 * Opens a URI in a Custom Tab styled by the modal flag and toolbar colours, and attaches the
 * user's access token only when the URI falls under one of the backend route URLs. The init block
 * injects userProfileManager and bffExperienceManager through the application component, so both
 * are set before launch or launchWithSession can use them. launchWithSession styles the builder,
 * compares the URI with the route URL built for each RouteGroup, and passes CustomTabsOpener two
 * lambdas: one building a header Bundle and one opening the URI with a VIEW intent. Instances come
 * from builder() and Builder.build.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.browser.CustomTabsOpener
import app.network.api.AuthConstants.bearerHeader
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.network.model.AccessToken
import com.dranonor.android.network.model.bff.RouteGroup
import javax.inject.Inject

class BrowserLauncher(
    context: Context,
    private val modal: Boolean,
    private val toolbarColor: Int,
    private val toolbarSecondaryColor: Int
) {
    @Inject
    lateinit var userProfileManager: UserProfileManager
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository
    init {
        // Fills the lateinit fields; reading either one before this runs throws
        // UninitializedPropertyAccessException.
        DranonorApplication.from(context).component.injectWebUrlHelper(this)
    }
    private fun applyCustomTabStyle(ctx: Context, builder: CustomTabsIntent.Builder): CustomTabsIntent.Builder {
        builder.setShowTitle(true)
        builder.setUrlBarHidingEnabled(true)
        // A colour of 0 means no colour was chosen, so the app's resource colour is used instead.
        if (toolbarColor == 0) {
            builder.setToolbarColor(ContextCompat.getColor(ctx, R.color.custom_tab_toolbar))
        } else {
            builder.setToolbarColor(toolbarColor)
        }
        if (toolbarSecondaryColor == 0) {
            builder.setSecondaryToolbarColor(ContextCompat.getColor(ctx, R.color.custom_tab_toolbar_secondary))
        } else {
            builder.setSecondaryToolbarColor(toolbarSecondaryColor)
        }
        // Modal tabs use the modal enter and exit animations; other tabs use the page ones, and
        // both pair them with the hold animation.
        if (modal) {
            builder.setStartAnimations(ctx, R.anim.modal_enter, R.anim.hold)
            builder.setExitAnimations(ctx, R.anim.hold, R.anim.modal_exit)
        } else {
            builder.setStartAnimations(ctx, R.anim.page_enter, R.anim.hold)
            builder.setExitAnimations(ctx, R.anim.hold, R.anim.page_exit)
        }
        return builder
    }
    fun launch(activity: Activity, uri: Uri) {
        launchWithSession(activity, null, uri)
    }
    /**
     * Matches when scheme, host and port are equal, ignoring case for scheme and host, and the
     * path equals the route path or lies below it. For a route path "/v1/", basePath is "/v1", so
     * "/v1/users" matches and "/v10" does not. An empty route path matches every path on that
     * host. Port -1 means no explicit port, so a URI that states the default port does not match a
     * route that omits it.
     */
    private fun matchesRoute(uri: Uri, route: String): Boolean {
        val base = Uri.parse(route)
        // A route without a host, such as a relative one, never matches.
        val baseHost = base.host ?: return false
        if (!uri.scheme.equals(base.scheme, ignoreCase = true) ||
            !baseHost.equals(uri.host, ignoreCase = true) ||
            uri.port != base.port
        ) {
            return false
        }
        val basePath = (base.path ?: "").trimEnd('/')
        val path = uri.path ?: ""
        return basePath.isEmpty() ||
            path.equals(basePath, ignoreCase = true) ||
            path.startsWith("$basePath/", ignoreCase = true)
    }
    fun launchWithSession(activity: Activity, session: CustomTabsSession?, uri: Uri) {
        val builder = applyCustomTabStyle(activity, CustomTabsIntent.Builder(session))
        // Route URLs are rebuilt on every launch, one for each RouteGroup value.
        val routeGroups = RouteGroup.values().map { bffExperienceManager.buildRouteUrl(it).toString() }
        // The access token is only attached for the app's own backend routes
        val shouldUseProfile = routeGroups.any { matchesRoute(uri, it) }
        // For other URIs the token stays null, so neither lambda adds an Authorization header.
        val accessToken = if (shouldUseProfile) userProfileManager.accessToken else null
        CustomTabsOpener.openCustomTab(
            activity,
            builder.build(),
            uri,
            { buildHeaders(accessToken) },
            { act, u -> openWithHeaders(accessToken, act, u) }
        )
    }
    class Builder internal constructor() {
        private var modal = false
        @ColorInt
        private var toolbarColor = 0
        @ColorInt
        private var toolbarSecondaryColor = 0
        fun setModal(modal: Boolean): Builder {
            this.modal = modal
            return this
        }
        fun build(context: Context): BrowserLauncher {
            return BrowserLauncher(context, modal, toolbarColor, toolbarSecondaryColor)
        }
    }
    companion object {
        fun builder() = Builder()
        /**
         * Authorization is added only when a token is present; the tenant and flavor headers are
         * always included.
         */
        private fun buildHeaders(accessToken: AccessToken?): Bundle {
            return Bundle().apply {
                accessToken?.let { putString("Authorization", bearerHeader(it)) }
                putString("Dranonor-Tenant", "TENANT_ID_PLACEHOLDER")
                putString("Dranonor-Tenant-Identifier", "TENANT_ID_PLACEHOLDER")
                putString("Dranonor-Flavor-Code", "mk")
            }
        }
        /**
         * Sends the token only as an Authorization entry in the intent's header Bundle extra; with
         * no token it sends a plain VIEW intent.
         */
        private fun openWithHeaders(accessToken: AccessToken?, activity: Activity, uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            accessToken?.let { at ->
                val headers = Bundle().apply {
                    putString("Authorization", bearerHeader(at))
                }
                intent.putExtra("com.android.browser.headers", headers)
            }
            activity.startActivity(intent)
        }
    }
}
