/*
 * Maps a FHIR search result bundle to its first observation, wrapped as metadata with no record;
 * fetchLatestItem uses it on network responses.
 */
package com.dranonor.android.network.providers

import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation

internal object FirstObservationMapper : (FHIRBundle) -> FHIRCBObservationItemWrapper? {
        /**
         * Throws when entry is null or empty, and returns null when the first resource is missing
         * or is not an observation.
         */
        override fun invoke(bundle: FHIRBundle): FHIRCBObservationItemWrapper? =
                bundle.entry!![0].resource?.resourceAs(FHIRObservation::class.java)?.let { observation ->
                    FHIRCBObservationItemWrapper(
                            observation,
                            null
                    )
                }
    }
