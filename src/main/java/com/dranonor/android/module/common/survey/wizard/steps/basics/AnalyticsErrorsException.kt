/*
 * Exception that carries an array of analytics error values to whoever catches it.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import com.dranonor.android.analytics.AnalyticsErrorsEnum

class AnalyticsErrorsException(val errors: Array<AnalyticsErrorsEnum>) : Exception()
