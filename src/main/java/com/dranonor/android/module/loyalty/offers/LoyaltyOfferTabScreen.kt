/*
 * Contract for one offer tab screen: an action bar over its offer items, analytics, plural strings
 * and its tab.
 */
package com.dranonor.android.module.loyalty.offers

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider

interface LoyaltyOfferTabScreen : ActionBarProvider<List<LoyaltyOfferItem>>, AnalyticsScreenProvider {
  fun getPluralString(resId: Int, count: Int): String
  fun getTab(): LoyaltyOfferTab
}
