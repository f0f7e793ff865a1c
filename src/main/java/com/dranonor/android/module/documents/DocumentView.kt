package com.dranonor.android.module.documents

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider

/**
 * Declares no members of its own beyond the two inherited contracts.
 */
interface DocumentView : ActionBarProvider, AnalyticsScreenProvider
