/*
 * Builds in-app deep-link URLs for third-party screens and turns incoming public deep links into
 * Intents. ThirdPartyLinks produces the URLs, and the two enums map url names from those links
 * back to constants. Each intentFor function checks its parameters. It then opens
 * SingleFragmentActivity with the matching fragment, or BlackHoleActivity with an
 * unsupported-feature toast. Routes without a profile id are passed to ShortcutRouter.
 */
package com.dranonor.android.module.thirdparty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.core.activity.BlackHoleActivity
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.shortcut.Shortcut
import com.dranonor.android.module.shortcut.ShortcutRouter
import com.dranonor.android.network.model.thirdparty.SortOrderType
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl

object ThirdPartyRouter {

    object ThirdPartyLinks {

        /**
         * The uid fills the %s in the path, so "abc" gives third-parties/abc/dob, matching the
         * pattern on intentForDOBModification.
         */
        fun dobLink(uid: String): RouteUrl =
            DeepLinkBuilder()
                .start()
                .path("third-parties/%s/dob",uid)
                .build()


        fun picLink(uid: String): RouteUrl =
            DeepLinkBuilder()
                .start()
                .path("third-parties/%s/pic",uid)
                .build()


        /**
         * With no type the path ends at third-parties. A type whose urlName is "x" gives
         * profileId/third-parties/x. display-type is the enum's toString(), which is the constant
         * name, for example "BASIC". absolute(false) marks the link as relative.
         */
        fun forType(profileId: String, type: ThirdPartyType? = null,
                    displayType: ThirdPartyDisplayType = ThirdPartyDisplayType.BASIC
        ): RouteUrl =
            DeepLinkBuilder()
                .start()
                .path("$profileId/third-parties${type?.let { "/${it.urlName}"} ?: ""}")
                .param("display-type", displayType.toString())
                .absolute(false)
                .build()


        /**
         * With profile "p1" and HEALTH_SERVICE this gives the path
         * p1/third-parties/group/health-services.
         */
        fun forGroup(profileId: String, group: ThirdPartyGroup, displayType: ThirdPartyDisplayType = ThirdPartyDisplayType.BASIC) =
            DeepLinkBuilder()
                .start()
                .path("$profileId/third-parties/group/${group.urlName}")
                .param("display-type", displayType.toString())
                .absolute(false)
                .build()

    }

    /**
     * Each urlName equals its constant name, so the toString() value written into links is found
     * again by fromUrlName.
     */
    enum class ThirdPartyDisplayType(val urlName: String) {
        LARGE("LARGE"),
        BASIC("BASIC");

        companion object {
            private val values = DisplayTypeLookup()
            /**
             * The lookup is an exact, case-sensitive map match; a null or unknown name returns
             * null.
             */
            fun fromUrlName(value: String?) = if (value != null) values[value] else null
        }

        private class DisplayTypeLookup : HashMap<String, ThirdPartyDisplayType>() {
            init {
                // Each constant's urlName becomes a key, so the map is complete as soon as the
                // companion is initialised.
                values().forEach { put(it.urlName, it) }
            }
        }
    }

    enum class ThirdPartyGroup(val urlName: String, val types: List<ThirdPartyType>) {
        HEALTH_SERVICE("health-services", listOf(ThirdPartyType.FLU_SHOT, ThirdPartyType.VIRTUAL_CLINIC, ThirdPartyType.SHOP_ONLINE));

        companion object {
            private val values = GroupLookup()
            fun fromUrlName(value: String?): ThirdPartyGroup? {
                return if (value != null) values[value] else null
            }
        }

        /**
         * Joins the urlNames of the types in list order with commas, for example "a,b,c" for three
         * types.
         */
        fun getTypeAsQueryParam() = types.joinToString(",", transform = UrlNameSelector)

        private class GroupLookup : HashMap<String, ThirdPartyGroup>() {
            init {
                values().forEach { put(it.urlName, it) }
            }
        }
    }

