/*
 * Turns store deep links into intents and builds those links. Each intent function opens
 * SingleFragmentActivity with a title and a fragment, and passes the extras bundle through as
 * arguments. DeepLinkBuilder produces matching RouteUrls: details as a public link under stores/
 * and hours as an internal link under stores/hours/.
 */
package com.dranonor.android.module.storelocator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.storelocator.details.StoreDetailsFragment
import com.dranonor.android.module.storelocator.details.hours.StoreHoursFragment
import com.dranonor.android.utils.deeplink.InternalUrl
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl
import com.dranonor.android.utils.deeplink.DeepLinkBuilder as RouteUrlBuilder

object StoreLocatorRouter {

    @JvmStatic
    @PublicDeepLink("/stores/{store-id}")
    fun intentForStoreDetails(ctx: Context, extras: Bundle): Intent = SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.storeDetailsTitle)
            .withFragment(StoreDetailsFragment::class.java)
            .withToolbar(false)
            .withArgs(extras)
            .intent

    /**
     * Unlike the details and locator routes, this builder never calls withToolbar, so toolbar
     * visibility stays at the builder's default.
     */
    @JvmStatic
    @InternalUrl("/stores/hours/{store-id}")
    fun intentForStoreHours(ctx: Context, extras: Bundle): Intent = SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.storeHoursTitle)
            .withFragment(StoreHoursFragment::class.java)
            .withArgs(extras)
            .intent

    @JvmStatic
    @PublicDeepLink("/stores")
    fun intentForStoreLocator(ctx: Context, extras: Bundle): Intent = SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.storeLocatorTitle)
            .withFragment(StoreLocatorFragment::class.java)
            .withToolbar(false)
            .withArgs(extras)
            .intent


    object DeepLinkBuilder {

        /**
         * Formats the id into stores/%s, so id 42 gives stores/42, which lines up with the public
         * /stores/{store-id} route. The modal flag is passed straight to the builder.
         */
        fun buildDetailsLink(storeId: String, modal: Boolean): RouteUrl {
            return RouteUrlBuilder()
                    .asPublic()
                    .path("stores/%s", storeId)
                    .modal(modal)
                    .build()
        }

        /**
         * Built with asInternal so it lines up with intentForStoreHours, which is declared with
         * InternalUrl rather than PublicDeepLink. For example, id 42 gives stores/hours/42.
         */
        fun  buildHoursLink(storeId: String, modal: Boolean): RouteUrl {
            return RouteUrlBuilder()
                    .asInternal()
                    .path("stores/hours/%s", storeId)
                    .modal(modal)
                    .build()
        }
    }

}
