/*
 * Builds the intents behind the settings deep links and the route URLs that point at them. Each
 * intent function opens SingleFragmentActivity with a title resource, one fragment class and the
 * caller's extras as that fragment's arguments. The annotation on each function names the path it
 * serves and marks it as public or internal. DeepLinks builds RouteUrls for the same paths with a
 * modal flag, so callers can navigate by URL instead of building intents themselves.
 */
package com.dranonor.android.module.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.settings.security.SecurityFragment
import com.dranonor.android.StringResources
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.account.AccountFragment
import com.dranonor.android.module.apppreferences.AppPreferenceScreen
import com.dranonor.android.module.notificationpreferences.NotificationPreferencesFragment
import com.dranonor.android.module.settings.legal.LegalFragment
import com.dranonor.android.module.support.contact.SupportContactFragment
import com.dranonor.android.module.support.contact.SupportTopicListFragment
import com.dranonor.android.network.model.support.SupportContactSource
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.InternalUrl
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl

object SettingsRouter {

    @JvmStatic
    @PublicDeepLink("/settings/apppreferences")
    fun intentForAppPrefs(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.app_preferences_title)
            .withFragment(AppPreferenceScreen::class.java)
            .withArgs(extras)
            .intent
    }

    @JvmStatic
    @InternalUrl("/settings/legal")
    fun intentForLegal(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.legal_title)
            .withFragment(LegalFragment::class.java)
            .withArgs(extras)
            .intent
    }

    @JvmStatic
    @PublicDeepLink("/settings/notificationpreferences")
    fun intentForNotifcationPrefs(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.notification_preferences_title)
            .withFragment(NotificationPreferencesFragment::class.java)
            .withArgs(extras)
            .intent
    }

    /**
     * Unlike the other functions here, this one changes the intent's flags after building it.
     */
    @JvmStatic
    @PublicDeepLink("/settings/account")
    fun intentForAccount(ctx: Context, extras: Bundle): Intent {
        val intent = SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.account_title)
            .withFragment(AccountFragment::class.java)
            .withArgs(extras)
            .intent
        // Assigning flags replaces any flags the builder set. With CLEAR_TOP and SINGLE_TOP, if a
        // SingleFragmentActivity instance is already in the task, the activities above it are
        // cleared and that instance receives the intent through onNewIntent instead of a new one
        // being created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return intent
    }

    /**
     * Entry point for SettingsFragment itself; settingsLink builds the matching URL.
     */
    @JvmStatic
    @PublicDeepLink("/settings")
    fun intentForSettings(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.settings_title)
            .withFragment(SettingsFragment::class.java)
            .withArgs(extras)
            .intent
    }

    @JvmStatic
    @PublicDeepLink("/settings/security")
    fun intentForSecurity(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.security_title)
            .withFragment(SecurityFragment::class.java)
            .withArgs(extras)
            .intent
    }

    @JvmStatic
    @PublicDeepLink("/settings/support/contact")
    fun intentForSupportContact(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.support_contact_title)
            .withFragment(SupportContactFragment::class.java)
            .withArgs(extras)
            .intent
    }

    /**
     * Served as an internal URL, like legal.
     */
    @JvmStatic
    @InternalUrl("/settings/support/contact/topics")
    fun intentForTopics(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.support_topics_title)
            .withFragment(SupportTopicListFragment::class.java)
            .withArgs(extras)
            .intent
    }


    /**
     * Each builder writes its path without the leading slash used in the annotations. It picks
     * asPublic or asInternal to match the annotation on the function serving that path, and passes
     * modal to setModal unchanged.
     */
    object DeepLinks {
        fun legalLink(modal: Boolean): RouteUrl {
            return DeepLinkBuilder()
                .asInternal()
                .path("settings/legal")
                .setModal(modal)
                .build()
        }

        fun notificationPreferencesLink(modal: Boolean): RouteUrl {
            return DeepLinkBuilder()
                .asPublic()
                .path("settings/notificationpreferences")
                .setModal(modal)
                .build()
        }

        fun appPreferencesLink(modal: Boolean): RouteUrl {
            return DeepLinkBuilder()
                .asPublic()
                .path("settings/apppreferences")
                .setModal(modal)
                .build()
        }

        fun accountLink(modal: Boolean): RouteUrl {
            return DeepLinkBuilder()
                .asPublic()
                .path("settings/account")
                .setModal(modal)
                .build()
        }

        fun securityLink(modal: Boolean): RouteUrl {
            return DeepLinkBuilder()
                .asPublic()
                .path("settings/security")
                .setModal(modal)
                .build()
        }

        fun settingsLink(modal: Boolean): RouteUrl {
            return DeepLinkBuilder()
                .asPublic()
                .path("settings")
                .setModal(modal)
                .build()
        }

        /**
         * Adds origin.value as the source parameter; this is the only builder here that adds a
         * parameter.
         */
        fun supportContactLink(modal: Boolean, origin: SupportContactSource): RouteUrl {
            return DeepLinkBuilder()
                .asPublic()
                .path("settings/support/contact")
                .param("source", origin.value)
                .setModal(modal)
                .build()
        }
    }
}
