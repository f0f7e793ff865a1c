/*
 * Models a FHIR TestReport as a Moshi-serialized class. Its own fields are stored as vals, and the
 * resource-level fields are passed straight up to FHIRDomainResource. When JSON omits
 * resourceType, it defaults to "TestReport".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Moshi codegen builds the adapter for this class. result, status and testScript are non-null and
 * have no default, so JSON missing any of them fails to parse. Every other field is nullable or
 * defaulted and may be left out. The class is open, so subclasses can extend it.
 */
@JsonClass(generateAdapter = true)
/**
 * FHIR STU3 TestReport resource.
 */
open class FHIRTestReport(
  @Json(name = "identifier") val identifier: FHIRIdentifier? = null, 
  @Json(name = "issued") val issued: FHIRCBDateTime? = null, 
  @Json(name = "name") val name: String? = null, 
  @Json(name = "participant") val participant: Array<FHIRTestReportParticipant>? = null, 
  @Json(name = "result") val result: FHIRTestReportResult, 
  @Json(name = "score") val score: Float? = null, 
  @Json(name = "setup") val setup: FHIRTestReportSetup? = null, 
  @Json(name = "status") val status: FHIRTestReportStatus, 
  @Json(name = "teardown") val teardown: FHIRTestReportTeardown? = null, 
  @Json(name = "test") val test: Array<FHIRTestReportTest>? = null, 
  @Json(name = "testScript") val testScript: FHIRCBReference, 
  @Json(name = "tester") val tester: String? = null, 
  @Json(name = "contained") contained: Array<FHIRCBResource>? = null, 
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null, 
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null, 
  @Json(name = "text") text: FHIRNarrative? = null, 
  @Json(name = "id") id: String? = null, 
  @Json(name = "implicitRules") implicitRules: String? = null, 
  @Json(name = "language") language: String? = null, 
  @Json(name = "meta") meta: FHIRMeta? = null, 
  @Json(name = "resourceType") classResourceType: String? = "TestReport"
  
) : FHIRDomainResource(
     contained = contained ,
     fhirExtension = fhirExtension
    ,
     modifierExtension = modifierExtension
    ,
     text = text
    ,
     id = id 
    ,
     implicitRules = implicitRules 
    ,
     language = language
    ,
     meta = meta  , 
    classResourceType = classResourceType
    ) {
}
