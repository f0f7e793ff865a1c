/*
 * Plugs the FHIRCBHairColor enum into SingleChoiceEnumFragment by returning its Class from
 * getEnumClass, and adds no other behavior.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBHairColor

class HairColorAdapter: SingleChoiceEnumFragment<FHIRCBHairColor>(){
    override fun getEnumClass(): Class<FHIRCBHairColor> {
        return FHIRCBHairColor::class.java
    }
}
