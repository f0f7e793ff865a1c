/*
 * Serializes one tagged resource with Moshi by turning its resourceType string into a pair of
 * casts: the string picks one concrete resource class, the caller's delegate adapter is cast to an
 * adapter for that class, and the wrapped resource object is cast to the same class before toJson
 * writes it to the given JsonWriter. The object keeps no fields, so each call depends only on its
 * three arguments. A call writes at most one JSON value: the delegate's output for a listed type
 * name, or a JSON null for any other string. The caller must place the writer where a value is
 * allowed and must pair the delegate with the resource's type, because the string alone decides
 * both casts.
 */
package app.fhir.json

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAccount
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRActivityDefinition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAdverseEvent
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntolerance
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAppointment
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAppointmentResponse
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAuditEvent
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBasic
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBodySite
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCapabilityStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCarePlan
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCareTeam
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRChargeItem
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRClaim
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRClaimResponse
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRClinicalImpression
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeSystem
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCommunication
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCommunicationRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCompartmentDefinition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRComposition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRConceptMap
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCondition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRConsent
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRContract
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCoverage
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDataElement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDetectedIssue
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDevice
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDeviceComponent
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDeviceMetric
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDeviceRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDeviceUseStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDiagnosticReport
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDocumentManifest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDocumentReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREligibilityRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREligibilityResponse
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREncounter
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREndpoint
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREnrollmentRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREnrollmentResponse
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREpisodeOfCare
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExpansionProfile
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExplanationOfBenefit
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRFamilyMemberHistory
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRFlag
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRGoal
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRGraphDefinition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRGroup
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRGuidanceResponse
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRHealthcareService
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImagingManifest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImagingStudy
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunizationRecommendation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImplementationGuide
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRLibrary
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRLinkage
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRList
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRLocation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeasure
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeasureReport
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedia
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedication
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationAdministration
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationDispense
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMessageDefinition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMessageHeader
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMetadataResource
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNamingSystem
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNutritionOrder
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationDefinition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROrganization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPatient
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPaymentNotice
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPaymentReconciliation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPerson
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPlanDefinition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPractitioner
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPractitionerRole
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcedure
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcedureRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcessRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcessResponse
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProvenance
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRQuestionnaire
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRQuestionnaireResponse
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRReferralRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRelatedPerson
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRequestGroup
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResearchStudy
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResearchSubject
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResource
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRiskAssessment
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSchedule
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSearchParameter
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSequence
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRServiceDefinition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSlot
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSpecimen
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRStructureDefinition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRStructureMap
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSubscription
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSubstance
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSupplyDelivery
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSupplyRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRTask
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRTestReport
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRTestScript
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRValueSet
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRVisionPrescription
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Keeps no fields, so separate calls share no state with each other, and the code here only writes
 * JSON, never reads it. The delegate parameter is typed JsonAdapter<out FHIRResource>; with that
 * out projection, toJson's value parameter cannot accept any resource, which is why each branch
 * first casts the adapter to its exact type. To support another type name, add an import and a
 * branch whose label equals the resourceType string; until then such values fall to the else
 * branch and come out as null.
 */
