package com.dranonor.android.module.stayorganized.header

import app.mvp.BasePresenter
import com.dranonor.android.network.model.user.UserProfile

/**
 * Keeps the profile list and the selected profile of the header. The first profile is selected
 * until the user picks another one.
 */
class StayOrganizedHeaderPresenterImpl : BasePresenter<StayOrganizedHeaderView>(), StayOrganizedHeaderPresenter {

    private var profiles: List<UserProfile> = emptyList()

    private var currentProfileId: String? = null

    override fun setProfiles(profiles: List<UserProfile>) {
        this.profiles = profiles
        val current = profiles.firstOrNull { it.userId == currentProfileId } ?: profiles.firstOrNull() ?: return
        show(current)
    }

    override fun selectProfile(profile: UserProfile?) {
        val current = profiles.firstOrNull { it.userId == profile?.userId } ?: return
        // The same profile scrolled into place again does not reload the content.
        if (current.userId != currentProfileId) show(current)
    }

    private fun show(current: UserProfile) {
        currentProfileId = current.userId
        runOnViewActive { it.updateProfiles(current, profiles) }
    }
}
