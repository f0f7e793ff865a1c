/*
 * Maps JSON integers to RiskFactor.RelatedArticleType through fromValue and writes each type's
 * integer value back unchanged.
 */
package com.dranonor.android.network.adapter

import com.dranonor.android.network.model.risk.RiskFactor
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RelatedArticleTypeAdapter {

    @FromJson
    fun fromJson(type: Int): RiskFactor.RelatedArticleType {
        return RiskFactor.RelatedArticleType.fromValue(type)
    }

    @ToJson
    fun toJson(status: RiskFactor.RelatedArticleType): Int {
        return status.value
    }
}
