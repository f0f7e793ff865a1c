/*
 * Pairs a third party with its optional link for display, preferring the link's description and
 * name over the third party's own.
 */
package app.thirdparty.link

import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.thirdparty.ThirdParty
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyType

data class ThirdPartyViewModel(
    val thirdParty: ThirdParty,
    var thirdPartyLink: ThirdPartyLink? = null,
    private var dispenseSystem: String? = null
) {
    /**
     * The comparison ignores case, and a null dispense system counts as false.
     */
    val isReflexRx: Boolean
        get() = dispenseSystem?.equals("REFLEXRX", true) ?: false

    val titleResId
        get() = when (thirdParty.type) {
            ThirdPartyType.FITNESS_TRACKER -> StringResources.fitnessTrackerTitle
            else -> StringResources.defaultTitle
        }

    fun getDescriptionResId(): Int = when (thirdParty.type) {
        ThirdPartyType.FITNESS_TRACKER -> StringResources.fitnessTrackerDescription
        else -> StringResources.defaultDescription
    }

    fun getIdentifier(): String? {
        return thirdPartyLink?.description ?: thirdParty.description
    }

    /**
     * The default is read from the feature flag on each call; in legal-name mode a missing legal
     * name gives "" and never falls back to the link or third-party name.
     */
    fun getDisplayName(isLegalName: Boolean = FeatureFlags.FlagValues.showLegalName): String? {
        return if (isLegalName) {
            thirdPartyLink.getLegalName() ?: ""
        } else {
            thirdPartyLink?.name ?: thirdParty.name
        }
    }
}
