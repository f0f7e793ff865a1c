/*
 * A reusable click handler that navigates from the clicked view's context to the all-offers
 * loyalty link.
 */
package com.dranonor.android.module.loyalty.offers

import android.view.View
import com.dranonor.android.module.loyalty.LoyaltyRouter

internal object OpenDeeplinkClick : (View) -> Unit {
    override fun invoke(view: View) {
        LoyaltyRouter.LoyaltyLinks.offersAllLink().navigate(view.context)
    }
}
