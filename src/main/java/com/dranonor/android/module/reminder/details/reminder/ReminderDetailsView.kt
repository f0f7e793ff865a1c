/*
 * View contract for reminder details that tracks its analytics screen against a Reminder and
 * provides analytics screen data.
 */
package com.dranonor.android.module.reminder.details.reminder

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked
import com.dranonor.android.network.model.reminders.Reminder

interface ReminderDetailsView: AnalyticsScreenTracked<Reminder>, AnalyticsScreenProvider
