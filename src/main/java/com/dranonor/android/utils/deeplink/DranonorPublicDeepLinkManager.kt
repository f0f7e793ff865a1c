/*
 * Screens incoming deep links and keeps at most one pending intent until it is taken. handleIntent
 * first shows any message-id toast. It then handles MFA OAuth callbacks and loyalty-connect links
 * on their own path. Any other link is accepted only if it matches the registry and an internal
 * host and prefix. Accepted links carry an ALLOW_ANONYMOUS_REACH extra, and getAnonymousLink or
 * takeAnonymousLink turns the pending intent into a RouteUrl and clears it.
 */
package com.dranonor.android.utils.deeplink

import app.analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.DeepLinkUri
import com.dranonor.android.FeatureFlags
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsAccountVerifiedEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.ftue.FtueRouter
import com.dranonor.android.utils.ui.CBToast
import app.util2.Logger
import app.deeplink.isLoyaltyConnectUri
import app.banner.UserProfileManager
import javax.inject.Inject
import javax.inject.Singleton

/** One instance holds the pending link from the entry point until the user is routed. */
@Singleton
class DranonorPublicDeepLinkManager @Inject constructor(
    private val userProfileManager: UserProfileManager,
    private val dranonorTracker: AnalyticsManager
) {
    /**
     * Companion registry, so all manager instances share one match index, separate from the one in
     * DeepLinkHandler2.
     */
    companion object {
        private val REGISTRY = DeepLinkMatchIndexRegistry()

        private fun handleVerificationMessage(context: Context, intent: Intent, dranonorTracker: AnalyticsManager) {
            // The message-id query parameter picks the toast; links without it or with an unknown
            // id show nothing.
            val messageId = intent.data?.getQueryParameter("message-id") ?: return
            when (messageId) {
                "EMAIL-LINK-EXPIRED" -> CBToast.showWarningRes(context, R.string.email_link_expired)
                "EMAIL-ALREADY-VALIDATED" -> CBToast.showWarningRes(context, R.string.email_already_validated)
                "EMAIL-VALIDATED-SUCCESS" -> {
                    CBToast.showSuccessRes(context, R.string.email_validated_success)
                    // Only a successful validation is tracked.
                    dranonorTracker.trackEvent(AnalyticsAccountVerifiedEvent())
                }
                "EMAIL-TOKEN-NOT-FOUND" -> CBToast.showErrorRes(
                    context,
                    R.string.email_token_not_found
                )
                "LOYALTY-NOT-REGISTERED" -> CBToast.showErrorRes(context, R.string.loyalty_not_registered)
            }
        }

        private enum class Redirect(val value: String) {
            SIGN_UP("signup")
        }
    }

    /**
     * The only mutable state. handleIntent and the special-link handlers write it; illegal links,
     * signed-in anonymous links, data-less intents and takeAnonymousLink clear it.
     */
    private var pendingIntent: Intent? = null

    /**
     * Computed once from the OAuth callback route; matchesFallback compares against it.
     */
    val fallbackUri: Uri by lazy {
        Uri.parse(FtueRouter.DeepLinkBuilders.oauthCallbackLink().url)
    }

    val registry: DeepLinkMatchIndexRegistry
        get() = REGISTRY

    private fun isAnonymousAllowed(deepLinkEntry: DeepLinkEntry?): Boolean =
        deepLinkEntry?.method?.let {
            try {
                // getMethod finds only public methods taking (Context, Bundle). A missing method
                // or any other exception is logged and reads as not anonymous, as does a null
                // entry or a null method name.
                val method = deepLinkEntry.activityClass.getMethod(it, Context::class.java, Bundle::class.java)
                method.declaredAnnotations.any { it is AnonymousPublicDeepLink }
            } catch (exception: Exception) {
                Logger.e(exception)
                false
            }
        } ?: false

    private fun handleIllegalDeepLink(uri: Uri, context: Context) {
        Anomaly.ILLEGAL_DEEP_LINK.log(String.format("Deep-link to allowed (fishing attack?): %s", uri.toString()))
        CBToast.showErrorRes(context, R.string.link_error)
        // Also discards any earlier pending link.
        pendingIntent = null
    }

    /**
     * True means the link was handled here. The MFA callback is checked first, and only with the
     * MFA flag on; loyalty-connect links come next.
     */
    private fun handleSpecialLink(uri: Uri, context: Context): Boolean =
        when {
            app.config.FeatureFlags.isMfaEnabled(context) && matchesFallback(uri) -> {
                handleOAuthLink(context, uri)
                true
            }

            uri.isLoyaltyConnectUri() -> {
                handleAccountLink(uri, context)
                true
            }
            else -> false
        }

    private fun handleAccountLink(uri: Uri, context: Context) {
        // With an accountId, the pending intent becomes the loyalty-connect route, open to
        // signed-out users; without one the link counts as illegal.
        uri.getQueryParameter("accountId")?.let { accountId ->
            pendingIntent = Intent().apply {
                putExtra("ALLOW_ANONYMOUS_REACH", true)
                putExtra("ARG_DEEPLINK_ACCOUNT_ID", accountId)
                data = Uri.parse(RootRouter.DeepLinks.loyaltyConnectLink(accountId).url)
            }
        } ?: handleIllegalDeepLink(uri, context)
    }

    private fun handleOAuthLink(context: Context, uri: Uri) {
        val code = uri.getQueryParameter("code")
        val error = uri.getQueryParameter("error")
        val redirect = uri.getQueryParameter("redirect")

        // Precedence is code, then sign-up redirect, then error: ?code=abc&error=x gives the code
        // intent. The error case shows a toast but leaves the pending intent as it was.
        when {
            !code.isNullOrBlank() -> pendingIntent = createCodeIntent(code)

            // Case-insensitive prefix test, so redirect=SignUp-step2 also leads to sign-up.
            !redirect.isNullOrBlank() && redirect.startsWith(prefix = Redirect.SIGN_UP.value, ignoreCase = true) ->
                pendingIntent = createSignUpIntent()

            !error.isNullOrBlank() -> {
                CBToast.showErrorRes(
                    context,
                    R.string.mfa_sign_in_error
                )
                Anomaly.WRONG_STATE.log("${DranonorPublicDeepLinkManager::class.java.canonicalName} deeplink for MFA oauth failed with: $error")
            }

            else -> handleIllegalDeepLink(uri, context)
        }
    }

    /**
     * Same host-and-prefix test that DeepLinkHandler2 uses for internal URLs.
     */
    private fun matchesAllowedUri(uri: Uri): Boolean = DeepLinkHandler2.isInternalUrl(uri.toString())

    /**
     * The query is ignored, so callbacks with any code, error or redirect still match.
     */
    fun matchesFallback(uri: Uri) =
        with(fallbackUri) { scheme == uri.scheme && host == uri.host && encodedPath == uri.encodedPath }

    fun hasPendingIntent(): Boolean = pendingIntent != null

    /**
     * Keeps the incoming deep link as the pending intent when it is allowed;
     * anonymous links are dropped for signed-in users.
     */
    fun handleIntent(context: Context, intent: Intent) {
        // Runs for every intent, including ones rejected later.
        handleVerificationMessage(context, intent, dranonorTracker)
        intent.data?.let { uri ->
            if (!handleSpecialLink(uri, context)) {
                val deeplinkUri = DeepLinkUri.parse(uri.toString())
                val deepLinkEntry: DeepLinkEntry? = registry.idxMatch(deeplinkUri)
                // Needs both a registered handler and an internal host and prefix.
                if (deepLinkEntry != null && matchesAllowedUri(uri)) {
                    val anonymousAllowed = isAnonymousAllowed(deepLinkEntry)
                    if (anonymousAllowed && userProfileManager.isSignedIn()) {
                        pendingIntent = null
                    } else {
                        // The flag is written onto the incoming intent, which is then kept as the
                        // pending one.
                        intent.putExtra("ALLOW_ANONYMOUS_REACH", anonymousAllowed)
                        pendingIntent = intent
                    }
                } else {
                    handleIllegalDeepLink(uri, context)
                }
            }
        } ?: run {
            // An intent without data clears any pending link.
            pendingIntent = null
        }
    }

    fun getAnonymousLink(): RouteUrl? {
        // Takes the pending intent only when it is flagged anonymous; otherwise it stays for
        // takeAnonymousLink.
        return if (hasPendingIntent() && pendingIntent?.getBooleanExtra(
                "ALLOW_ANONYMOUS_REACH",
                false
            ) == true
        )
            takeAnonymousLink()
        else null
    }

    fun takeAnonymousLink(): RouteUrl? =
        if (hasPendingIntent()) {
            // The finally block clears the pending intent even when it has no data or conversion
            // throws, so each link is taken at most once.
            try {
                pendingIntent?.data?.let {
                    RouteUrl(it.toString())
                }
            } catch (exception: Exception) {
                Logger.e(exception)
                null
            } finally {
                pendingIntent = null
            }
        } else {
            null
        }

    /**
     * Sign-in route carrying the OAuth code, open to signed-out users.
     */
    fun createCodeIntent(code: String) =
        Intent().apply {
            putExtra("ALLOW_ANONYMOUS_REACH", true)
            data = Uri.parse(FtueRouter.DeepLinkBuilders.signInOAuthCodeLink(code).url)
        }

    fun createSignUpIntent() =
        Intent().apply {
            putExtra("ALLOW_ANONYMOUS_REACH", true)
            // The loyalty flag chooses the card-type screen over plain sign-up.
            data =
                if (FeatureFlags.FlagValues.loyalty)
                    Uri.parse(FtueRouter.DeepLinkBuilders.loyaltyChooseCardTypeLink().url)
                else
                    Uri.parse(FtueRouter.DeepLinkBuilders.signUpLink(null).url)
        }
}