    /**
     * A function object used as the joinToString transform, which maps each type to its urlName.
     */
    private object UrlNameSelector : (ThirdPartyType) -> CharSequence {
        override fun invoke(type: ThirdPartyType): CharSequence {
            return type.urlName
        }
    }

    @JvmStatic
    @PublicDeepLink("/third-parties/{uid}/dob")
    fun intentForDOBModification(ctx: Context, extras: Bundle): Intent {
        // The deep-link extras become the fragment's arguments unchanged.
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(DateOfBirthFragment::class.java)
                .withArgs(extras)
                .intent
    }

    @JvmStatic
    @PublicDeepLink("/third-parties/{uid}/pic")
    fun intentForPICMisMatch(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withTitleResId(ctx, StringResources.picMismatchTitle)
                .withFragment(PersonInCareMismatchFragment::class.java)
                .withArgs(extras)
                .intent
    }

    @JvmStatic
    @PublicDeepLink(value = arrayOf("/{profile-id}/third-parties", "/{profile-id}/third-parties/{type}"))
    fun intentForThirdParties(ctx: Context, extras: Bundle): Intent {
        // An unknown type opens BlackHoleActivity instead of the list
        val thirdPartyTypeParam = extras.getString("type")
        // Without a type parameter, the full list opens with no check.
        if (thirdPartyTypeParam != null) {
            val type = ThirdPartyType.fromUrlName(thirdPartyTypeParam)
            if (type == null) {
                return Intent(ctx, BlackHoleActivity::class.java).putExtra(BlackHoleActivity.toastKey, ctx.getString(StringResources.unsupportedFeatureMessage))
            }
        }
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withTitleResId(ctx, StringResources.thirdPartiesTitle)
                .withFragment(ThirdPartyFragment::class.java)
                .withArgs(extras)
                .intent
    }

    @JvmStatic
    @PublicDeepLink("/{profile-id}/third-parties/group/{group-name}")
    fun intentForThirdPartiesForGroup(ctx: Context, extras: Bundle): Intent {
        // A missing group-name gives fromUrlName(null), which is null, so the else branch runs.
        val groupKey = extras.getString("group-name")
        val group = ThirdPartyGroup.fromUrlName(groupKey)
        // Only HEALTH_SERVICE is routed. The caller's extras bundle is changed in place: type is
        // replaced by the comma-joined list, and the titles and a NONE sort order are added.
        if (group == ThirdPartyGroup.HEALTH_SERVICE) {
                extras.putString("type", ThirdPartyGroup.HEALTH_SERVICE.getTypeAsQueryParam())
                extras.putString("title", ctx.getString(StringResources.healthServicesTitle))
                extras.putString("empty-title", ctx.getString(StringResources.emptyTitle))
                extras.putString("empty-subtitle", ctx.getString(StringResources.emptySubtitle))
                extras.putString("sort-order", SortOrderType.NONE.value)
                return SingleFragmentActivity.IntentBuilder(ctx)
                        .withTitleResId(ctx, StringResources.thirdPartiesTitle)
                        .withFragment(ThirdPartyFragment::class.java)
                        .withArgs(extras)
                        .intent
            } else {
                return Intent(ctx, BlackHoleActivity::class.java).putExtra(BlackHoleActivity.toastKey, ctx.getString(StringResources.unsupportedFeatureMessage))
            }
    }

    @JvmStatic
    @PublicDeepLink(value = arrayOf("/third-parties", "/third-parties/{type}"))
    fun intentForThirdPartiesForMainProfile(ctx: Context, extras: Bundle): Intent {
        // These main-profile routes carry no profile id; ShortcutRouter receives the extras
        // unchanged.
        return ShortcutRouter.createIntent(ctx,Shortcut.THIRD_PARTY, extras)
    }

    @JvmStatic
    @PublicDeepLink("/third-parties/group/{group-name}")
    fun intentForThirdPartiesGroupForMainProfile(ctx: Context, extras: Bundle): Intent {
        return ShortcutRouter.createIntent(ctx,Shortcut.THIRD_PARTY, extras)
    }

}
