package com.dranonor.android.module.medical.profile.healthprofile

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.user.UserProfileRelationship

/**
 * Single-choice list offering every UserProfileRelationship constant.
 */
class RelationshipAdapter: SingleChoiceEnumFragment<UserProfileRelationship>(){
    override fun getEnumClass(): Class<UserProfileRelationship> {
        return UserProfileRelationship::class.java
    }
}
