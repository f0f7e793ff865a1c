/*
 * Models one link of a third party to an anchor, with a status and optional link data.
 * ThirdParty.filterLinks matches links on thirdPartyUid and anchorUid, which are both required
 * here, while uid and name may be null.
 */
package com.dranonor.android.network.model.thirdparty

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonBundleSimple

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdPartyLink(
    @Json(name = "uid") val uid: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "thirdPartyUid") val thirdPartyUid: String,
    @Json(name = "anchorUid") val anchorUid: String,
    @Json(name = "status") val status: ThirdPartyLinkStatus,
    @Json(name = "description") val description: String?,
    @JsonBundleSimple @Json(name = "linkData") val linkData: JsonBundle?
) {
    companion object
}
