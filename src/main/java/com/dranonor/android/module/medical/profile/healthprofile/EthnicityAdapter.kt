/*
 * Plugs the FHIRCBEthnicity enum into SingleChoiceEnumFragment by returning its Class from
 * getEnumClass, and adds no other behavior.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBEthnicity

class EthnicityAdapter: SingleChoiceEnumFragment<FHIRCBEthnicity>(){
    override fun getEnumClass(): Class<FHIRCBEthnicity> {
        return FHIRCBEthnicity::class.java
    }
}
