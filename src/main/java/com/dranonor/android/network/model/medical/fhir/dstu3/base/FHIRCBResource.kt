package com.dranonor.android.network.model.medical.fhir.dstu3.base

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResource
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Any FHIR resource (a bundle entry's resource, a contained resource) with the resourceType that
 * names its class; FHIRCBResourceJsonAdapter picks the typed adapter from that name.
 */
@JsonClass(generateAdapter = true)
class FHIRCBResource(
    val resourceType: String,
    val resource: FHIRResource
) : Serializable {

    /**
     * The resource as the given class, or null when it is of another class.
     */
    fun <T> resourceAs(type: Class<T>): T? = if (type.isInstance(resource)) type.cast(resource) else null
}
