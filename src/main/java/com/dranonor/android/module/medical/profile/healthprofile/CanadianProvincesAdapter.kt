/*
 * Gives SingleChoiceEnumFragment the CanadianProvinces enum class through getEnumClass, with no
 * other behavior of its own.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.CanadianProvinces

class CanadianProvincesAdapter: SingleChoiceEnumFragment<CanadianProvinces>(){
    override fun getEnumClass(): Class<CanadianProvinces> {
        return CanadianProvinces::class.java
    }
}
