/*
 * Detail view contract: an analytics-tracked screen showing one InboxMessage.
 */
package com.dranonor.android.module.inbox.detail

import app.ui.contract.AnalyticsScreenTracked
import com.dranonor.android.network.model.communication.InboxMessage

interface InboxDetailView : AnalyticsScreenTracked<InboxMessage>
