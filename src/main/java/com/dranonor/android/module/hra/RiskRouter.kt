/*
 * Maps public risk deep-link paths to intents and builds outgoing links with the same path shapes.
 * Profile-scoped detail and list paths open a single-fragment activity that hosts the detail or
 * list fragment, with the link extras passed through as fragment arguments. Paths without a
 * profile are handed to the shortcut router. The nested builders produce links that match these
 * patterns.
 */
package com.dranonor.android.module.hra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.hra.detail.RiskDetailFragment
import com.dranonor.android.module.hra.list.RiskListFragment
import com.dranonor.android.module.shortcut.Shortcut
import com.dranonor.android.module.shortcut.ShortcutRouter
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl

/**
 * Deep links for HRA
 */
object RiskRouter {

	/**
	 * Opens the detail screen. The extras become the fragment's arguments, and the detail
	 * presenter throws if they hold no "id" string.
	 */
	@PublicDeepLink("/{profile-id}/risks/{id}")
	@JvmStatic
	fun intentForRiskDetailView(ctx: Context, extras: Bundle): Intent {
		return SingleFragmentActivity.IntentBuilder(ctx)
				.withFragment(RiskDetailFragment::class.java)
				.withArgs(extras)
				.withTheme(StringIds.THEME)
				.intent
	}

	@PublicDeepLink("/{profile-id}/risks", "/{profile-id}/risks/")
	@JvmStatic
	fun intentForRisksList(ctx: Context, extras: Bundle): Intent {
		// Unlike the detail route, this one sets a title string and no theme.
		return SingleFragmentActivity.IntentBuilder(ctx)
				.withFragment(RiskListFragment::class.java)
				.withTitleResId(ctx, StringResources.RISKS_TITLE)
				.withArgs(extras)
				.intent
	}

	/**
	 * Risk links without a profile ID go through the shortcut router instead of opening a fragment
	 * directly.
	 */
	@PublicDeepLink("/risks/", "/risks", "/risks/{id}")
	@JvmStatic
	fun intentForRisksShortcut(ctx: Context, extras: Bundle): Intent {
		return ShortcutRouter.createIntent(ctx, Shortcut.RISK, extras)
	}

	/**
	 * Each builder marks its link as not needing authentication.
	 */
	object RiskDeepLinks {

		/**
		 * For example, riskPath("r9") gives the path "risks/r9", which has the shape of the
		 * "/risks/{id}" shortcut pattern above.
		 */
		fun riskPath(riskId: String): RouteUrl {
			return DeepLinkBuilder()
					.start()
					.path("risks/$riskId")
					.setAuthRequired(false)
					.build()
		}

		/**
		 * For example, profileRiskPath("p1", "r9") gives "p1/risks/r9", which fits the
		 * profile-scoped detail pattern.
		 */
		fun profileRiskPath(profileId: String, riskId: String): RouteUrl {
			return DeepLinkBuilder()
					.start()
					.path("$profileId/risks/$riskId")
					.setAuthRequired(false)
					.build()
		}

		fun profileRisksPath(profileId: String): RouteUrl {
			return DeepLinkBuilder()
					.start()
					.path("$profileId/risks")
					.setAuthRequired(false)
					.build()
		}
	}
}
