package com.dranonor.android.module.loyalty.offer

import views.AnalyticsScreenProvider
import views.AnalyticsScreenTracked

/**
 * The detail screen adds no calls of its own beyond analytics screen tracking.
 */
interface LoyaltyOfferDetailsView : AnalyticsScreenTracked, AnalyticsScreenProvider
