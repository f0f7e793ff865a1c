/*
 * Combines the list presenter contract, typed to FeedNavigator, with the loyalty offer callbacks.
 */
package com.dranonor.android.module.feed

import com.dranonor.android.module.common.list.ListPresenter
import app.loyalty.LoyaltyOfferCallback

interface FeedListener : ListPresenter<FeedNavigator>, LoyaltyOfferCallback
