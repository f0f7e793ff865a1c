/*
 * Maps public deep-link paths to intents and builds RouteUrls for those paths.
 * "/{profile-id}/profile" and "/profile/add" both open HealthProfileFragment in a themed
 * SingleFragmentActivity with the extras as its arguments. "/profile" is handed to ShortcutRouter,
 * and "/profiles" opens UserProfileListFragment. DeepLinkFactory builds the matching links.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringIds
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.shortcut.Shortcut
import com.dranonor.android.module.shortcut.ShortcutRouter
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl
import profile.userlist.UserProfileListFragment

object HealthProfileRouter {

    @JvmStatic
    @PublicDeepLink("/{profile-id}/profile","/profile/add")
    fun buildIntentForHealthProfile(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(HealthProfileFragment::class.java)
                .withTheme(StringIds.healthProfileTheme)
                .withArgs(extras)
                .intent
    }

    @JvmStatic
    @PublicDeepLink("/profile")
    fun intentForShortcut(ctx: Context, extras: Bundle): Intent {
        return ShortcutRouter.createIntent(ctx, Shortcut.PROFILE, extras)

    }

    @JvmStatic
    @PublicDeepLink("/profiles")
    fun intentListForShortcut(ctx: Context, extras: Bundle): Intent {
        // Unlike the health profile intent, no theme is set here, so the list opens with the
        // activity's own theme.
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(UserProfileListFragment::class.java)
                .withArgs(extras)
                .intent
    }

    object DeepLinkFactory {
        fun buildProfileAddLink(): RouteUrl {
            // Builds the "/profile/add" route, marked as authenticated.
            return DeepLinkBuilder().base().authenticated(true).path("profile/add").build()
        }

        fun buildProfileLink(patientId: String?): RouteUrl {
            // Fills the profile-id segment of the edit route with patientId.
            return DeepLinkBuilder().base().path("%s/profile", patientId).authenticated(true).build()
        }

        fun buildProfilesListLink(title: String, editProfile: Boolean): RouteUrl {
            // The "page-title" and "for-edit" query parameters go into the extras passed to
            // intentListForShortcut; unlike the other two builders, this one never calls
            // authenticated(true).
            return DeepLinkBuilder().base().path("profiles")
                .queryParam("page-title", title)
                .queryParam("for-edit", editProfile)
                .build()
        }
    }

}
