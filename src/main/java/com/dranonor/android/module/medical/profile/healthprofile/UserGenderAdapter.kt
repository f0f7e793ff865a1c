/*
 * Offers UserProfileGender values through SingleChoiceEnumFragment and hides UNKNOWN from the
 * choices.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.user.UserProfileGender

class UserGenderAdapter: SingleChoiceEnumFragment<UserProfileGender>(){
    override fun getEnumClass(): Class<UserProfileGender> {
        return UserProfileGender::class.java
    }

    /**
     * Returns false only for UNKNOWN, so every other enum value stays visible.
     */
    override fun isItemVisible(item: UserProfileGender): Boolean {
        return item != UserProfileGender.UNKNOWN
    }
}
