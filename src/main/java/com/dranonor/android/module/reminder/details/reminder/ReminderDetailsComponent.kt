/*
 * Presenter contract for reminder details: it shows content in ReminderDetailsView and can be
 * toggled.
 */
package com.dranonor.android.module.reminder.details.reminder

import app.ui.detail.ContentPresenter
import callbacks.Toggleable

interface ReminderDetailsComponent: ContentPresenter<ReminderDetailsView>, Toggleable
