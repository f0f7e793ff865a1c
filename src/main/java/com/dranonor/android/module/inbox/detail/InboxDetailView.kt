package com.dranonor.android.module.inbox.detail

import app.ui.contract.AnalyticsScreenTracked

interface InboxDetailView : AnalyticsScreenTracked
