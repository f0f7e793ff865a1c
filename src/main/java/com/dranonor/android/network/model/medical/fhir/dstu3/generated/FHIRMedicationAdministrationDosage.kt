package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
*  Details of how medication was taken.
*  Describes the medication dosage information details e.g. dose, rate, site, route, etc.
*/
@JsonClass(generateAdapter = true)
open class FHIRMedicationAdministrationDosage(
    /**
    *  Amount administered in one dose
    *  The amount of medication administered.
    */
    @Json(name = "dose")
    val dose: FHIRQuantity? = null,
    /**
    *  How drug was administered
    *  A coded value indicating the method by which the medication was introduced into or on the body. Most commonly used for injections.  Examples:  Slow Push; Deep IV.
    */
    @Json(name = "method")
    val method: FHIRCodeableConcept? = null,
    /**
    *  Dose quantity per unit of time
    *  Identifies the speed with which the medication was or will be introduced into the patient.
    */
    @Json(name = "rateQuantity")
    val rateQuantity: FHIRQuantity? = null,
    /**
    *  Dose quantity per unit of time
    *  Identifies the speed with which the medication was or will be introduced into the patient.
    */
    @Json(name = "rateRatio")
    val rateRatio: FHIRRatio? = null,
    /**
    *  Path of substance into body
    *  A code specifying the route or physiological path of administration of a therapeutic agent into or onto the patient.   For example, topical, intravenous, etc.
    */
    @Json(name = "route")
    val route: FHIRCodeableConcept? = null,
    /**
    *  Body site administered to
    *  A coded specification of the anatomic site where the medication first entered the body.   For example, "left arm".
    */
    @Json(name = "site")
    val site: FHIRCodeableConcept? = null,
    /**
    *  Dosage instructions expressed as text
    *  Free text dosage can be used for cases where the dosage administered is too complex to code. When coded dosage is present, the free text dosage may still be present for display to humans. The dosage instructions should reflect the dosage of the medication that was administered.
    */
    @Json(name = "text")
    val text: String? = null,
    /**
    *  Extensions that cannot be ignored
    *  May be used to represent additional information that is not part of the basic definition of the resource and that modifies the understanding of the element that contains it. Usually modifier elements provide negation or qualification. In order to make the use of extensions safe and manageable, there is a strict set of governance applied to the definition and use of extensions. Though any implementer is allowed to define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension. Applications processing a resource are required to check for modifier extensions.URLs are scoped to their producing organization and are are guaranteed to be unique in that context (technically, a URL is a URI that resolves).Modifier extensions SHALL consist of `Extension.url` and either a value[x] or a sub-extension or both and SHALL NOT contain any extensions that are not modifier extensions.When an extension is not known, the meaning of the element cannot be discerned independent of the knowledge of the extension, and the containing element SHALL be ignored.Extensions are constructed of `Extension.url` and `Extension.value[x]`.
    */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
    *  Additional content defined by implementations
    *  May be used to represent additional information that is not part of the basic definition of the element. To make the use of extensions safe and manageable, there is a strict set of governance  applied to the definition and use of extensions. Though any implementer is allowed to define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension.
    */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
    *  Unique id for inter-element referencing
    *  Unique id for the element within a resource (for internal references). This may be any string value that does not contain spaces.
    */
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null)
:
    FHIRBackboneElement(
        modifierExtension,
        fhirExtension,
        id,
        classResourceType)
