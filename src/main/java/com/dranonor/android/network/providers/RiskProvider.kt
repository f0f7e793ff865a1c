/*
 * Loads the user's health risks through the shared cache and prepares them for display. Risks are
 * ordered by status, with calculated ones first, then by risk class from high to low, then by name
 * using the locale's collation. Within each risk, its factors are colored one shade with an alpha
 * that steps down in order of rising percentage. listRisks and findRisk use the same cache key and
 * adapter, so one can read the list the other stored.
 */
package com.dranonor.android.network.providers

import io.reactivex.Observable
import io.reactivex.Single
import android.content.Context
import android.graphics.Color
import android.util.Pair
import app.network.api.ApiServices
import app.cache.ApiCache
import com.dranonor.android.network.model.risk.CalculatedRisk
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.network.model.risk.RiskFactor
import com.dranonor.android.network.model.risk.RiskListEnvelope
import com.dranonor.android.network.model.risk.RiskStatus
import com.dranonor.android.network.model.risk.Status
import com.google.common.collect.ComparisonChain
import com.squareup.moshi.Moshi
import java.text.Collator
import java.util.Collections
import app.common.LocaleHelper
import app.user.profile.getProfileId
import app.banner.UserProfileManager
import app.util2.RxBus

class RiskProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context
) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    enum class CacheKey {
        LIST_HEALTH_RISKS
    }

    /**
     * Null statuses count as ordinal 0 in the first comparison and as UNKNOWN in the calculated
     * check. The class comparison swaps its arguments, so the higher class sorts first.
     */
    private val riskComparator = Comparator<RiskData> { firstRisk, secondRisk ->
        ComparisonChain.start()
            .compare(firstRisk.riskStatus?.ordinal ?: 0, secondRisk.riskStatus?.ordinal ?: 0)
            .compareTrueFirst((firstRisk.riskStatus ?: RiskStatus.UNKNOWN) == RiskStatus.CALCULATED,
                (secondRisk.riskStatus ?: RiskStatus.UNKNOWN) == RiskStatus.CALCULATED)
            .compare(CalculatedRisk.classify(secondRisk.presentRiskPercentage).ordinal,
                CalculatedRisk.classify(firstRisk.presentRiskPercentage).ordinal)
            .compare(firstRisk.name, secondRisk.name, Collator.getInstance(LocaleHelper.getLocale(applicationContext)))
            .result()
    }

    /**
     * Colors are set on the factor objects themselves. The sorted list is a copy, so the order of
     * riskData.factors does not change.
     */
    private fun applyRisks(data: List<RiskData>?) {
        data?.forEach { riskData ->
            riskData.factors?.sortedWith(Comparator<RiskFactor> { a, b ->
                val aPercentage = a.percentage
                val bPercentage = b.percentage
                ComparisonChain.start()
                    .compare(aPercentage, bPercentage)
                    .result()

            })?.forEachIndexed { index, riskFactor ->
                val total = riskData.factors.size
                // With 4 factors, the alphas by index are 255, 205, 155 and 105. The factor with
                // the lowest percentage gets full opacity.
                val alpha = 55 + (total - index) * 200 / total // Range starts in 55
                riskFactor.color = Color.argb(alpha, 50, 165, 184)
            }
        }
    }

    /**
     * Fetches the list of Risks through the cache and colors the risk factors of each risk.
     * @param force selects the cache strategy
     */
    fun listRisks(force: Boolean): Observable<RiskListEnvelope> {
        // The envelope is emitted in the order the server sent it. Only a sorted copy is passed to
        // applyRisks, for coloring.
        return cachedObservable(
                prescriptionApi.getRisks(userProfileManager.getProfileId() ?: "").toObservable(),
                cacheKey(CacheKey.LIST_HEALTH_RISKS),
                json.adapter(RiskListEnvelope::class.java),
                cacheDuration(force))
            .doOnNext { applyRisks(it.data?.sortedWith(riskComparator)) }
    }

    /**
     * Returns the risk with the given id, paired with the envelope's status.
     */
    fun findRisk(riskId: String): Single<Pair<RiskData, Status>> {
        // This lookup sorts the envelope's list in place before coloring it, unlike listRisks. If
        // no id matches, blockingFirst throws instead of returning a pair.
        return fetchWithCache(cacheKey = cacheKey(CacheKey.LIST_HEALTH_RISKS),
            lookup = { it: RiskListEnvelope ->
                val status = it.status
                if (it.data != null) Collections.sort(it.data, riskComparator)
                applyRisks(it.data)
                Observable.fromIterable(it.data.orEmpty())
                    .filter { riskData -> riskData.id.equals(riskId) }
                    .blockingFirst()
                    .let { Pair.create(it, status) }
            },
            adapter = json.adapter(RiskListEnvelope::class.java),
            networkObservable = prescriptionApi.getRisks(userProfileManager.getProfileId() ?: ""))
    }
}
