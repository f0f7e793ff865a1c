package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Expansion Profile - System excluded in expansion.
 *
 * An expansion that should not be applied to the code systems (this is the opposite of $expand
 * parameter system-version).
 */
@JsonClass(generateAdapter = true)
open class FHIRExpansionProfileExcludedSystem(
    /**
     * The specific code system to be excluded.
     */
    @Json(name = "system")
    public val system: String,
    /**
     * Specific version of the code system referred to.
     */
    @Json(name = "version")
    public val version: String? = null,
    /**
     * May be used to represent additional information that is not part of the basic definition of
     * the element and that modifies the understanding of the element in which it is contained or the
     * understanding of the containing element's descendants. Usually modifier elements provide
     * negation or qualification. To make the use of extensions safe and manageable, there is a strict
     * set of governance applied to the definition and use of extensions. Though any implementer can
     * define an extension, there is a set of requirements that SHALL be met as part of the definition
     * of the extension. Applications processing a resource are required to check for modifier
     * extensions.
     *
     * Modifier extensions SHALL NOT change the meaning of any elements on Resource or DomainResource
     * (including cannot change the meaning of modifierExtension itself).
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * May be used to represent additional information that is not part of the basic definition of
     * the element. To make the use of extensions safe and manageable, there is a strict set of
     * governance  applied to the definition and use of extensions. Though any implementer is allowed
     * to define an extension, there is a set of requirements that SHALL be met as part of the
     * definition of the extension.
     */
    @Json(name = "extension")
    extension: Array<FHIRExtension>? = null,
    /**
     * unique id for the element within a resource (for internal references). This may be any string
     * value that does not contain spaces.
     */
    @Json(name = "id")
    id: String? = null,
    /**
     * FHIR Resource Type
     */
    @Json(name = "resourceType")
    resourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id,
        classResourceType = resourceType
        )
