package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter. windowEnd and windowStart have no default, so a JSON
 * object missing either fails to parse, as does an explicit null for them.
 */
@JsonClass(generateAdapter = true)
public open class FHIRSequenceReferenceSeq(
  /** Structural unit composed of a nucleic acid molecule which controls its own replication through the interaction of specific proteins at one or more origins of replication. */
  @Json(name = "chromosome")
  public val chromosome: FHIRCodeableConcept? = null,
  /** The Genome Build used for reference, following GRCh build versions e.g. 'GRCh 37'. */
  @Json(name = "genomeBuild")
  public val genomeBuild: String? = null,
  /** Reference identifier of reference sequence submitted to NCBI. */
  @Json(name = "referenceSeqId")
  public val referenceSeqId: FHIRCodeableConcept? = null,
  /** A Pointer to another Sequence entity as reference sequence. */
  @Json(name = "referenceSeqPointer")
  public val referenceSeqPointer: FHIRCBReference? = null,
  /** A string like "ACGT". */
  @Json(name = "referenceSeqString")
  public val referenceSeqString: String? = null,
  /** A relative strand for a sequence, indicating Watson (sense) or Crick (antisense) orientation. */
  @Json(name = "strand")
  public val strand: Int? = null,
  /** End position (inclusive) of referenceSeq reference sequence. */
  @Json(name = "windowEnd")
  public val windowEnd: Int,
  /** Start position (inclusive) of referenceSeq reference sequence. */
  @Json(name = "windowStart")
  public val windowStart: Int,
  /** May be used to represent additional information that is not part of the basic definition of the element and that modifies the understanding of the element in which it is contained and/or the understanding of the containing element's descendants. */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /** May be used to represent additional information that is not part of the basic definition of the element. */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
