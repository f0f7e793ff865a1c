package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A request to supply a diet, formula feeding (enteral) or oral nutritional supplement to a patient/resident.
 *
 * @property allergyIntolerance A link to a record of allergies or intolerances  which should be included in the nutrition order.
 * @property dateTime The date and time that this nutrition order was requested.
 * @property encounter A link to a resource representing an encounter for which the nutrition order was written.
 * @property enteralFormula Feeding provided through the gastrointestinal tract via a tube, catheter, or stoma that delivers nutrition distal to the oral cavity.
 * @property excludeFoodModifier This modifier is used to convey Order-specific modifier about the type of food that should not be served to the patient. For example, Peanut Butter Sandwich should not be served with sliced apples in the patient's meal tray.
 * @property foodPreferenceModifier This modifier is used to convey order-specific textural modifications to a meal order. For example, Additional gravy or no fried onions.
 * @property identifier Identifiers assigned to this order by order sender or by order receiver.
 * @property oralDiet Diet given orally in contrast to enteral (tube) feeding.
 * @property orderer The practitioner that holds legal responsibility for ordering the diet, nutritional supplement, or formula feedings.
 * @property patient The person who requires the diet, formula or nutritional supplement.
 * @property status Indicates the current state of the nutrition order.
 * @property supplement Oral nutritional products given in order to add further nutritional value to the patient's diet.
 * @param contained These resources do not have an independent existence apart from the resource that contains them - they cannot be identified independently, and nor can they have their own independent transaction scope.
 * @param fhirExtension An Extension
 * @param modifierExtension Extensions that cannot be ignored.
 * @param text Text summary of the resource, for human interpretation.
 * @param id The logical id of the resource, as used in the URL for the resource. Once assigned, this value never changes.
 * @param implicitRules A reference to a set of rules that were followed when the resource was constructed, and which must be understood when processing the content.
 * @param language The base language in which the resource is written.
 * @param meta The metadata about the resource. This is content that is maintained by the infrastructure. Changes to the content may not always be associated with version changes to the resource.
 * @param classResourceType NutritionOrder
 */
@JsonClass(generateAdapter = true)
public open class FHIRNutritionOrder(
  @Json(name = "allergyIntolerance")
  public val allergyIntolerance: Array<FHIRCBReference>? = null,
  @Json(name = "dateTime")
  public val dateTime: FHIRCBDateTime,
  @Json(name = "encounter")
  public val encounter: FHIRCBReference? = null,
  @Json(name = "enteralFormula")
  public val enteralFormula: FHIRNutritionOrderEnteralFormula? = null,
  @Json(name = "excludeFoodModifier")
  public val excludeFoodModifier: Array<FHIRCodeableConcept>? = null,
  @Json(name = "foodPreferenceModifier")
  public val foodPreferenceModifier: Array<FHIRCodeableConcept>? = null,
  @Json(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "oralDiet")
  public val oralDiet: FHIRNutritionOrderOralDiet? = null,
  @Json(name = "orderer")
  public val orderer: FHIRCBReference? = null,
  @Json(name = "patient")
  public val patient: FHIRCBReference,
  @Json(name = "status")
  public val status: FHIRNutritionOrderStatus? = null,
  @Json(name = "supplement")
  public val supplement: Array<FHIRNutritionOrderSupplement>? = null,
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
  classResourceType: String? = "NutritionOrder"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
