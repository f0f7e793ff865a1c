/*
 * The view contract for the offer detail screen, used for analytics screen tracking and screen
 * naming.
 */
package com.dranonor.android.module.loyalty.offer

import app.ui.contract.AnalyticsScreenProvider
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import app.ui.contract.AnalyticsScreenTracked

interface LoyaltyOfferDetailsView : AnalyticsScreenTracked<LoyaltyOffer>, AnalyticsScreenProvider
