/*
 * Returns the first extension on a possibly null codeable concept whose url equals the given name,
 * or null when nothing matches.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension

fun FHIRCodeableConcept?.findExtension(extensionName: String): FHIRExtension? {
    if (this != null) {
        return fhirExtension?.asIterable()?.firstOrNull { it.url == extensionName }
    }
    return null
}
