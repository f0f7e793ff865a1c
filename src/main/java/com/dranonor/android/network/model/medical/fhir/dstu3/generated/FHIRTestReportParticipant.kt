package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Open so it can be subclassed. type and uri have no defaults, so the generated adapter must find
 * them in the JSON or the read fails. The last four parameters are plain parameters, not
 * properties, and are only handed on to FHIRBackboneElement in the order modifierExtension,
 * fhirExtension, id, classResourceType. That order differs from the order they are declared in
 * here.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestReportParticipant(

        /**
         * The display name of the participant.
         */
        @Json(name = "display")
        val display: String? = null,

        /**
         * The type of participant.
         *  Enum type:FHIRTestReportParticipantType
         *  Is modifier:false
         *  Required:true
         *  Cardinality: min 1, max 1.
         */
        @Json(name = "type")
        val type: FHIRTestReportParticipantType,

        /**
         * The uri of the participant. An absolute URL is preferred.
         */
        @Json(name = "uri")
        val uri: String,

        /**
         * May be used to represent additional information that is not part of the basic definition of the element
         * and that modifies the understanding of the element in which it is contained or the understanding of the containing element's
         * descendants. Usually modifier elements provide negation or qualification. To make the use of extensions safe and
         * manageable, there is a strict set of governance applied to the definition and use of extensions. Though any implementer is allowed
         * to define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension.
         * Applications processing a resource are required to check for modifier extensions.
         *  Cardinality: min 0, max *.
         */
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>?  = null,

        /**
         * May be used to represent additional information that is not part of the basic definition of the element.
         * In order to make the use of extensions safe and manageable, there is a strict set of governance applied to the definition and
         * use of extensions. Though any implementer can define an extension, there is a set of requirements that SHALL be met
         * as part of the definition of the extension.
         *  Cardinality: min 0, max *.
         */
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>?  = null,

        /**
         * The logical id of the Resource. The logical id of the Resource does not change when the resource version changes.
         */
        @Json(name = "id")
        id: String? = null,

        /**
         * Resource Type.
         */
        @Json(name = "resourceType")
        classResourceType: String?  = null

): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
