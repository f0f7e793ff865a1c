package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * With generateAdapter set, a generated adapter maps each annotated parameter by its JSON name.
 * Any parameter left out of the JSON takes its null default, so an empty object yields a payload
 * with every field null.
 */
@c_2(generateAdapter = true)
open class FHIRCommunicationRequestPayload(

        @b_2(name = "contentAttachment")
        val contentAttachment: FHIRAttachment? = null,

        @b_2(name = "contentReference")
        val contentReference: FHIRCBReference? = null,

        @b_2(name = "contentString")
        val contentString: String? = null,

        @b_2(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,

        @b_2(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,

        @b_2(name = "id")
        id: String? = null,

        @b_2(name = "resourceType")
        classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
