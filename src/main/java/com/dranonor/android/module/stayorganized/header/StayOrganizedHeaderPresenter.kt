package com.dranonor.android.module.stayorganized.header

import app.mvp.Presenter
import com.dranonor.android.network.model.user.UserProfile

interface StayOrganizedHeaderPresenter : Presenter<StayOrganizedHeaderView> {
    /**
     * Takes the profiles in display order; the selection is kept when its profile is still there.
     */
    fun setProfiles(profiles: List<UserProfile>)

    /**
     * A null profile, or one not in the list, changes nothing.
     */
    fun selectProfile(profile: UserProfile?)
}
