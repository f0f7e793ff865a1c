package com.dranonor.android.module.stayorganized.header

import com.dranonor.android.network.model.user.UserProfile

/**
 * The profile strip at the top of the health hub.
 */
interface StayOrganizedHeaderView {
    /**
     * Shows the profiles with the current one selected.
     */
    fun updateProfiles(currentProfile: UserProfile, profiles: List<UserProfile>)
}
