/*
 * Extension functions that read and write values in a third-party link's linkData bundle by string
 * key. Most getters accept a null link or null linkData and then return null or false.
 * getConsentUid and setConsentUid choose the same place: the top-level bundle when the profile id
 * is the active one, otherwise the caregiving entry whose caregiverProfileUid matches.
 * mergeLinkData builds a new link whose bundle combines the old and new entries.
 */
package app.thirdparty.link

import android.os.Bundle
import app.banner.UserProfileManager
import app.common.parseUtcDateTime
import app.user.profile.getProfileId
import com.dranonor.android.module.medicationrecord.common.PharmacyProfileSurveyState
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus

// For a caregiver, the consent is kept in the caregiving entry that matches the current profile
fun ThirdPartyLink.getConsentUid(profileId: String, userProfileManager: UserProfileManager): String? {
    return if (userProfileManager.isActiveProfileId(profileId)) {
        linkData?.getString("consentUid")
    } else {
        linkData?.getParcelableArrayList<Bundle>("caregiving")
            ?.firstOrNull {
                it?.getString("caregiverProfileUid") == userProfileManager.getProfileId()
            }
            ?.getString("consentUid")
    }
}

/**
 * If no caregiving entry matches, or linkData is null, nothing is written and no error is raised.
 */
fun ThirdPartyLink.setConsentUid(profileId: String, userProfileManager: UserProfileManager, consentUid: String?) {
    if (userProfileManager.isActiveProfileId(profileId)) {
        linkData?.putText("consentUid", consentUid)
    } else {
        linkData?.getParcelableArrayList<Bundle>("caregiving")
            ?.firstOrNull {
                it?.getString("caregiverProfileUid") == userProfileManager.getProfileId()
            }
            ?.putString("consentUid", consentUid)
    }
}

fun ThirdPartyLink?.hasPharmacyAccessReasonCode(): Boolean {
    // Only the key's presence is tested, not its value; a null link or null linkData gives false.
    return this?.linkData?.containsKey("pharmacyAccessReasonCode") == true
}

fun ThirdPartyLink?.needsPharmacyProfileSurvey(): Boolean {
    val pharmacyProfile = this?.linkData?.getNestedBundle("pharmacyProfile")
    val updatedOn = pharmacyProfile?.getString("updatedOn")
    val pharmacyProfileSurveyState = PharmacyProfileSurveyState.fromDate(updatedOn.parseUtcDateTime())

    // A null link has a null status, so it yields true; a PENDING link yields false only when the
    // survey state is EMPTY.
    return this?.status != ThirdPartyLinkStatus.PENDING || pharmacyProfileSurveyState != PharmacyProfileSurveyState.EMPTY
}

fun ThirdPartyLink?.getStoreNumber(): String? {
    return this?.linkData?.getString("storeNumber")
}

fun ThirdPartyLink?.getFirstName(): String? {
    return this?.linkData?.getString("firstName")
}

fun ThirdPartyLink?.getLastName(): String? {
    return this?.linkData?.getString("lastName")
}

fun ThirdPartyLink?.getFullName(): String? {
    // Example: first "" and last "Lee" join to " Lee", which trims to "Lee"; when both are null
    // the joined text is empty, so null is returned.
    return listOfNotNull(getFirstName(), getLastName()).joinToString(" ").trim().takeIf { it.isNotEmpty() }
}

fun ThirdPartyLink?.getLegalName(): String? {
    return this?.linkData?.getString("legalName")
}

fun ThirdPartyLink?.getFinancialSystemStoreNumber(): String? {
    return this?.linkData?.getString("financialSystemStoreNumber")
}

/**
 * Whether the link data marks the linked third party as a CareBook provider; such links sort first.
 */
fun ThirdPartyLink?.isCareBookProvider(): Boolean {
    return this?.linkData?.getBoolean("isCareBookProvider") == true
}

fun ThirdPartyLink?.isActive(): Boolean {
    return this?.status == ThirdPartyLinkStatus.ACTIVE
}

fun ThirdPartyLink.mergeLinkData(newLinkData: JsonBundle, anchorUid: String? = null): ThirdPartyLink {
    // The old entries are copied first and the new ones second, so on a shared key the value from
    // newLinkData wins; the receiver's linkData is only read.
    val mergedLinkData = JsonBundle().apply {
        linkData?.let {
            putAll(it)
        }

        putAll(newLinkData)
    }

    return ThirdPartyLink(
        uid = uid,
        name = name,
        description = description,
        anchorUid = anchorUid ?: this.anchorUid,
        thirdPartyUid = thirdPartyUid,
        status = status,
        linkData = mergedLinkData,
    )
}
