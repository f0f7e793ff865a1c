package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property names follow the JSON keys, except "description", which is read into fhirDescription.
 * The non-null patient and uid have no defaults, so a payload missing either cannot be built into
 * this class.
 */
@JsonClass(generateAdapter = true)
open class FHIRImagingStudy(
    /* A single ID collected for the study that is common to all of the
series/images in the study. Identifier for the accession of the imaging study */
    @param:Json(name = "accession") val accession: FHIRIdentifier? = null,
    /* The availability of the source images for an imaging study */
    @param:Json(name = "availability") val availability: String? = null,
    /* A plan, proposal or order that is fulfilled in whole or in part by this event. */
    @param:Json(name = "basedOn") val basedOn: Array<FHIRCBReference>? = null,
    /* The context or episode in which this imaging study was made. */
    @param:Json(name = "context") val context: FHIRCBReference? = null,
    /* The network service providing access (e.g., query, view, or retrieval)
for the study. */
    @param:Json(name = "endpoint") val endpoint: Array<FHIRCBReference>? = null,
    /* Institution-generated description of the study. */
    @param:Json(name = "description") val fhirDescription: String? = null,
    /* Identifiers for the whole study. */
    @param:Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    /* Who read the study and interpreted the images or other content. */
    @param:Json(name = "interpreter") val interpreter: Array<FHIRCBReference>? = null,
    /* List of all modalities */
    @param:Json(name = "modalityList") val modalityList: Array<FHIRCoding>? = null,
    /* Number of SOP Instances in Study. */
    @param:Json(name = "numberOfInstances") val numberOfInstances: Int? = null,
    /* Number of Study Series */
    @param:Json(name = "numberOfSeries") val numberOfSeries: Int? = null,
    /* The patient imaged in the study. */
    @param:Json(name = "patient") val patient: FHIRCBReference,
    /* The code for the performed procedure type. */
    @param:Json(name = "procedureCode") val procedureCode: Array<FHIRCodeableConcept>? = null,
    /* The procedure which this ImagingStudy was part of. */
    @param:Json(name = "procedureReference") val procedureReference: Array<FHIRCBReference>? = null,
    /* Why the study was requested */
    @param:Json(name = "reason") val reason: FHIRCodeableConcept? = null,
    /* The requesting/referring physician. */
    @param:Json(name = "referrer") val referrer: FHIRCBReference? = null,
    /* Each study has one or more series of instances */
    @param:Json(name = "series") val series: Array<FHIRImagingStudySeries>? = null,
    /* Date and time the study started. */
    @param:Json(name = "started") val started: FHIRCBDateTime? = null,
    /* Study Instance UID */
    @param:Json(name = "uid") val uid: String,
    @param:Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @param:Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @param:Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @param:Json(name = "text") text: FHIRNarrative? = null,
    @param:Json(name = "id") id: String? = null,
    @param:Json(name = "implicitRules") implicitRules: String? = null,
    @param:Json(name = "language") language: String? = null,
    @param:Json(name = "meta") meta: FHIRMeta? = null,
    @param:Json(name = "resourceType") classResourceType: String? = "ImagingStudy"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
