/*
 * Maps each resource type name string to the Kotlin model class that represents it, so names and
 * classes can be converted into one another in either direction. Each entry carries the exact-case
 * name in `value` and the model class in `clazz`. The companion object builds two read-only lookup
 * tables once, one keyed by lower-cased name and one by class. Callers turn a type name found in a
 * payload into an entry with fromValue, or a model class back into its entry with fromClass, then
 * read `value` or `clazz` from the result. After initialization nothing is mutated, so the lookups
 * only ever read shared state.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import kotlin.reflect.KClass

/**
 * The KClass<out FHIRResource> bound means only FHIRResource subtypes can be registered, so
 * whatever `clazz` yields can be used wherever a FHIRResource class is expected; `value` keeps the
 * original capitalisation for output even though lookups ignore case.
 */
enum class ResourceType(val `value`: String, val clazz: KClass<out FHIRResource>) {
    /**
     * BUNDLE sits ahead of the otherwise alphabetical list, which gives it ordinal 0 and makes it
     * first in values(); since both tables are filled in values() order with put, any later entry
     * sharing a key would overwrite an earlier one.
     */
    BUNDLE(value = "Bundle", clazz = FHIRBundle::class),

    ACCOUNT(value = "Account", clazz = FHIRAccount::class),

    ACTIVITY_DEFINITION(value = "ActivityDefinition", clazz = FHIRActivityDefinition::class),

    ADVERSE_EVENT(value = "AdverseEvent", clazz = FHIRAdverseEvent::class),

    ALLERGY_INTOLERANCE(value = "AllergyIntolerance", clazz = FHIRAllergyIntolerance::class),

    APPOINTMENT(value = "Appointment", clazz = FHIRAppointment::class),

    APPOINTMENT_RESPONSE(value = "AppointmentResponse", clazz = FHIRAppointmentResponse::class),

    AUDIT_EVENT(value = "AuditEvent", clazz = FHIRAuditEvent::class),

    BASIC(value = "Basic", clazz = FHIRBasic::class),

    BODY_SITE(value = "BodySite", clazz = FHIRBodySite::class),

    CAPABILITY_STATEMENT(value = "CapabilityStatement", clazz = FHIRCapabilityStatement::class),

    CARE_PLAN(value = "CarePlan", clazz = FHIRCarePlan::class),

    CARE_TEAM(value = "CareTeam", clazz = FHIRCareTeam::class),

    CHARGE_ITEM(value = "ChargeItem", clazz = FHIRChargeItem::class),

    CLAIM(value = "Claim", clazz = FHIRClaim::class),

    CLAIM_RESPONSE(value = "ClaimResponse", clazz = FHIRClaimResponse::class),

    CLINICAL_IMPRESSION(value = "ClinicalImpression", clazz = FHIRClinicalImpression::class),

    CODE_SYSTEM(value = "CodeSystem", clazz = FHIRCodeSystem::class),

    COMMUNICATION(value = "Communication", clazz = FHIRCommunication::class),

    COMMUNICATION_REQUEST(value = "CommunicationRequest", clazz = FHIRCommunicationRequest::class),

    COMPARTMENT_DEFINITION(value = "CompartmentDefinition", clazz = FHIRCompartmentDefinition::class),

    COMPOSITION(value = "Composition", clazz = FHIRComposition::class),

    CONCEPT_MAP(value = "ConceptMap", clazz = FHIRConceptMap::class),

    CONDITION(value = "Condition", clazz = FHIRCondition::class),

    CONSENT(value = "Consent", clazz = FHIRConsent::class),

    CONTRACT(value = "Contract", clazz = FHIRContract::class),

    COVERAGE(value = "Coverage", clazz = FHIRCoverage::class),

    DATA_ELEMENT(value = "DataElement", clazz = FHIRDataElement::class),

    DETECTED_ISSUE(value = "DetectedIssue", clazz = FHIRDetectedIssue::class),

    DEVICE(value = "Device", clazz = FHIRDevice::class),

    DEVICE_COMPONENT(value = "DeviceComponent", clazz = FHIRDeviceComponent::class),

    DEVICE_METRIC(value = "DeviceMetric", clazz = FHIRDeviceMetric::class),

    DEVICE_REQUEST(value = "DeviceRequest", clazz = FHIRDeviceRequest::class),

    DEVICE_USE_STATEMENT(value = "DeviceUseStatement", clazz = FHIRDeviceUseStatement::class),

    DIAGNOSTIC_REPORT(value = "DiagnosticReport", clazz = FHIRDiagnosticReport::class),

    DOCUMENT_MANIFEST(value = "DocumentManifest", clazz = FHIRDocumentManifest::class),

    DOCUMENT_REFERENCE(value = "DocumentReference", clazz = FHIRDocumentReference::class),

    ELIGIBILITY_REQUEST(value = "EligibilityRequest", clazz = FHIREligibilityRequest::class),

