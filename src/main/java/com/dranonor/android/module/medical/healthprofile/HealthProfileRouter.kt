/*
 * Builds the deep links to the health profile screen and turns incoming public deep links into
 * intents. Both the id path and the add path open HealthProfileFragment in a single-fragment
 * activity with the detail theme. The extras are forwarded to that activity, and the presenter
 * reads "profile-id" from them. The bare /profile path goes through the shortcut launcher instead.
 */
package com.dranonor.android.module.medical.healthprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.letsbewell.android.R
import com.dranonor.android.core.activity.SingleFragmentActivity.SingleFragmentActivityBuilder
import com.dranonor.android.module.shortcut.Shortcut
import com.dranonor.android.module.shortcut.ShortcutLauncher
import com.dranonor.android.utils.deeplink.DeepLink
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink

object HealthProfileRouter {

    object DeepLinks {

        @JvmStatic
        fun newProfileLink(profileId: String?): DeepLink {
            val builder = DeepLinkBuilder()
            builder.reset()
            // The id fills the %s, so "42" gives "42/profile", which matches the
            // "/{profile-id}/profile" pattern below.
            builder.path("%s/profile", profileId)
            builder.setAbsolute(true)
            return builder.build()
        }

        @JvmStatic
        fun newAddProfileLink(): DeepLink {
            val builder = DeepLinkBuilder()
            builder.reset()
            builder.setAbsolute(true)
            // This path carries no id, so the presenter fetches nothing for it.
            builder.path("profile/add")
            return builder.build()
        }
    }

    @JvmStatic
    @PublicDeepLink("/{profile-id}/profile", "/profile/add")
    fun buildIntentForHealthProfile(ctx: Context, extras: Bundle): Intent {
        val builder = SingleFragmentActivityBuilder(ctx)
        builder.fragment(HealthProfileFragment::class.java)
        builder.theme(R.style.DranonorTheme_Detail)
        builder.extras(extras)
        return builder.build()
    }

    @JvmStatic
    @PublicDeepLink("/profile")
    fun intentForShortcut(ctx: Context, extras: Bundle): Intent {
        // This resolves to the PROFILE shortcut's intent rather than to the health profile
        // fragment.
        return ShortcutLauncher.intentFor(ctx, Shortcut.PROFILE, extras)
    }
}
