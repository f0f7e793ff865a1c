package com.dranonor.android.module.reminder.details.reminder

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked

/**
 * Screen contract for reminder details; it only adds analytics screen tracking.
 */
interface ReminderDetailsView: AnalyticsScreenTracked, AnalyticsScreenProvider
