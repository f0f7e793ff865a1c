/*
 * Gives SingleChoiceEnumFragment the FHIRCBBirthSex enum class, which is the only behavior this
 * subclass adds to the shared single-choice fragment.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBBirthSex

class BirthSexAdapter: SingleChoiceEnumFragment<FHIRCBBirthSex>(){
    override fun getEnumClass(): Class<FHIRCBBirthSex> {
        return FHIRCBBirthSex::class.java
    }
}
