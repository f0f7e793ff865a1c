/*
 * Lists link statuses with two spellings each: the capitalized name used in JSON and a lowercase
 * query-parameter code. Codes are looked up through a map built once when the companion
 * initializes, and an unmatched or null code returns null.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json

public enum class ThirdPartyLinkStatus(public val queryParamCode: String) {
    @Json(name = "Active")
    ACTIVE("active"),

    @Json(name = "Pending")
    PENDING("pending");

    public companion object {
        public val values: HashMap<String, ThirdPartyLinkStatus> =
                object : HashMap<String, ThirdPartyLinkStatus>() {
            init {
                values().forEach {
                    put(it.queryParamCode, it)
                }
            }
        }

        public fun fromQueryParamCode(code: String?): ThirdPartyLinkStatus? = values[code]
    }
}
