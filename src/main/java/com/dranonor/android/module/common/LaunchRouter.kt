/*
 * Picks the startup route from the active profile, an MFA feature flag and the walkthrough
 * preference. resolveStartupLink returns at the first match, so email validation wins over the
 * walkthrough, and the walkthrough wins over any pending link.
 */
package com.dranonor.android.module.common

import android.content.Context
import com.dranonor.android.module.ftue.FtueRouter
import com.dranonor.android.module.ftue.fragment.walkthrough.WalkthroughPreferences
import com.dranonor.android.network.model.user.UserProfileAccountState
import com.dranonor.android.utils.deeplink.DranonorPublicDeepLinkManager
import com.dranonor.android.utils.deeplink.RouteUrl
import app.config.FeatureFlags
import app.banner.UserProfileManager
import javax.inject.Inject

class LaunchRouter @Inject constructor(private var dranonorPublicDeepLinkManager: DranonorPublicDeepLinkManager,
                   private var userProfileManager: UserProfileManager,
                   private var sharedPreferences: WalkthroughPreferences,
                   private val applicationContext: Context) {

  fun resolveStartupLink(): RouteUrl {

    val userProfile = userProfileManager.getActiveProfile()

    // A missing profile also lands here, because null?.accountState is null and so differs from
    // VALIDATED; while MFA is enabled this check is skipped entirely.
    if (userProfile?.accountState != UserProfileAccountState.VALIDATED && !FeatureFlags.isMfaEnabled(applicationContext)) {
      return FtueRouter.DeepLinkBuilders.emailValidationLink()
    }

    if (!sharedPreferences.isWalkthroughCompleted) {
      return FtueRouter.DeepLinkBuilders.walkThroughLink()
    }

    // Falls back to the home link whenever takeAnonymousLink yields null.
    return dranonorPublicDeepLinkManager.takeAnonymousLink() ?: RootRouter.DeepLinks.homeLink()

  }
}
