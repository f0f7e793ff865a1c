package com.dranonor.android.module.loyalty.header

import app.ui.detail.ContentPresenter

/**
 * The presenter of a loyalty header: loads the loyalty profile for the header view.
 */
interface LoyaltyHeaderListView : ContentPresenter<LoyaltyHeaderDataView>
