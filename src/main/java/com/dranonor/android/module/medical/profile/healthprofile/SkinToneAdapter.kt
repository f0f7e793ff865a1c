package com.dranonor.android.module.medical.profile.healthprofile

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBSkinTone

/**
 * Single-choice list over every FHIRCBSkinTone constant.
 */
class SkinToneAdapter: SingleChoiceEnumFragment<FHIRCBSkinTone>(){
    override fun getEnumClass(): Class<FHIRCBSkinTone> {
        return FHIRCBSkinTone::class.java
    }
}
