/*
 * Pairs an observation used as metadata with an optional, replaceable record observation,
 * serializable as one value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation

import java.io.Serializable

data class FHIRCBObservationItemWrapper(val metadata: FHIRObservation,
                                        var record: FHIRObservation? = null) : Serializable
