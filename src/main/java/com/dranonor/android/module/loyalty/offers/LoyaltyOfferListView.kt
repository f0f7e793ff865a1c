/*
 * Joins ListPresenter over LoyaltyOfferTabScreen with LoyaltyOfferCallback, adding no members.
 */
package com.dranonor.android.module.loyalty.offers

import com.dranonor.android.module.common.list.ListPresenter
import app.loyalty.LoyaltyOfferCallback

interface LoyaltyOfferListView : ListPresenter<LoyaltyOfferTabScreen>, LoyaltyOfferCallback
