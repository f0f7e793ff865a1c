/*
 * Data model for one risk factor as read from and written to JSON, plus a lookup from integer
 * codes to related-article types.
 */
package com.dranonor.android.network.model.risk

import android.net.Uri
import com.dranonor.android.network.adapter.FileIdUri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds RiskFactorJsonAdapter for this class; color is Transient, so it
 * stays out of JSON and always starts at 0 after parsing.
 */
@JsonClass(generateAdapter = true)
data class RiskFactor constructor(
  @Json(name = "uid") val id: String? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "percentage") val percentage: Float = 0F,
  @Json(name = "pdfDescriptionText") val pdfDescriptionText: String? = null,
  @Json(name = "documentUid") @FileIdUri val pdfUri: Uri? = null,
  @Json(name = "documentThumbnailUid") @FileIdUri val pdfImageUrl: Uri? = null,
  // Not part of the JSON
  @Transient
  var color: Int = 0
) {
    fun hasPdfUri(): Boolean {
        return pdfUri != null
    }

    enum class RelatedArticleType(val value: Int) {
        WHAT_IS(0), SIGNS_SYMPTOMS(1), DIAGNOSIS(2), UNKNOWN(-1);

        companion object {
            /**
             * Linear search over all constants; an unmatched code such as 5 returns UNKNOWN, and
             * so does -1 itself.
             */
            fun fromValue(value: Int): RelatedArticleType {
                for (relatedArticleType in values()) {
                    if (relatedArticleType.value == value) {
                        return relatedArticleType
                    }
                }

                return UNKNOWN
            }
        }
    }
}
