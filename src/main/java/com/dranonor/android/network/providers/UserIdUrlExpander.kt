/*
 * Expands URL templates by filling the userId variable with the active profile's uid.
 */
package com.dranonor.android.network.providers

import app.banner.UserProfileManager
import com.damnhandy.uri.template.UriTemplate
import javax.inject.Inject

internal class UserIdUrlExpander @Inject constructor(
    private val userProfileManager: UserProfileManager
) {
    fun expandUrl(url: String): String {
        // Null when there is no active profile or the profile has no identifiers.
        val userId = userProfileManager.getActiveProfile()?.identifiers?.uid
        return UriTemplate.fromTemplate(url)
            .set("userId", userId)
            .expand()
    }
}
