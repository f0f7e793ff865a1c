/*
 * Gives SingleChoiceEnumFragment the FHIRCBEyeColor enum class through getEnumClass, which is the
 * only behavior this subclass adds.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBEyeColor

class EyeColorAdapter: SingleChoiceEnumFragment<FHIRCBEyeColor>(){
    override fun getEnumClass(): Class<FHIRCBEyeColor> {
        return FHIRCBEyeColor::class.java
    }
}
