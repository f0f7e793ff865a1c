/*
 * Contact screen view contract: the generic form view for SupportContactViewModel plus the
 * analytics screen and empty-state contracts.
 */
package com.dranonor.android.module.support.contact

import com.dranonor.android.network.providers.SupportContactViewModel
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import app.ui.contract.FormView

interface SupportContactView :
    AnalyticsScreenProvider,
    EmptyStateHandler,
    FormView<SupportContactViewModel>
