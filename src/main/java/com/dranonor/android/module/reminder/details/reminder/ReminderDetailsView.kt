package com.dranonor.android.module.reminder.details.reminder

import tracking.AnalyticsScreenProvider
import tracking.AnalyticsScreenTracked

/**
 * Screen contract for reminder details; it only adds analytics screen tracking.
 */
interface ReminderDetailsView: AnalyticsScreenTracked, AnalyticsScreenProvider
