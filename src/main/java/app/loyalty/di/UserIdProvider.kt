/*
 * Adapts UserProfileManager to the loyalty UserIdProvider interface. It returns the profile id, or
 * an empty string when getProfileId yields null.
 */
package app.loyalty.di

import app.banner.UserProfileManager
import app.user.profile.getProfileId

class UserIdProvider(
    private val userProfileManager: UserProfileManager,
) : loyalty.local.UserIdProvider {

    override suspend fun getUserId(): String {
        return userProfileManager.getProfileId() ?: ""
    }
}
