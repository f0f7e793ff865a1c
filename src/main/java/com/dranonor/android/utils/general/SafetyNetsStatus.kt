/*
 * Each run status of the app is paired with the string resources for its dialog title and message,
 * and with the analytics API and app status values. MUST_NOT_RUN reports as REMOVED in both.
 */
package com.dranonor.android.utils.general

import app.letsbewell.android.R
import com.dranonor.android.analytics.AnalyticsApiStatusEnum
import com.dranonor.android.analytics.AnalyticsAppStatusEnum

enum class SafetyNetsStatus(val titleFormatResId: Int, val messageResId: Int) {

    MUST_NOT_RUN(R.string.cb_global_app_disabled_dialog_title, R.string.cb_global_app_disabled_dialog_text),
    DEPRECATED(R.string.cb_global_app_deprecated_dialog_title, R.string.cb_global_app_deprecated_dialog_text),
    STABLE(R.string.cb_empty_string, R.string.cb_empty_string)
    ;

    /**
     * Neither when has an else branch, so adding a constant stops compilation until it is mapped
     * here and below.
     */
    fun getAnalyticsApiStatus() =
        when (this) {
            MUST_NOT_RUN -> AnalyticsApiStatusEnum.REMOVED
            DEPRECATED -> AnalyticsApiStatusEnum.DEPRECATED
            STABLE -> AnalyticsApiStatusEnum.STABLE
        }

    fun getAnalyticsAppStatus() =
        when (this) {
            MUST_NOT_RUN -> AnalyticsAppStatusEnum.REMOVED
            DEPRECATED -> AnalyticsAppStatusEnum.DEPRECATED
            STABLE -> AnalyticsAppStatusEnum.STABLE
        }
}
