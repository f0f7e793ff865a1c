/*
 * Maps public deep link paths to intents that open a SingleFragmentActivity hosting one loyalty
 * fragment, with the caller's extras bundle passed as the fragment arguments. The three tab routes
 * write a "tab" value into those extras before building, so one tab fragment can open on the
 * chosen tab. The picked and transactions routes always set clear-top and single-top flags, while
 * offers-all does so only when its "apply-flags" extra is the string "true". The nested
 * LoyaltyLinks object builds the matching outgoing links with DeepLinkBuilder.
 */
package com.dranonor.android.module.loyalty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.loyalty.card.LoyaltyCardFragment
import com.dranonor.android.module.loyalty.offer.LoyaltyOfferDetailsFragment
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTab
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTabFragment
import com.dranonor.android.module.loyalty.rules.LoyaltyRulesFragment
import com.dranonor.android.module.loyalty.transaction.LoyaltyTransactionDetailsFragment
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink

object LoyaltyRouter {

    /**
     * The card route sets neither a title nor a toolbar choice, so the builder's defaults apply.
     */
    @JvmStatic
    @PublicDeepLink("/loyalty/card")
    fun intentForLoyaltyCard(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(LoyaltyCardFragment::class.java)
            .withArgs(extras).intent

    @JvmStatic
    @PublicDeepLink("/loyalty/rules")
    fun intentForLoyaltyRules(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.loyaltyRulesTitle)
            .withFragment(LoyaltyRulesFragment::class.java)
            .withArgs(extras).intent

    @JvmStatic
    @PublicDeepLink("/loyalty/offers/detail/{offer-id}")
    fun intentForOfferDetails(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.offerDetailsTitle)
            .withFragment(LoyaltyOfferDetailsFragment::class.java)
            .withToolbar(true)
            .withArgs(extras).intent

    @JvmStatic
    @PublicDeepLink("/loyalty/offers/all")
    fun intentForOffersAll(ctx: Context, extras: Bundle): Intent {
        // This writes into the caller's own bundle, and it runs before withArgs so the tab is
        // among the arguments handed over.
        extras.putSerializable("tab", LoyaltyOfferTab.TAB_OFFERS_ALL)
        val intent = SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(LoyaltyOfferTabFragment::class.java)
            .withToolbar(false)
            .withArgs(extras).intent
        // Only the exact string "true" turns the flags on; a missing key returns null and leaves
        // the intent as built.
        if (extras.getString("apply-flags") == "true") {
            // Plain assignment replaces any flags the builder had set instead of adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // The key is removed only after the check above has read it.
        extras.remove("apply-flags")
        return intent
    }

    @JvmStatic
    @PublicDeepLink("/loyalty/offers/picked")
    fun intentForOffersPicked(ctx: Context, extras: Bundle): Intent {
        extras.putSerializable("tab", LoyaltyOfferTab.TAB_OFFERS_PICKED)
        val intent = SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(LoyaltyOfferTabFragment::class.java)
            .withToolbar(false)
            .withArgs(extras).intent
        // Unlike offers-all, these flags are set on every call, with no extra to switch them off.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return intent
    }

    @JvmStatic
    @PublicDeepLink("/loyalty/transactions/detail/{transaction-id}")
    fun intentForTransactionDetails(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.transactionDetailsTitle)
            .withFragment(LoyaltyTransactionDetailsFragment::class.java)
            .withToolbar(true)
            .withArgs(extras).intent

    @JvmStatic
    @PublicDeepLink("/loyalty/transactions")
    fun intentForTransactions(ctx: Context, extras: Bundle): Intent {
        extras.putSerializable("tab", LoyaltyOfferTab.TAB_TRANSACTIONS)
        val intent = SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(LoyaltyOfferTabFragment::class.java)
            .withToolbar(false)
            .withArgs(extras).intent
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return intent
    }

    /**
     * Link paths mirror the annotated routes above, without the leading slash.
     */
    object LoyaltyLinks {

        fun cardLink() =
            DeepLinkBuilder().configure()
                .path("loyalty/card")
                .withFlag(false)
                .build()

        /**
         * The offer id fills the %s placeholder, which takes the place of the {offer-id} segment.
         */
        fun offerDetailsLink(offerId: String) =
            DeepLinkBuilder().configure()
                .path("loyalty/offers/detail/%s", offerId)
                .withFlag(true)
                .build()

        /**
         * applyFlags is sent as the "apply-flags" parameter that intentForOffersAll compares with
         * "true"; it defaults to true.
         */
        fun offersAllLink(applyFlags: Boolean = true) =
            DeepLinkBuilder().configure()
                .path("loyalty/offers/all")
                .withParam("apply-flags", applyFlags)
                .build()

        fun offersPickedLink() =
            DeepLinkBuilder().configure()
                .path("loyalty/offers/picked")
                .build()

        fun rulesLink() =
            DeepLinkBuilder().configure()
                .path("loyalty/rules")
                .build()

        /**
         * The transaction id fills the %s placeholder, which takes the place of the
         * {transaction-id} segment.
         */
        fun transactionDetailsLink(transactionId: String) =
            DeepLinkBuilder().configure()
                .path("loyalty/transactions/detail/%s", transactionId)
                .withFlag(false)
                .build()
    }
}
