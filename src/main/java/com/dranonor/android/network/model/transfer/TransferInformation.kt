/*
 * Carries a third-party link, optional personal information and a store as one JSON object; only
 * personalInformation may be absent or null.
 */
package com.dranonor.android.network.model.transfer

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonBundleSimple
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Through this annotation Moshi pairs the class with TransferInformationJsonAdapter in this
 * package, which reads and writes the three keys.
 */
@JsonClass(generateAdapter = true)
data class TransferInformation(
    @Json(name = "thirdPartyLink")
    val thirdPartyLink: ThirdPartyLink,
    @Json(name = "personalInformation")
    @JsonBundleSimple
    val personalInformation: JsonBundle?,
    @Json(name = "store")
    val store: Store,
) {
    companion object
}
