package app.thirdparty.link

import com.dranonor.android.network.model.thirdparty.ThirdParty

/**
 * Enabled only when survey or URL metadata exists and the URL is not untrusted; either condition
 * alone is not enough.
 */
fun ThirdParty.isActiveAndNotDisabled(): Boolean {
    return hasSurveyOrUrlMetadata() && !hasUntrustedUrl()
}

/**
 * A third party that allows several connections marks each of them with the extra label.
 */
fun ThirdParty.hasExtraLabel(): Boolean = allowMultipleConnections
