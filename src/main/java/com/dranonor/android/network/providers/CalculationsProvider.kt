/*
 * Loads the calculation results for a survey through a cached API call. It then sorts each
 * envelope's summaries by seq and appends a section whose title contains the formatted assessment
 * date. An EventBus event carrying the survey id is posted when the API observable completes.
 */
package com.dranonor.android.network.providers

import android.content.Context
import app.letsbewell.android.R
import app.cache.ApiCache
import com.dranonor.android.api.provider.RequestExecutor
import com.dranonor.android.core.utils.general.EventBus
import com.dranonor.android.core.utils.general.ResourceFormatter
import com.dranonor.android.manager.ProfilePermissions
import com.dranonor.android.network.model.calculations.CalculationEnvelope
import com.dranonor.android.utils.general.DateFormatter
import com.squareup.moshi.Moshi
import io.reactivex.Observable

class CalculationsProvider(
    dranonorMobileApiProvider: RequestExecutor,
    json: Moshi, userProfileManager: ProfilePermissions,
    apiCache: ApiCache, rxBus: EventBus,
    context: Context
) :
    BaseProvider(dranonorMobileApiProvider, json, userProfileManager, apiCache, rxBus, context) {

    fun fetchCalculations(refresh: Boolean, surveyId: String): Observable<CalculationEnvelope> {

        // The event is attached to the raw API observable before caching wraps it, so it is tied
        // to that request completing.
        val apiCall = dranonorBffApi
            .getCalculations(surveyId)
            .doOnComplete {
                rxBus.post(
                    EventBus.EventBusEvent.builder()
                        .id(R.id.rxbus_calculations_results_changed)
                        .surveyId(surveyId)
                        .build()
                )
            }

        // The cache key is built from CALCULATIONS and surveyId, so each survey has its own entry.
        // Passing refresh chooses the cache policy.
        return apiCall.toCachedObservable(
            createCacheKey(CacheKey.CALCULATIONS, surveyId),
            json.adapter(CalculationEnvelope::class.java),
            CachePolicy.fromRefresh(refresh)
        ).map {
            // sortWith sorts the summaries list in place, so summaries must be a mutable list. The
            // map returns the same envelope object, now changed.
            it.summaries.sortWith(CalculationSummaryComparator())

            // This runs for every emitted envelope, so each emission gets one more section added
            // to it.
            it.addSection(
                ResourceFormatter.format(
                    context, R.string.cb_calculations_lastassessment_section_title,
                    DateFormatter.format(it.assessmentDate, context)
                )
            )
            it
        }
    }

    private enum class CacheKey {
        CALCULATIONS
    }
}
