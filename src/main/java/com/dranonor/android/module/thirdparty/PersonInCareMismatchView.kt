package com.dranonor.android.module.thirdparty

import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import mvpview.DataView
import mvpview.MessageView
import mvpview.ProgressView

/**
 * Shows progress and messages and receives a link paired with its store.
 */
interface PersonInCareMismatchView : ProgressView, MessageView, DataView<Pair<ThirdPartyLink, Store>>
