package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A collection of documents compiled for a purpose together with metadata that applies to the
 * collection.
 */
@JsonClass(generateAdapter = true)
open class FHIRDocumentManifest(
  /**
   * Identifies who is responsible for adding the information to the document manifest.
   */
  @Json(name = "author")
  val author: Array<FHIRCBReference>? = null,

  /**
   * The list of Documents included in the manifest.
   */
  @Json(name = "content")
  val content: Array<FHIRDocumentManifestContent>,

  /**
   * When the document manifest was created for submission to the server (not necessarily the
   * same thing as the actual resource last modified time, since it may be modified at other
   * times in the server).
   */
  @Json(name = "created")
  val created: FHIRCBDateTime? = null,

  /**
   * Human-readable description of the source document. This is sometimes known as the "title".
   */
  @Json(name = "description")
  val fhirDescription: String? = null,

  /**
   * Other identifiers associated with the document manifest, including version independent
   * indentifier.
   */
  @Json(name = "identifier")
  val identifier: Array<FHIRIdentifier>? = null,

  /**
   * A single identifier that uniquely identifies this manifest. Principally used to refer
   * to the manifest in non-FHIR contexts.
   */
  @Json(name = "masterIdentifier")
  val masterIdentifier: FHIRIdentifier? = null,

  /**
   * A patient, practitioner or organization for which this set of documents is intended.
   */
  @Json(name = "recipient")
  val recipient: Array<FHIRCBReference>? = null,

  /**
   * Related Resource this Document Manifest binds to (conveys).
   */
  @Json(name = "related")
  val related: Array<FHIRDocumentManifestRelated>? = null,

  /**
   * Identifies the source system, application, or software that produced the document
   * manifest.
   */
  @Json(name = "source")
  val source: String? = null,

  /**
   * The status of this document manifest.
   */
  @Json(name = "status")
  val status: FHIRDocumentReferenceStatus,

  /**
   * The subject of the set of documents.
   */
  @Json(name = "subject")
  val subject: FHIRCBReference? = null,

  /**
   * The code specifying the type of clinical activity that resulted in placing the associated
   * content into the DocumentManifest.
   */
  @Json(name = "type")
  val type: FHIRCodeableConcept? = null,
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "text")
  text: FHIRNarrative? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  @Json(name = "language")
  language: String? = null,
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "DocumentManifest",
) :
  FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
      language, meta, classResourceType)
