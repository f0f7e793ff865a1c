package com.dranonor.android.module.support.contact

import com.dranonor.android.network.providers.SupportContactViewModel
import screen.AnalyticsScreenProvider
import screen.EmptyStateHandler
import screen.FormView

/**
 * Contract for the support contact form screen.
 */
interface SupportContactView :
    AnalyticsScreenProvider,
    EmptyStateHandler,
    FormView<SupportContactViewModel>
