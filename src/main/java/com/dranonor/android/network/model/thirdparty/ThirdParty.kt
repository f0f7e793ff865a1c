/*
 * Describes a third party as read from JSON and derives behaviour from its optional linkMetadata:
 * whether it is survey or URL metadata, whether a URL can connect, and how to build a survey deep
 * link. It also picks, out of a list of links, the ones that belong to this party by uid and
 * anchor.
 */
package com.dranonor.android.network.model.thirdparty

import android.os.Bundle

import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyType
import com.dranonor.android.utils.deeplink.RouteUrl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.thirdparty.link.hasPharmacyAccessReasonCode

@JsonClass(generateAdapter = true)
data class ThirdParty(
    @Json(name = "uid") val uid: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "iconUrl") val iconUrl: String,
    @Json(name = "type") val type: ThirdPartyType,
    @Json(name = "allowMultipleConnections") val allowMultipleConnections: Boolean,
    @Json(name = "unlinkable") val unlinkable: Boolean,
    @Json(name = "isVisible") val isVisible: Boolean,
    @Json(name = "anchorType") val anchorType: ThirdPartyAnchorType,
    @Json(name = "linkType") val linkType: ThirdPartyLinkType,
    @Json(name = "linkMetadata") val linkMetadata: UrlMetadataCompanion?,
) {
    /**
     * Returns null unless linkMetadata is SurveyMetadata and SurveyContentType.fromValue
     * recognises its name. Otherwise it builds a wizard survey link for the profile, passing this
     * party's uid and the reporting guid as bundle extras.
     */
    fun createSurveyRoute(profileId: String, reportingGuid: String): RouteUrl? =
        (linkMetadata as? SurveyMetadata)?.let { metadata ->
            SurveyContentType.fromValue(metadata.name)?.let { contentType ->
                RootRouter.DeepLinks.surveyLink(
                    profileId = profileId,
                    surveyType = SurveyType.WIZARD,
                    surveyContentType = contentType,
                    Bundle().apply {
                        putString("third-party-uid", uid)
                        putString("reporting-guid", reportingGuid)
                        // The flag is read each time a route is built, so the extra holds the
                        // flag's value at that moment.
                        putBoolean("is-reflex-rx", com.dranonor.android.FeatureFlags.FlagValues.reflexRxEnabled)
                    }
                )
            }
        }

    // Evaluates the given third party, not this instance.
    fun canLaunch(thirdParty: ThirdParty): Boolean =
        thirdParty.hasSurveyOrUrlMetadata() && thirdParty.hasUntrustedUrl()

    // Keeps links of this third party; with an anchor given, only links of that anchor
    // (or, when requested, links in error).
    fun filterLinks(
        anchorUid: String?,
        links: List<ThirdPartyLink>?,
        showAllInErrorLinks: Boolean
    ): List<ThirdPartyLink>? = links
        ?.filterTo(arrayListOf()) { it.thirdPartyUid == uid }
        ?.filterTo(arrayListOf()) {
            (showAllInErrorLinks && it.hasPharmacyAccessReasonCode()) ||
                anchorUid == null ||
                it.anchorUid == anchorUid
        }

    /**
     * False when linkMetadata is null or is any other metadata type.
     */
    fun hasSurveyOrUrlMetadata(): Boolean =
        linkMetadata is SurveyMetadata || linkMetadata is UrlMetadata

    /**
     * The smart cast on the val lets canConnect be read, and null or non-URL metadata gives false.
     */
    fun hasUntrustedUrl(): Boolean =
        linkMetadata is UrlMetadata && !linkMetadata.canConnect
}
