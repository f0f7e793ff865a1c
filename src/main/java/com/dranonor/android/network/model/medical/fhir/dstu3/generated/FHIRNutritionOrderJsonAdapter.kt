/*
 * Converts FHIRNutritionOrder objects to and from JSON with Moshi, passing each field to a child
 * adapter that is obtained once from the Moshi instance. Reading matches each key against a fixed
 * name table and stores the value in a local. For each optional field it sees, it clears one bit
 * of a mask. Once the object closes, it enforces the two required fields, dateTime and patient. It
 * then calls the primary constructor if every optional field appeared; otherwise it calls a
 * reflectively found Kotlin default-argument constructor that receives the mask. Writing emits all
 * 21 keys in the table's order, and the constructor lookup is cached across reads in a volatile
 * field.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The child adapters are requested from the given Moshi while this adapter is being constructed,
 * so every referenced type must be resolvable then. The only state kept between calls is the
 * cached constructor.
 */
class FHIRNutritionOrderJsonAdapter(moshi: Moshi) :
  JsonAdapter<FHIRNutritionOrder>() {
  /**
   * A name's position here is both the index selectName returns and the bit it clears in mask0, so
   * "status" at index 10 clears bit 10. Inserting or reordering names means renumbering the when
   * branches and the mask constant together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allergyIntolerance",
      "dateTime", "encounter", "enteralFormula", "excludeFoodModifier",
      "foodPreferenceModifier", "identifier", "oralDiet", "orderer", "patient",
      "status", "supplement", "contained", "extension", "modifierExtension",
      "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * The last argument of each moshi.adapter call is a field name that Moshi uses in error
   * messages. One adapter instance may serve several fields of the same type.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter:
      JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(),
      "allergyIntolerance")

  /**
   * Although typed non-null, its fromJson can still return null for a JSON null, which the
   * dateTime branch turns into an unexpectedNull error.
   */
  private val fHIRCBDateTimeAdapter: JsonAdapter<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime> =
      moshi.adapter(com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime::class.java, emptySet(), "dateTime")

  /**
   * Serves both encounter and orderer. The patient field uses the separately declared
   * fHIRCBReferenceAdapter for the same class.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "encounter")

  private val nullableFHIRNutritionOrderEnteralFormulaAdapter:
      JsonAdapter<FHIRNutritionOrderEnteralFormula?> =
      moshi.adapter(FHIRNutritionOrderEnteralFormula::class.java, emptySet(),
      "enteralFormula")

  /**
   * Shared by excludeFoodModifier and foodPreferenceModifier, which are both arrays of
   * FHIRCodeableConcept.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(),
      "excludeFoodModifier")

  private val nullableArrayOfFHIRIdentifierAdapter:
      JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(),
      "identifier")

  private val nullableFHIRNutritionOrderOralDietAdapter:
      JsonAdapter<FHIRNutritionOrderOralDiet?> =
      moshi.adapter(FHIRNutritionOrderOralDiet::class.java, emptySet(),
      "oralDiet")

  /**
   * Differs from nullableFHIRCBReferenceAdapter only in its declared type, which lets the patient
   * branch reject a null result.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "patient")

  private val nullableFHIRNutritionOrderStatusAdapter:
      JsonAdapter<FHIRNutritionOrderStatus?> =
      moshi.adapter(FHIRNutritionOrderStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRNutritionOrderSupplementAdapter:
      JsonAdapter<Array<FHIRNutritionOrderSupplement>?> =
      moshi.adapter(Types.arrayOf(FHIRNutritionOrderSupplement::class.java),
      emptySet(), "supplement")

  private val nullableArrayOfFHIRCBResourceAdapter:
      JsonAdapter<Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource::class.java), emptySet(),
      "contained")

  /**
   * Shared by extension and modifierExtension. The JSON key "extension" is bound to the
   * constructor parameter fhirExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by the four string fields id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Holds the default-argument constructor, which is looked up on the first read that lacks an
   * optional field. Volatile makes a stored value visible to other threads, and a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRNutritionOrder>? = null

  override fun fromJson(reader: JsonReader): FHIRNutritionOrder {
    reader.beginObject()
    // One cleared bit per defaulted parameter that was present in the JSON
    var mask0 = -1
    // All locals start null, so after the loop a null means the key was absent or explicitly null.
    // Required fields are checked only after the object ends.
    var allergyIntolerance: Array<FHIRCBReference>? = null
    var dateTime: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime? = null
    var encounter: FHIRCBReference? = null
    var enteralFormula: FHIRNutritionOrderEnteralFormula? = null
    var excludeFoodModifier: Array<FHIRCodeableConcept>? = null
    var foodPreferenceModifier: Array<FHIRCodeableConcept>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var oralDiet: FHIRNutritionOrderOralDiet? = null
    var orderer: FHIRCBReference? = null
    var patient: FHIRCBReference? = null
    var status: FHIRNutritionOrderStatus? = null
    var supplement: Array<FHIRNutritionOrderSupplement>? = null
    var contained: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>? = null
    var extension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Duplicate keys are not rejected: a later occurrence overwrites the earlier value and clears
    // the same bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          allergyIntolerance =
            nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the constructor receives null for this
          // field instead of applying its default; every optional branch below behaves the same
          // way.
          mask0 = mask0 and (1 shl 0).inv()
        }
        // dateTime is required, so this branch never touches mask0 and bit 1 stays set on every
        // path.
        1 -> dateTime =
                fHIRCBDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("dateTime", "dateTime", reader)
        2 -> {
          encounter = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          enteralFormula =
            nullableFHIRNutritionOrderEnteralFormulaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          excludeFoodModifier =
            nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          foodPreferenceModifier =
            nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          oralDiet =
            nullableFHIRNutritionOrderOralDietAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          orderer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        // As with dateTime, a JSON null throws unexpectedNull here, while an absent key is caught
        // after the loop by missingProperty. Bit 9 is never cleared.
        9 -> patient =
                fHIRCBReferenceAdapter.fromJson(reader)
                    ?: throw unexpectedNull("patient", "patient", reader)
        10 -> {
          status = nullableFHIRNutritionOrderStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          supplement =
            nullableArrayOfFHIRNutritionOrderSupplementAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          modifierExtension =
            nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key, and skipValue then consumes its whole value,
          // including any nested object or array, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the result is built, so that the reader is left positioned
    // after this object for any enclosing adapter.
    reader.endObject()
    // -2096638 is -1 with bits 0, 2 to 8 and 10 to 20 cleared, so it equals mask0 only when every
    // optional key was seen. Only bits 1 and 9, the required fields, remain set. Example: if only
    // encounter is missing, bit 2 stays set, mask0 is -2096634, and control falls through to the
    // reflective path.
    if (mask0 == -2096638) {
      // Every defaulted parameter was read, so the constructor is called directly
      return FHIRNutritionOrder(
          allergyIntolerance = allergyIntolerance,
          dateTime = dateTime ?: throw missingProperty("dateTime", "dateTime",
              reader),
          encounter = encounter,
          enteralFormula = enteralFormula,
          excludeFoodModifier = excludeFoodModifier,
          foodPreferenceModifier = foodPreferenceModifier,
          identifier = identifier,
          oralDiet = oralDiet,
          orderer = orderer,
          patient = patient ?: throw missingProperty("patient", "patient",
              reader),
          status = status,
          supplement = supplement,
          contained = contained,
          fhirExtension = extension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    }
    // Missing values fall back to their defaults through the synthetic constructor
    val localConstructor: Constructor<FHIRNutritionOrder> = this.constructorRef
        ?: FHIRNutritionOrder::class.java.getDeclaredConstructor(
            Array<FHIRCBReference>::class.java, com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime::class.java,
            FHIRCBReference::class.java, FHIRNutritionOrderEnteralFormula::class.java,
            Array<FHIRCodeableConcept>::class.java, Array<FHIRCodeableConcept>::class.java,
            Array<FHIRIdentifier>::class.java, FHIRNutritionOrderOralDiet::class.java,
            FHIRCBReference::class.java, FHIRCBReference::class.java,
            FHIRNutritionOrderStatus::class.java,
            Array<FHIRNutritionOrderSupplement>::class.java,
            Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, FHIRNarrative::class.java,
            String::class.java, String::class.java, String::class.java,
            FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then mask0, whose set bits tell the
    // constructor which parameters take their defaults, then null for the DefaultConstructorMarker
    // slot. The required values are checked here too, so a missing dateTime or patient throws
    // before any instance is created.
    return localConstructor.newInstance(
        allergyIntolerance,
        dateTime ?: throw missingProperty("dateTime", "dateTime", reader),
        encounter,
        enteralFormula,
        excludeFoodModifier,
        foodPreferenceModifier,
        identifier,
        oralDiet,
        orderer,
        patient ?: throw missingProperty("patient", "patient", reader),
        status,
        supplement,
        contained,
        extension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        resourceType,
        mask0,
        null
    )
  }

  /**
   * Writes every field under its JSON key in the same order as the options table. Null values are
   * passed on to the child adapters rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value: FHIRNutritionOrder?) {
    // The adapter itself handles only non-null orders, so callers with a possibly null value need
    // the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allergyIntolerance")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer,
        value.allergyIntolerance)
    writer.name("dateTime")
    // dateTime and patient are written with their non-null-typed adapters, which matches the two
    // fields that fromJson requires.
    fHIRCBDateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("encounter")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.encounter)
    writer.name("enteralFormula")
    nullableFHIRNutritionOrderEnteralFormulaAdapter.toJson(writer,
        value.enteralFormula)
    writer.name("excludeFoodModifier")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer,
        value.excludeFoodModifier)
    writer.name("foodPreferenceModifier")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer,
        value.foodPreferenceModifier)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("oralDiet")
    nullableFHIRNutritionOrderOralDietAdapter.toJson(writer, value.oralDiet)
    writer.name("orderer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.orderer)
    writer.name("patient")
    fHIRCBReferenceAdapter.toJson(writer, value.patient)
    writer.name("status")
    nullableFHIRNutritionOrderStatusAdapter.toJson(writer, value.status)
    writer.name("supplement")
    nullableArrayOfFHIRNutritionOrderSupplementAdapter.toJson(writer,
        value.supplement)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    writer.name("extension")
    // The Kotlin property fhirExtension is written under the key "extension", which mirrors option
    // index 13 on the read side.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value.meta)
    writer.name("resourceType")
    // classResourceType is written as "resourceType", so an order written here and read back fills
    // resourceType through option index 20.
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  /**
   * Produces "GeneratedJsonAdapter(FHIRNutritionOrder)". The 40 is only the builder's starting
   * capacity.
   */
  override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(").append("FHIRNutritionOrder").append(')') }
}