    ELIGIBILITY_RESPONSE(value = "EligibilityResponse", clazz = FHIREligibilityResponse::class),

    ENCOUNTER(value = "Encounter", clazz = FHIREncounter::class),

    ENDPOINT(value = "Endpoint", clazz = FHIREndpoint::class),

    ENROLLMENT_REQUEST(value = "EnrollmentRequest", clazz = FHIREnrollmentRequest::class),

    ENROLLMENT_RESPONSE(value = "EnrollmentResponse", clazz = FHIREnrollmentResponse::class),

    EPISODE_OF_CARE(value = "EpisodeOfCare", clazz = FHIREpisodeOfCare::class),

    EXPANSION_PROFILE(value = "ExpansionProfile", clazz = FHIRExpansionProfile::class),

    EXPLANATION_OF_BENEFIT(value = "ExplanationOfBenefit", clazz = FHIRExplanationOfBenefit::class),

    FAMILY_MEMBER_HISTORY(value = "FamilyMemberHistory", clazz = FHIRFamilyMemberHistory::class),

    FLAG(value = "Flag", clazz = FHIRFlag::class),

    GOAL(value = "Goal", clazz = FHIRGoal::class),

    GRAPH_DEFINITION(value = "GraphDefinition", clazz = FHIRGraphDefinition::class),

    GROUP(value = "Group", clazz = FHIRGroup::class),

    GUIDANCE_RESPONSE(value = "GuidanceResponse", clazz = FHIRGuidanceResponse::class),

    HEALTHCARE_SERVICE(value = "HealthcareService", clazz = FHIRHealthcareService::class),

    IMAGING_MANIFEST(value = "ImagingManifest", clazz = FHIRImagingManifest::class),

    IMAGING_STUDY(value = "ImagingStudy", clazz = FHIRImagingStudy::class),

    IMMUNIZATION(value = "Immunization", clazz = FHIRImmunization::class),

    IMMUNIZATION_RECOMMENDATION(value = "ImmunizationRecommendation", clazz = FHIRImmunizationRecommendation::class),

    IMPLEMENTATION_GUIDE(value = "ImplementationGuide", clazz = FHIRImplementationGuide::class),

    LIBRARY(value = "Library", clazz = FHIRLibrary::class),

    LINKAGE(value = "Linkage", clazz = FHIRLinkage::class),

    /**
     * The Kotlin name LIST and the class FHIRList are separate from kotlin.collections.List; the
     * string "List" is what fromValue matches, case-insensitively.
     */
    LIST(value = "List", clazz = FHIRList::class),

    LOCATION(value = "Location", clazz = FHIRLocation::class),

    MEASURE(value = "Measure", clazz = FHIRMeasure::class),

    MEASURE_REPORT(value = "MeasureReport", clazz = FHIRMeasureReport::class),

    MEDIA(value = "Media", clazz = FHIRMedia::class),

    MEDICATION(value = "Medication", clazz = FHIRMedication::class),

    MEDICATION_ADMINISTRATION(value = "MedicationAdministration", clazz = FHIRMedicationAdministration::class),

    MEDICATION_DISPENSE(value = "MedicationDispense", clazz = FHIRMedicationDispense::class),

    MEDICATION_REQUEST(value = "MedicationRequest", clazz = FHIRMedicationRequest::class),

    MEDICATION_STATEMENT(value = "MedicationStatement", clazz = FHIRMedicationStatement::class),

    MESSAGE_DEFINITION(value = "MessageDefinition", clazz = FHIRMessageDefinition::class),

    MESSAGE_HEADER(value = "MessageHeader", clazz = FHIRMessageHeader::class),

    METADATA_RESOURCE(value = "MetadataResource", clazz = FHIRMetadataResource::class),

    NAMING_SYSTEM(value = "NamingSystem", clazz = FHIRNamingSystem::class),

    NUTRITION_ORDER(value = "NutritionOrder", clazz = FHIRNutritionOrder::class),

    OBSERVATION(value = "Observation", clazz = FHIRObservation::class),

    OPERATION_DEFINITION(value = "OperationDefinition", clazz = FHIROperationDefinition::class),

    OPERATION_OUTCOME(value = "OperationOutcome", clazz = FHIROperationOutcome::class),

    ORGANIZATION(value = "Organization", clazz = FHIROrganization::class),

    PATIENT(value = "Patient", clazz = FHIRPatient::class),

    PAYMENT_NOTICE(value = "PaymentNotice", clazz = FHIRPaymentNotice::class),

    PAYMENT_RECONCILIATION(value = "PaymentReconciliation", clazz = FHIRPaymentReconciliation::class),

    PERSON(value = "Person", clazz = FHIRPerson::class),

    PLAN_DEFINITION(value = "PlanDefinition", clazz = FHIRPlanDefinition::class),

    PRACTITIONER(value = "Practitioner", clazz = FHIRPractitioner::class),

    PRACTITIONER_ROLE(value = "PractitionerRole", clazz = FHIRPractitionerRole::class),

