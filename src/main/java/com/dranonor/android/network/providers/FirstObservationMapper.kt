package com.dranonor.android.network.providers

import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation

/**
 * Wraps the first entry of a search bundle as metadata with no record; an absent entry list
 * throws, and a missing resource gives null.
 */
internal object FirstObservationMapper : (FHIRBundle) -> ObservationItemWrapper? {
        override fun invoke(bundle: FHIRBundle): ObservationItemWrapper? =
                bundle.entry!![0].resource?.parseAs(FHIRObservation::class.java)?.let { observation ->
                    ObservationItemWrapper(
                            observation,
                            null
                    )
                }
    }