object ResourceJsonAdapter {
    // Writes the wrapped resource with the delegate cast to its concrete type; unknown types are written as null.
    @Suppress("UNCHECKED_CAST")
    fun writeResource(
        delegate: JsonAdapter<out FHIRResource>,
        writer: JsonWriter,
        value: FHIRCBResource
    ) = when (value.resourceType) {
        "Account" -> {
            (delegate as JsonAdapter<FHIRAccount>?)?.toJson(writer, value.resource as FHIRAccount)
            // Each branch ends with Unit because the safe call above yields Unit?, and the when is
            // the function's expression body; without this line the branches would be Unit? and
            // the inferred return type would widen from Unit to Unit?.
            Unit
        }
        "ActivityDefinition" -> {
            (delegate as JsonAdapter<FHIRActivityDefinition>?)?.toJson(writer, value.resource as FHIRActivityDefinition)
            // The adapter cast is unchecked: generics are erased, so at run time it only confirms
            // that the delegate is a JsonAdapter, and the suppress annotation silences the
            // compiler warning for it. A delegate built for some class other than
            // ActivityDefinition is not caught here; any mismatch shows up only once toJson works
            // on the value.
            Unit
        }
        "AdverseEvent" -> {
            (delegate as JsonAdapter<FHIRAdverseEvent>?)?.toJson(writer, value.resource as FHIRAdverseEvent)
            // Unlike the adapter cast, the resource cast is checked at run time. Arguments are
            // evaluated before toJson runs, so if resourceType says AdverseEvent but resource
            // holds another class, a ClassCastException is thrown and nothing is written for this
            // value.
            Unit
        }
        "AllergyIntolerance" -> {
            (delegate as JsonAdapter<FHIRAllergyIntolerance>?)?.toJson(writer, value.resource as FHIRAllergyIntolerance)
            // Example: a value with resourceType "AllergyIntolerance" and an
            // FHIRAllergyIntolerance resource matches the branch above; the delegate is used as
            // JsonAdapter<FHIRAllergyIntolerance>, toJson writes the resource as a single JSON
            // value, and the branch then yields Unit.
            Unit
        }
        "Appointment" -> {
            (delegate as JsonAdapter<FHIRAppointment>?)?.toJson(writer, value.resource as FHIRAppointment)
            // Labels are compared with String equality, so matching is exact and case-sensitive:
            // "appointment", or "Appointment" with a trailing space, matches no branch and falls
            // through to the null branch at the end.
            Unit
        }
        "AppointmentResponse" -> {
            (delegate as JsonAdapter<FHIRAppointmentResponse>?)?.toJson(writer, value.resource as FHIRAppointmentResponse)
            // Because labels are whole strings, "AppointmentResponse" never matches the
            // "Appointment" branch, and since no two labels are equal, the order of the branches
            // has no effect on which one runs.
            Unit
        }
        "AuditEvent" -> {
            (delegate as JsonAdapter<FHIRAuditEvent>?)?.toJson(writer, value.resource as FHIRAuditEvent)
            // The dispatch key is the resourceType string, not the runtime class of the resource.
            // If the two disagree, the string still decides which cast is tried: a correct object
            // with an unlisted type name is written as null, and one tagged with another listed
            // name fails that branch's cast.
            Unit
        }
        "Basic" -> {
            (delegate as JsonAdapter<FHIRBasic>?)?.toJson(writer, value.resource as FHIRBasic)
            // Each branch writes one JSON value and nothing around it: no name, no beginObject or
            // endObject. Inside an object the caller must call name first, for example
            // writer.name("resource") and then writeResource; otherwise Moshi's writer rejects the
            // value with an IllegalStateException.
            Unit
        }
        "BodySite" -> {
            (delegate as JsonAdapter<FHIRBodySite>?)?.toJson(writer, value.resource as FHIRBodySite)
            // The safe call skips toJson only when the cast adapter is null. Because delegate is
            // declared non-null, Kotlin callers cannot pass null, so the call goes ahead and the
            // resource cast in its argument is evaluated.
            Unit
        }
        "CapabilityStatement" -> {
            (delegate as JsonAdapter<FHIRCapabilityStatement>?)?.toJson(writer, value.resource as FHIRCapabilityStatement)
            // If value.resource is null, the cast to the non-null class type throws rather than
            // producing a JSON null; only a type name missing from the labels leads to the null
            // written by the else branch.
            Unit
        }
        "CarePlan" -> {
            (delegate as JsonAdapter<FHIRCarePlan>?)?.toJson(writer, value.resource as FHIRCarePlan)
            // Errors raised during toJson, such as an IOException from the writer's sink or an
            // exception thrown by the delegate, are not caught here and reach the caller, possibly
            // after part of the value has already been written.
            Unit
        }
        "CareTeam" -> {
            (delegate as JsonAdapter<FHIRCareTeam>?)?.toJson(writer, value.resource as FHIRCareTeam)
            // The return value does not tell the caller which path ran: a listed type written by
            // its delegate and an unlisted type written as null both return Unit.
            Unit
        }
        "ChargeItem" -> {
            (delegate as JsonAdapter<FHIRChargeItem>?)?.toJson(writer, value.resource as FHIRChargeItem)
            // Whichever branch matches is handed the same delegate, so that one adapter must suit
            // the specific resource inside this value; when values of different types are written,
            // the delegate has to be chosen per value to match its resourceType.
            Unit
        }
        "Claim" -> {
            (delegate as JsonAdapter<FHIRClaim>?)?.toJson(writer, value.resource as FHIRClaim)
            Unit
        }
        "ClaimResponse" -> {
            (delegate as JsonAdapter<FHIRClaimResponse>?)?.toJson(writer, value.resource as FHIRClaimResponse)
            Unit
        }
        "ClinicalImpression" -> {
            (delegate as JsonAdapter<FHIRClinicalImpression>?)?.toJson(writer, value.resource as FHIRClinicalImpression)
            Unit
        }
        "CodeSystem" -> {
            (delegate as JsonAdapter<FHIRCodeSystem>?)?.toJson(writer, value.resource as FHIRCodeSystem)
            Unit
        }
        "Communication" -> {
            (delegate as JsonAdapter<FHIRCommunication>?)?.toJson(writer, value.resource as FHIRCommunication)
            Unit
        }
        "CommunicationRequest" -> {
            (delegate as JsonAdapter<FHIRCommunicationRequest>?)?.toJson(writer, value.resource as FHIRCommunicationRequest)
            Unit
        }
        "CompartmentDefinition" -> {
            (delegate as JsonAdapter<FHIRCompartmentDefinition>?)?.toJson(writer, value.resource as FHIRCompartmentDefinition)
            Unit
        }
        "Composition" -> {
            (delegate as JsonAdapter<FHIRComposition>?)?.toJson(writer, value.resource as FHIRComposition)
            Unit
        }
        "ConceptMap" -> {
            (delegate as JsonAdapter<FHIRConceptMap>?)?.toJson(writer, value.resource as FHIRConceptMap)
            Unit
        }
        "Condition" -> {
            (delegate as JsonAdapter<FHIRCondition>?)?.toJson(writer, value.resource as FHIRCondition)
            Unit
        }
        "Consent" -> {
            (delegate as JsonAdapter<FHIRConsent>?)?.toJson(writer, value.resource as FHIRConsent)
            Unit
        }
        "Contract" -> {
            (delegate as JsonAdapter<FHIRContract>?)?.toJson(writer, value.resource as FHIRContract)
            // The casts change only static types: the object passed to toJson is the same resource
            // instance held by value, and this function makes no copy or conversion. An instance
            // of any subclass of the target class also passes the cast.
            Unit
        }
        "Coverage" -> {
            (delegate as JsonAdapter<FHIRCoverage>?)?.toJson(writer, value.resource as FHIRCoverage)
            Unit
        }
        "DataElement" -> {
            (delegate as JsonAdapter<FHIRDataElement>?)?.toJson(writer, value.resource as FHIRDataElement)
            Unit
        }
        "DetectedIssue" -> {
            (delegate as JsonAdapter<FHIRDetectedIssue>?)?.toJson(writer, value.resource as FHIRDetectedIssue)
            Unit
        }
        "Device" -> {
            (delegate as JsonAdapter<FHIRDevice>?)?.toJson(writer, value.resource as FHIRDevice)
            Unit
        }
        "DeviceComponent" -> {
            (delegate as JsonAdapter<FHIRDeviceComponent>?)?.toJson(writer, value.resource as FHIRDeviceComponent)
            Unit
        }
        "DeviceMetric" -> {
            (delegate as JsonAdapter<FHIRDeviceMetric>?)?.toJson(writer, value.resource as FHIRDeviceMetric)
            // Device, DeviceComponent, DeviceMetric and the two labels after them have similar
            // class names; within one branch the label, the adapter's type argument and the
            // resource cast must all name the same class. Putting FHIRDevice into the DeviceMetric
            // branch would still compile but would throw at run time for real DeviceMetric values.
            Unit
        }
        "DeviceRequest" -> {
            (delegate as JsonAdapter<FHIRDeviceRequest>?)?.toJson(writer, value.resource as FHIRDeviceRequest)
            Unit
        }
        "DeviceUseStatement" -> {
            (delegate as JsonAdapter<FHIRDeviceUseStatement>?)?.toJson(writer, value.resource as FHIRDeviceUseStatement)
            Unit
        }
        "DiagnosticReport" -> {
            (delegate as JsonAdapter<FHIRDiagnosticReport>?)?.toJson(writer, value.resource as FHIRDiagnosticReport)
            Unit
        }
        "DocumentManifest" -> {
            (delegate as JsonAdapter<FHIRDocumentManifest>?)?.toJson(writer, value.resource as FHIRDocumentManifest)
            Unit
        }
        "DocumentReference" -> {
            (delegate as JsonAdapter<FHIRDocumentReference>?)?.toJson(writer, value.resource as FHIRDocumentReference)
            Unit
        }
        "EligibilityRequest" -> {
            (delegate as JsonAdapter<FHIREligibilityRequest>?)?.toJson(writer, value.resource as FHIREligibilityRequest)
            Unit
        }
        "EligibilityResponse" -> {
            (delegate as JsonAdapter<FHIREligibilityResponse>?)?.toJson(writer, value.resource as FHIREligibilityResponse)
            Unit
        }
        "Encounter" -> {
            (delegate as JsonAdapter<FHIREncounter>?)?.toJson(writer, value.resource as FHIREncounter)
            Unit
        }
        "Endpoint" -> {
            (delegate as JsonAdapter<FHIREndpoint>?)?.toJson(writer, value.resource as FHIREndpoint)
            Unit
        }
        "EnrollmentRequest" -> {
            (delegate as JsonAdapter<FHIREnrollmentRequest>?)?.toJson(writer, value.resource as FHIREnrollmentRequest)
            Unit
        }
        "EnrollmentResponse" -> {
            (delegate as JsonAdapter<FHIREnrollmentResponse>?)?.toJson(writer, value.resource as FHIREnrollmentResponse)
            Unit
        }
        "EpisodeOfCare" -> {
            (delegate as JsonAdapter<FHIREpisodeOfCare>?)?.toJson(writer, value.resource as FHIREpisodeOfCare)
            // At the top level a Moshi writer accepts only one value, so calling this function
            // twice on a fresh writer without an enclosing array or object makes the second call
            // fail with an IllegalStateException.
            Unit
        }
        "ExpansionProfile" -> {
            (delegate as JsonAdapter<FHIRExpansionProfile>?)?.toJson(writer, value.resource as FHIRExpansionProfile)
            Unit
        }
        "ExplanationOfBenefit" -> {
            (delegate as JsonAdapter<FHIRExplanationOfBenefit>?)?.toJson(writer, value.resource as FHIRExplanationOfBenefit)
            Unit
        }
        "FamilyMemberHistory" -> {
            (delegate as JsonAdapter<FHIRFamilyMemberHistory>?)?.toJson(writer, value.resource as FHIRFamilyMemberHistory)
            Unit
        }
        "Flag" -> {
            (delegate as JsonAdapter<FHIRFlag>?)?.toJson(writer, value.resource as FHIRFlag)
            Unit
        }
        "Goal" -> {
            (delegate as JsonAdapter<FHIRGoal>?)?.toJson(writer, value.resource as FHIRGoal)
            Unit
        }
        "GraphDefinition" -> {
            (delegate as JsonAdapter<FHIRGraphDefinition>?)?.toJson(writer, value.resource as FHIRGraphDefinition)
            Unit
        }
        "Group" -> {
            (delegate as JsonAdapter<FHIRGroup>?)?.toJson(writer, value.resource as FHIRGroup)
            // In an array there is no pending name, so every call adds exactly one element.
            // Example: three values tagged "Patient", "Foo" and "Observation" written in turn give
            // [ {patient}, null, {observation} ], with the unlisted "Foo" kept as a null element.
            Unit
        }
        "GuidanceResponse" -> {
            (delegate as JsonAdapter<FHIRGuidanceResponse>?)?.toJson(writer, value.resource as FHIRGuidanceResponse)
            Unit
        }
        "HealthcareService" -> {
            (delegate as JsonAdapter<FHIRHealthcareService>?)?.toJson(writer, value.resource as FHIRHealthcareService)
            Unit
        }
        "ImagingManifest" -> {
            (delegate as JsonAdapter<FHIRImagingManifest>?)?.toJson(writer, value.resource as FHIRImagingManifest)
            Unit
        }
        "ImagingStudy" -> {
            (delegate as JsonAdapter<FHIRImagingStudy>?)?.toJson(writer, value.resource as FHIRImagingStudy)
            Unit
        }
        "Immunization" -> {
            (delegate as JsonAdapter<FHIRImmunization>?)?.toJson(writer, value.resource as FHIRImmunization)
            Unit
        }
        "ImmunizationRecommendation" -> {
            (delegate as JsonAdapter<FHIRImmunizationRecommendation>?)?.toJson(writer, value.resource as FHIRImmunizationRecommendation)
            Unit
        }
        "ImplementationGuide" -> {
            (delegate as JsonAdapter<FHIRImplementationGuide>?)?.toJson(writer, value.resource as FHIRImplementationGuide)
            Unit
        }
        "Library" -> {
            (delegate as JsonAdapter<FHIRLibrary>?)?.toJson(writer, value.resource as FHIRLibrary)
            Unit
        }
        "Linkage" -> {
            (delegate as JsonAdapter<FHIRLinkage>?)?.toJson(writer, value.resource as FHIRLinkage)
            Unit
        }
        "List" -> {
            (delegate as JsonAdapter<FHIRList>?)?.toJson(writer, value.resource as FHIRList)
            // The "List" label refers to the resource class FHIRList, not to a Kotlin collection;
            // the cast targets that class, so a plain Kotlin list stored in resource fails the
            // cast.
            Unit
        }
        "Location" -> {
            (delegate as JsonAdapter<FHIRLocation>?)?.toJson(writer, value.resource as FHIRLocation)
            Unit
        }
        "Measure" -> {
            (delegate as JsonAdapter<FHIRMeasure>?)?.toJson(writer, value.resource as FHIRMeasure)
            Unit
        }
        "MeasureReport" -> {
            (delegate as JsonAdapter<FHIRMeasureReport>?)?.toJson(writer, value.resource as FHIRMeasureReport)
            Unit
        }
        "Media" -> {
            (delegate as JsonAdapter<FHIRMedia>?)?.toJson(writer, value.resource as FHIRMedia)
            Unit
        }
        "Medication" -> {
            (delegate as JsonAdapter<FHIRMedication>?)?.toJson(writer, value.resource as FHIRMedication)
            Unit
        }
        "MedicationAdministration" -> {
            (delegate as JsonAdapter<FHIRMedicationAdministration>?)?.toJson(writer, value.resource as FHIRMedicationAdministration)
            Unit
        }
        "MedicationDispense" -> {
            (delegate as JsonAdapter<FHIRMedicationDispense>?)?.toJson(writer, value.resource as FHIRMedicationDispense)
            Unit
        }
        "MedicationRequest" -> {
            (delegate as JsonAdapter<FHIRMedicationRequest>?)?.toJson(writer, value.resource as FHIRMedicationRequest)
            Unit
        }
        "MedicationStatement" -> {
            (delegate as JsonAdapter<FHIRMedicationStatement>?)?.toJson(writer, value.resource as FHIRMedicationStatement)
            Unit
        }
        "MessageDefinition" -> {
            (delegate as JsonAdapter<FHIRMessageDefinition>?)?.toJson(writer, value.resource as FHIRMessageDefinition)
            Unit
        }
        "MessageHeader" -> {
            (delegate as JsonAdapter<FHIRMessageHeader>?)?.toJson(writer, value.resource as FHIRMessageHeader)
            Unit
        }
        "MetadataResource" -> {
            (delegate as JsonAdapter<FHIRMetadataResource>?)?.toJson(writer, value.resource as FHIRMetadataResource)
            Unit
        }
        "NamingSystem" -> {
            (delegate as JsonAdapter<FHIRNamingSystem>?)?.toJson(writer, value.resource as FHIRNamingSystem)
            Unit
        }
        "NutritionOrder" -> {
            (delegate as JsonAdapter<FHIRNutritionOrder>?)?.toJson(writer, value.resource as FHIRNutritionOrder)
            Unit
        }
        "Observation" -> {
            (delegate as JsonAdapter<FHIRObservation>?)?.toJson(writer, value.resource as FHIRObservation)
            Unit
        }
        "OperationDefinition" -> {
            (delegate as JsonAdapter<FHIROperationDefinition>?)?.toJson(writer, value.resource as FHIROperationDefinition)
            Unit
        }
        "OperationOutcome" -> {
            (delegate as JsonAdapter<FHIROperationOutcome>?)?.toJson(writer, value.resource as FHIROperationOutcome)
            Unit
        }
        "Organization" -> {
            (delegate as JsonAdapter<FHIROrganization>?)?.toJson(writer, value.resource as FHIROrganization)
            Unit
        }
        "Patient" -> {
            (delegate as JsonAdapter<FHIRPatient>?)?.toJson(writer, value.resource as FHIRPatient)
            // Example of a whole call: inside an object, writer.name("resource") followed by
            // writeResource(adapter, writer, v) with v.resourceType equal to "Patient" produces
            // "resource": followed by the patient's JSON. With v.resourceType equal to "Unknown",
            // the same call produces "resource":null, unless the writer drops nulls.
            Unit
        }
        "PaymentNotice" -> {
            (delegate as JsonAdapter<FHIRPaymentNotice>?)?.toJson(writer, value.resource as FHIRPaymentNotice)
            Unit
        }
        "PaymentReconciliation" -> {
            (delegate as JsonAdapter<FHIRPaymentReconciliation>?)?.toJson(writer, value.resource as FHIRPaymentReconciliation)
            Unit
        }
        "Person" -> {
            (delegate as JsonAdapter<FHIRPerson>?)?.toJson(writer, value.resource as FHIRPerson)
            Unit
        }
        "PlanDefinition" -> {
            (delegate as JsonAdapter<FHIRPlanDefinition>?)?.toJson(writer, value.resource as FHIRPlanDefinition)
            Unit
        }
        "Practitioner" -> {
            (delegate as JsonAdapter<FHIRPractitioner>?)?.toJson(writer, value.resource as FHIRPractitioner)
            Unit
        }
        "PractitionerRole" -> {
            (delegate as JsonAdapter<FHIRPractitionerRole>?)?.toJson(writer, value.resource as FHIRPractitionerRole)
            Unit
        }
        "Procedure" -> {
            (delegate as JsonAdapter<FHIRProcedure>?)?.toJson(writer, value.resource as FHIRProcedure)
            Unit
        }
        "ProcedureRequest" -> {
            (delegate as JsonAdapter<FHIRProcedureRequest>?)?.toJson(writer, value.resource as FHIRProcedureRequest)
            Unit
        }
        "ProcessRequest" -> {
            (delegate as JsonAdapter<FHIRProcessRequest>?)?.toJson(writer, value.resource as FHIRProcessRequest)
            // This function writes no members of its own, so it adds no resourceType field;
            // whether the output carries the type name depends entirely on what the delegate
            // writes for the resource.
            Unit
        }
        "ProcessResponse" -> {
            (delegate as JsonAdapter<FHIRProcessResponse>?)?.toJson(writer, value.resource as FHIRProcessResponse)
            Unit
        }
        "Provenance" -> {
            (delegate as JsonAdapter<FHIRProvenance>?)?.toJson(writer, value.resource as FHIRProvenance)
            Unit
        }
        "Questionnaire" -> {
            (delegate as JsonAdapter<FHIRQuestionnaire>?)?.toJson(writer, value.resource as FHIRQuestionnaire)
            Unit
        }
        "QuestionnaireResponse" -> {
            (delegate as JsonAdapter<FHIRQuestionnaireResponse>?)?.toJson(writer, value.resource as FHIRQuestionnaireResponse)
            Unit
        }
        "ReferralRequest" -> {
            (delegate as JsonAdapter<FHIRReferralRequest>?)?.toJson(writer, value.resource as FHIRReferralRequest)
            Unit
        }
        "RelatedPerson" -> {
            (delegate as JsonAdapter<FHIRRelatedPerson>?)?.toJson(writer, value.resource as FHIRRelatedPerson)
            Unit
        }
        "RequestGroup" -> {
            (delegate as JsonAdapter<FHIRRequestGroup>?)?.toJson(writer, value.resource as FHIRRequestGroup)
            Unit
        }
        "ResearchStudy" -> {
            (delegate as JsonAdapter<FHIRResearchStudy>?)?.toJson(writer, value.resource as FHIRResearchStudy)
            Unit
        }
        "ResearchSubject" -> {
            (delegate as JsonAdapter<FHIRResearchSubject>?)?.toJson(writer, value.resource as FHIRResearchSubject)
            Unit
        }
        "RiskAssessment" -> {
            (delegate as JsonAdapter<FHIRRiskAssessment>?)?.toJson(writer, value.resource as FHIRRiskAssessment)
            Unit
        }
        "Schedule" -> {
            (delegate as JsonAdapter<FHIRSchedule>?)?.toJson(writer, value.resource as FHIRSchedule)
            Unit
        }
        "SearchParameter" -> {
            (delegate as JsonAdapter<FHIRSearchParameter>?)?.toJson(writer, value.resource as FHIRSearchParameter)
            Unit
        }
        "Sequence" -> {
            (delegate as JsonAdapter<FHIRSequence>?)?.toJson(writer, value.resource as FHIRSequence)
            Unit
        }
        "ServiceDefinition" -> {
            (delegate as JsonAdapter<FHIRServiceDefinition>?)?.toJson(writer, value.resource as FHIRServiceDefinition)
            Unit
        }
        "Slot" -> {
            (delegate as JsonAdapter<FHIRSlot>?)?.toJson(writer, value.resource as FHIRSlot)
            Unit
        }
        "Specimen" -> {
            (delegate as JsonAdapter<FHIRSpecimen>?)?.toJson(writer, value.resource as FHIRSpecimen)
            Unit
        }
        "StructureDefinition" -> {
            (delegate as JsonAdapter<FHIRStructureDefinition>?)?.toJson(writer, value.resource as FHIRStructureDefinition)
            Unit
        }
        "StructureMap" -> {
            (delegate as JsonAdapter<FHIRStructureMap>?)?.toJson(writer, value.resource as FHIRStructureMap)
            Unit
        }
        "Subscription" -> {
            (delegate as JsonAdapter<FHIRSubscription>?)?.toJson(writer, value.resource as FHIRSubscription)
            Unit
        }
        "Substance" -> {
            (delegate as JsonAdapter<FHIRSubstance>?)?.toJson(writer, value.resource as FHIRSubstance)
            Unit
        }
        "SupplyDelivery" -> {
            (delegate as JsonAdapter<FHIRSupplyDelivery>?)?.toJson(writer, value.resource as FHIRSupplyDelivery)
            Unit
        }
        "SupplyRequest" -> {
            (delegate as JsonAdapter<FHIRSupplyRequest>?)?.toJson(writer, value.resource as FHIRSupplyRequest)
            Unit
        }
        "Task" -> {
            (delegate as JsonAdapter<FHIRTask>?)?.toJson(writer, value.resource as FHIRTask)
            // This function neither flushes nor closes the writer; it only appends at the writer's
            // current position, so the caller still controls when the output is flushed and when
            // the writer is closed.
            Unit
        }
        "TestReport" -> {
            (delegate as JsonAdapter<FHIRTestReport>?)?.toJson(writer, value.resource as FHIRTestReport)
            Unit
        }
        "TestScript" -> {
            (delegate as JsonAdapter<FHIRTestScript>?)?.toJson(writer, value.resource as FHIRTestScript)
            Unit
        }
        "ValueSet" -> {
            (delegate as JsonAdapter<FHIRValueSet>?)?.toJson(writer, value.resource as FHIRValueSet)
            Unit
        }
        "VisionPrescription" -> {
            (delegate as JsonAdapter<FHIRVisionPrescription>?)?.toJson(writer, value.resource as FHIRVisionPrescription)
            // The else branch below makes the when exhaustive, which a when over a String needs
            // when its value is the function body. Unit.apply runs writer.nullValue() but yields
            // Unit, since nullValue returns the JsonWriter and would otherwise widen the return
            // type. With serializeNulls off, Moshi's nullValue also drops a pending name, so an
            // unlisted type inside an object leaves neither key nor value.
            Unit
        }
        else -> Unit.apply { writer.nullValue() }
    }
}