    PROCEDURE(value = "Procedure", clazz = FHIRProcedure::class),

    PROCEDURE_REQUEST(value = "ProcedureRequest", clazz = FHIRProcedureRequest::class),

    PROCESS_REQUEST(value = "ProcessRequest", clazz = FHIRProcessRequest::class),

    PROCESS_RESPONSE(value = "ProcessResponse", clazz = FHIRProcessResponse::class),

    PROVENANCE(value = "Provenance", clazz = FHIRProvenance::class),

    QUESTIONNAIRE(value = "Questionnaire", clazz = FHIRQuestionnaire::class),

    QUESTIONNAIRE_RESPONSE(value = "QuestionnaireResponse", clazz = FHIRQuestionnaireResponse::class),

    REFERRAL_REQUEST(value = "ReferralRequest", clazz = FHIRReferralRequest::class),

    RELATED_PERSON(value = "RelatedPerson", clazz = FHIRRelatedPerson::class),

    REQUEST_GROUP(value = "RequestGroup", clazz = FHIRRequestGroup::class),

    RESEARCH_STUDY(value = "ResearchStudy", clazz = FHIRResearchStudy::class),

    RESEARCH_SUBJECT(value = "ResearchSubject", clazz = FHIRResearchSubject::class),

    RISK_ASSESSMENT(value = "RiskAssessment", clazz = FHIRRiskAssessment::class),

    SCHEDULE(value = "Schedule", clazz = FHIRSchedule::class),

    SEARCH_PARAMETER(value = "SearchParameter", clazz = FHIRSearchParameter::class),

    SEQUENCE(value = "Sequence", clazz = FHIRSequence::class),

    SERVICE_DEFINITION(value = "ServiceDefinition", clazz = FHIRServiceDefinition::class),

    SLOT(value = "Slot", clazz = FHIRSlot::class),

    SPECIMEN(value = "Specimen", clazz = FHIRSpecimen::class),

    STRUCTURE_DEFINITION(value = "StructureDefinition", clazz = FHIRStructureDefinition::class),

    STRUCTURE_MAP(value = "StructureMap", clazz = FHIRStructureMap::class),

    SUBSCRIPTION(value = "Subscription", clazz = FHIRSubscription::class),

    SUBSTANCE(value = "Substance", clazz = FHIRSubstance::class),

    SUPPLY_DELIVERY(value = "SupplyDelivery", clazz = FHIRSupplyDelivery::class),

    SUPPLY_REQUEST(value = "SupplyRequest", clazz = FHIRSupplyRequest::class),

    TASK(value = "Task", clazz = FHIRTask::class),

    TEST_REPORT(value = "TestReport", clazz = FHIRTestReport::class),

    TEST_SCRIPT(value = "TestScript", clazz = FHIRTestScript::class),

    VALUE_SET(value = "ValueSet", clazz = FHIRValueSet::class),

    /**
     * The semicolon closes the entry list and is required before the companion object body can
     * follow.
     */
    VISION_PRESCRIPTION(value = "VisionPrescription", clazz = FHIRVisionPrescription::class);

    /**
     * The companion is initialized only after every entry has been constructed, so values()
     * already returns the complete set when both tables are built.
     */
    companion object {
        // Keys are lower-cased so lookups by value ignore case
        private val valuesByValue: HashMap<String, ResourceType> = HashMap<String,
                ResourceType>().apply {
            // values() hands back a new array in declaration order, so each entry is visited
            // exactly once while the table is filled.
            for (x in ResourceType.values()) {
                // Kotlin's lowercase() does not depend on the device locale, so for example
                // "AllergyIntolerance" is stored under "allergyintolerance" on every device; two
                // names that differed only in case would end up on one key, and the later entry
                // would win.
                put(x.value.lowercase(), x)
            }
        }

        /**
         * Keys are compared by KClass equality, so only the exact registered class matches; a
         * subclass of a model, or FHIRResource::class itself, is not found here.
         */
        private val valuesByClass: HashMap<KClass<out FHIRResource>, ResourceType> = HashMap<KClass<out FHIRResource>, ResourceType>().apply {
            for (x in ResourceType.values()) {
                put(x.clazz, x)
            }
        }

        /**
         * Looks up the exact class in valuesByClass, e.g. FHIRPatient::class gives PATIENT; any
         * class not listed in the entries yields null rather than throwing, so callers must handle
         * the null.
         */
        fun fromClass(clazz: KClass<out FHIRResource>): ResourceType? = valuesByClass[clazz]

        /**
         * A null name short-circuits to null without touching the table; otherwise the name is
         * lower-cased the same way as the stored keys, so "PATIENT", "patient" and "Patient" all
         * give PATIENT. No trimming is done, so "Patient " with a trailing space, or any unknown
         * name, returns null.
         */
        fun fromValue(value: String?): ResourceType? = if (value == null) null else valuesByValue[value.lowercase()]
    }
}
